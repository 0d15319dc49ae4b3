package unnamed;

import android.graphics.Color;

public abstract class OverlayColors {
    /** The edge-to-edge implementation chosen once per process (set by MainActivity). */
    public static EdgeToEdgeImpl edgeToEdgeImpl;


    public static ThemeAccess theme = null;
    /**
     * An alpha of 230/255 is about 90% opaque; the dark overlay's 128 is about half.
     */
    public static final int lightOverlay = Color.argb(230, 255, 255, 255);
    public static final int darkOverlay = Color.argb(128, 27, 27, 27);
}
