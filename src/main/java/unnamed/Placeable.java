package unnamed;

/** Compose Placeable: a measured child's size, placed later by its parent. */
public abstract class Placeable extends DrawTarget {
    // width and height are DrawContext's (the copied placement code reads them there).

    public int getMeasuredWidth() {
        return width;
    }

    public int getMeasuredHeight() {
        return height;
    }

    /** The child's parent data (from its modifiers), or null. */
    public Object getParentData() {
        return null;
    }

    /** The measured cross-axis size a column places by (obfuscated name $): the width. */
    public int $() {
        return getMeasuredWidth();
    }
}
