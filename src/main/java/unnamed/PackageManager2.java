// Flags for PackageManager.getPackageInfo on API 33 and later (no extra information).
package unnamed;

import android.content.pm.PackageManager;

public final class PackageManager2 {
    private PackageManager2() {
    }

    public static PackageManager.PackageInfoFlags infoFlags() {
        return PackageManager.PackageInfoFlags.of(0L);
    }
}
