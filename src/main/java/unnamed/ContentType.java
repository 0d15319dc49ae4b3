/*
 * Parses and holds an HTTP media type. get matches type/subtype at the start of the text, then
 * reads parameters one at a time, each starting where the last match ended, and keeps only the
 * charset value. parse turns a parse failure into null. charset(Charset) resolves the stored name,
 * falling back to the given default. Equality and hashing use the full original text, not the
 * parsed fields.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * An HTTP media type such as "application/json; charset=utf-8" (OkHttp MediaType role). FACTORY
 * parses strings.
 */
public final class ContentType {
    public static final ContentTypeFactory FACTORY = new ContentTypeFactory();

    private static final Pattern TYPE_SUBTYPE = Pattern.compile("([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)/([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)");
    /**
     * After ';' and any whitespace, the name=value part is optional, so a bare ";" still matches.
     * The value is either a token (group 2) or a quoted string (group 3, without the quotes).
     */
    private static final Pattern PARAMETER = Pattern.compile(";\\s*(?:([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)=(?:([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)|\"([^\"]*)\"))?");

    public final String mediaType;
    public final String type;
    public final String subtype;
    public final String charset;

    public ContentType(String mediaType, String type, String subtype, String charset) {
        this.mediaType = mediaType;
        this.type = type;
        this.subtype = subtype;
        this.charset = charset;
    }

    /** Parses text, throwing IllegalArgumentException if it is not a media type. */
    public static ContentType get(String text) {
        Matcher typeSubtype = TYPE_SUBTYPE.matcher(text);
        if (!typeSubtype.lookingAt()) {
            throw new IllegalArgumentException("No subtype found for: \"" + text + "\"");
        }
        String type = typeSubtype.group(1).toLowerCase(Locale.US);
        String subtype = typeSubtype.group(2).toLowerCase(Locale.US);
        String charset = null;
        Matcher parameter = PARAMETER.matcher(text);
        // Each pass starts at the previous match's end. For "text/plain; charset=utf-8" the type
        // match ends at 10, and one parameter match then consumes "; charset=utf-8" to the end of
        // the text.
        for (int s = typeSubtype.end(); s < text.length(); s = parameter.end()) {
            parameter.region(s, text.length());
            if (!parameter.lookingAt()) {
                throw new IllegalArgumentException("Parameter is not formatted correctly: \"" + text.substring(s) + "\" for: \"" + text + "\"");
            }
            String name = parameter.group(1);
            // Bare semicolons (null name) and every parameter other than charset, matched ignoring
            // case, are passed over.
            if (name == null || !name.equalsIgnoreCase("charset")) {
                continue;
            }
            String value = parameter.group(2) != null ? parameter.group(2) : parameter.group(3);
            // A repeated charset is accepted when it names the same charset ignoring case:
            // "charset=UTF-8; charset=utf-8" parses and keeps the last spelling.
            if (charset != null && !value.equalsIgnoreCase(charset)) {
                throw new IllegalArgumentException("Multiple charsets defined: \"" + charset + "\" and: \"" + value + "\" for: \"" + text + "\"");
            }
            charset = value;
        }
        return new ContentType(text, type, subtype, charset);
    }

    /** Like get, but returns null for text that is not a media type. */
    public static ContentType parse(String text) {
        try {
            return get(text);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /**
     * Charset.forName throws IllegalArgumentException subclasses for illegal or unsupported names,
     * so an unknown name yields defaultValue rather than an error.
     */
    public Charset charset(Charset defaultValue) {
        try {
            return charset != null ? Charset.forName(charset) : defaultValue;
        } catch (IllegalArgumentException e) {
            return defaultValue;
        }
    }

    /**
     * Null when no charset parameter was given or its name is not recognised.
     */
    public Charset charset() {
        return charset(null);
    }

    @Override
    public boolean equals(Object other) {
        // "text/plain" and "TEXT/PLAIN" are unequal even though both have type "text" and subtype
        // "plain".
        return other instanceof ContentType && ((ContentType) other).mediaType.equals(mediaType);
    }

    @Override
    public int hashCode() {
        return mediaType.hashCode();
    }

    @Override
    public String toString() {
        return mediaType;
    }
}
