// Obfuscated serializable class whose companion ObjectFactory kinds 2 and 3 read.
package unnamed;

public final class fq2 {
    public static final eq2 Companion = new eq2();
}
