// Compose UI stand-in (obfuscated name): LayoutModifier, a modifier that measures its wrapped content (f = measure).
package unnamed;

public interface vu1 extends Modifier.Element {
    l62 f(m62 scope, f62 measurable, long constraints);
}
