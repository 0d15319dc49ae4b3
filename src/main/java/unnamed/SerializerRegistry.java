package unnamed;

public abstract class SerializerRegistry
{
    /**
     * Both values are created lazily by their factory. Only the byte argument differs.
     */
    public static final LazyValue PRIMARY = SetUnion.lazyOf(ThreadMode.NONE, new ObjectFactory((byte)7));
    public static final LazyValue SECONDARY = SetUnion.lazyOf(ThreadMode.NONE, new ObjectFactory((byte)8));
}
