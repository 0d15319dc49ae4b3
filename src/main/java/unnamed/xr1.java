// Compose UI stand-in (obfuscated name): a HitTestSource of the coordinators (pointer input or semantics).
package unnamed;

public interface xr1 {
}
