// The fling state of a scroll host (kept per host; nothing in the stand-in flings).
package unnamed;

public final class kf3 {
}
