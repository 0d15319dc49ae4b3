/*
 * Holds a key with a display label; toString yields only the label, so the key never shows in text
 * output.
 */
package unnamed;

public final class LabeledItem extends fk3 {
    public final String key;
    public final String label;

    public LabeledItem(String key, String label) {
        this.key = key;
        this.label = label;
    }

    @Override
    public final String toString() {
        return this.label;
    }
}
