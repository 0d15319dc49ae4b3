// Compose UI stand-in (obfuscated name): ClipEntry, a clip handed to the clipboard (wraps ClipData).
package unnamed;

import android.content.ClipData;

public final class jt {
    public final ClipData clipData;

    public jt(ClipData clipData) {
        this.clipData = clipData;
    }

    public ClipData getClipData() {
        return clipData;
    }
}
