package unnamed;

import android.graphics.drawable.Drawable;
import android.view.textclassifier.TextClassification;

/**
 * A context menu item from a text classification: its classification, the index of its action
 * (negative: the classification's own action) and icon.
 */
public final class ClassificationItem extends ValueHolder3 {
    public final TextClassification classification;
    public final int actionIndex;
    public final Drawable icon;

    public ClassificationItem(Object key, TextClassification classification, int actionIndex, Drawable icon) {
        super(key);
        this.classification = classification;
        this.actionIndex = actionIndex;
        this.icon = icon;
    }
}
