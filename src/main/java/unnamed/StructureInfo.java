// A view structure filled for content capture (androidx ViewStructureCompat copy).
package unnamed;

import android.view.ViewStructure;

public final class StructureInfo {
    public final ViewStructure structure;

    public StructureInfo(ViewStructure structure) {
        this.structure = structure;
    }
}
