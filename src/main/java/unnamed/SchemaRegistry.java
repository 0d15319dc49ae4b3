package unnamed;

import java.util.concurrent.ConcurrentHashMap;

/** The shared registry of message layouts, looked up through the message provider. */
public final class SchemaRegistry {
    public static final SchemaRegistry INSTANCE = new SchemaRegistry();

    public final MessageProvider provider = MessageInfoFactory.DEFAULT;
    private final ConcurrentHashMap<Class, MessageInfo> infos = new ConcurrentHashMap<>();
}
