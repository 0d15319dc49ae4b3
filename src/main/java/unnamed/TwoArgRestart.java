// R8-merged restart lambda of a composable (kinds 12, 13): kind 12 recomposes the download settings sheet
// (DownloadScreenKt.DownloadSettingsSection) with the saved arguments; kind 13 (SectionTitle) does nothing yet.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public class TwoArgRestart implements QueryFactory, Function1, Function2 {
    public final byte kind;
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;

    public TwoArgRestart(Object first, Object second, int changed, byte kind) {
        this.first = first;
        this.second = second;
        this.third = changed;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object p1) {
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        if (kind == 12) {
            DownloadScreenKt.DownloadSettingsSection((DownloadManager) first, (QueryFactory) second, (Composer) p1,
                    androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags((Integer) third | 1));
        }
        return Unit.INSTANCE;
    }
}
