// Compose stand-in (obfuscated name): the source a registration (un1) is made against; nothing is read from it.
package unnamed;

public interface qy1 {
}
