// The group of a lifecycle-bound modifier (compiled name ug1; UiRenderer variant 2): which kind of element vs3 is.
// tg1.b is the one group that also gets a graphics layer.
package unnamed;

public interface ug1 {
}
