package unnamed;

/** A JSON format with its own settings, as JsonFactory builds it. */
public final class JsonCodec extends JsonFormat {
    public JsonCodec(JsonSettings configuration, ProtocolConverter module) {
        super(configuration, module);
    }
}
