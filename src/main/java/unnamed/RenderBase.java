// The base of the app's renderable drawing elements (no state of its own).
package unnamed;

public abstract class RenderBase {
}
