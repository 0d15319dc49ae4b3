/*
 * Builds one shared StaticKey at class load, wrapping a ComposerKey created with code 20.
 */
package unnamed;

public abstract class DefaultPolicyHolder {
   public static final StaticKey defaultPolicy;

   static {
      ComposerKey key = new ComposerKey((byte)20);
      defaultPolicy = new StaticKey(key, (byte)1);
   }
}
