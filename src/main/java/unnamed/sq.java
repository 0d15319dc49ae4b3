// The suspended collector a shared-flow slot (yb3.c) keeps while it waits for a value (a cancellable continuation).
package unnamed;

public interface sq {
}
