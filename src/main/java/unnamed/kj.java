// Compose stand-in (obfuscated name): the holder of a waiting continuation (c), resumed and cleared by its cleanup.
package unnamed;

public class kj {
    public er1 c;
}
