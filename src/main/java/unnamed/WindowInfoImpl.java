package unnamed;

/** WindowInfo: the window the composition shows in; the stand-in's window is always focused. */
public final class WindowInfoImpl {
    /** The window's size in px (packed IntSize: width high, height low): the display's size. */
    public long containerSize() {
        android.util.DisplayMetrics metrics = android.content.res.Resources.getSystem().getDisplayMetrics();
        return (long) metrics.widthPixels << 32 | metrics.heightPixels & 0xFFFFFFFFL;
    }

    public boolean isWindowFocused() {
        return true;
    }
}
