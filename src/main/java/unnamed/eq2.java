// Obfuscated companion type of a serializable class (ObjectFactory kinds 2 and 3 read it before making a string
// collection serializer).
package unnamed;

public final class eq2 {
}
