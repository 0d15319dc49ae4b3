// One font found by a font provider (androidx FontsContractCompat.FontInfo copy): b its file's
// Uri, g the provider's result code.
package unnamed;

import android.net.Uri;

public final class s61 {
    public final Uri b;
    public final int ttcIndex;
    public final int weight;
    public final boolean italic;
    public final int g;

    public s61(Uri b, int ttcIndex, int weight, boolean italic, int g) {
        this.b = b;
        this.ttcIndex = ttcIndex;
        this.weight = weight;
        this.italic = italic;
        this.g = g;
    }
}
