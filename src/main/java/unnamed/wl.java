// The spec of a lifecycle-bound modifier (compiled name wl; UiRenderer variant 2), kept by vs3.
package unnamed;

public interface wl {
}
