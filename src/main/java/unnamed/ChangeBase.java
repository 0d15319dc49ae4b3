// The base of a dated change entry (TimedChange adds its publication date).
package unnamed;

public abstract class ChangeBase {
}
