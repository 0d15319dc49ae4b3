package unnamed;

/** Parses media types (the companion of ContentType). */
public final class ContentTypeFactory {
    public ContentType get(String text) {
        return ContentType.get(text);
    }

    public ContentType parse(String text) {
        return ContentType.parse(text);
    }
}
