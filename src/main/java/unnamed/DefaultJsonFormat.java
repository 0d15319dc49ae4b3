package unnamed;

/** The default JSON format (Json.Default): the settings JsonFormat.DEFAULT is built with. */
public final class DefaultJsonFormat extends JsonFormat {
    public DefaultJsonFormat(JsonSettings configuration, ProtocolConverter module) {
        super(configuration, module);
    }
}
