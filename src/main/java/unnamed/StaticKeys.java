/*
 * Holds one shared StaticKey, created once when the class loads.
 */
package unnamed;

public abstract class StaticKeys {

    public static final StaticKey staticKey = new StaticKey(new ObjectFactory((byte) 28), (byte) 0);
}
