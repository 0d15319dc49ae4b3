// The root a composition is set into (the internal root of a compose view's content).
package unnamed;

public interface RenderRoot {
}
