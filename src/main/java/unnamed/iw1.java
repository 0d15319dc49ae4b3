// Compose UI stand-in (obfuscated name): LazyLayoutBeyondBoundsState, what a lazy list tells the beyond-bounds
// search: b = item count, c = last placed index, d = has visible items, e = visible item count, f = first placed index.
package unnamed;

public interface iw1 {
    int b();

    int c();

    boolean d();

    int e();

    int f();
}
