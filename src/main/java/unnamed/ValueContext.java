// The context a DateTimeValue belongs to (context()).
package unnamed;

public interface ValueContext {
}
