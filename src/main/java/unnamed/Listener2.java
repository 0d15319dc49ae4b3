// Listens to the text value an edit session produces (the old value, when known, and the new one).
package unnamed;

public interface Listener2 {
    void onResult(EditorValue oldValue, EditorValue newValue);
}
