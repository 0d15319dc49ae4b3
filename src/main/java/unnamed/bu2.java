// Compose foundation stand-in (obfuscated name): an interaction as the copied hover/focus code names it
// (Interaction extends it), emitted to an InteractionSourceImpl when its job ends.
package unnamed;

public interface bu2 {
}
