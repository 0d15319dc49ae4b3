package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** Footer items of paged lists: "loading more" while the next page is requested. */
public final class ListFooters {
    /** Item content (LazyItemScope, Composer, changed) showing that more records are loading. */
    public static final ComposableBlock loadingMore = new ComposableBlock(-1830412262, false, new LoadingMoreContent());

    private ListFooters() {
    }

    static final class LoadingMoreContent implements Function3 {
        @Override
        public Object invoke(Object scope, Object composerArg, Object changedArg) {
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                Text.text("\u6b63\u5728\u52a0\u8f7d\u66f4\u591a\u2026", null, Color2.UNSET, 0L, null, null, 0L, null, null, 0L,
                        0, true, Integer.MAX_VALUE, 1, null, composer, 0, 0, 131070);
            } else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }
    }
}
