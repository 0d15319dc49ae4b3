package unnamed;

import android.view.Window;

public abstract class WindowCutoutHelper extends SystemBarStyler {
    // Mode 1 lets the content extend into the short-edge display cutout.
    public void setCutoutMode(Window window) {
        // A null window fails here before any attribute changes.
        window.getClass();
        window.getAttributes().layoutInDisplayCutoutMode = 1;
    }
}
