// The animation settings handed through a stateful content wrapper to its content (read by the content).
package unnamed;

public interface AnimationSettings {
}
