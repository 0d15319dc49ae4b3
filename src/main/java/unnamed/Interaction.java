// An interaction with a component (Interaction): a press, a release, a focus, a drag...
package unnamed;

public interface Interaction extends jp1, bu2 {
}
