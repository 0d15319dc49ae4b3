/*
 * Holds two Lazy values, built with ThreadMode.NONE from ObjectFactory variants 7 and 8.
 */
package unnamed;

import kotlin.Lazy;

public abstract class SerializerRegistry
{
    public static final Lazy PRIMARY = SetUnion.lazyOf(ThreadMode.NONE, new ObjectFactory((byte)7));
    public static final Lazy SECONDARY = SetUnion.lazyOf(ThreadMode.NONE, new ObjectFactory((byte)8));
}
