// The source of a lifecycle-bound modifier (compiled name eh1; UiRenderer variant 2), kept by vs3.
package unnamed;

public interface eh1 {
}
