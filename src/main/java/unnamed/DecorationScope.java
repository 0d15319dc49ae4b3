// The scope a text field's decoration box gives its content (the field's inner text slot).
package unnamed;

public interface DecorationScope {
}
