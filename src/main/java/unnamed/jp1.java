// Compose foundation stand-in (obfuscated name): an Interaction as the copied code names it (Interaction extends it).
package unnamed;

public interface jp1 {
}
