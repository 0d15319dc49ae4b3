// The download settings sheet's directory card (kind 1): the chosen download directory, or "尚未授权下载目录" while
// none is authorised; clicking it opens the directory picker (the sheet's launcher).
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ValueSectionLambda implements Function3 {
    public final byte kind;
    public final Object directory;
    public final Object launcher;

    public ValueSectionLambda(Object directory, Object launcher, byte kind) {
        this.kind = kind;
        this.directory = directory;
        this.launcher = launcher;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        if (!composer.shouldExecute(changed & 1, (changed & 0x11) != 0x10)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        Object value = directory instanceof ValueHolder2 ? ((ValueHolder2) directory).getValue()
                : directory instanceof ValueHolder ? ((ValueHolder) directory).value : null;
        String shown = value == null || value.toString().length() == 0 ? "尚未授权下载目录" : value.toString();
        UiKit.clickableRow(composer, shown, null, UiKit.action(() -> {
            if (launcher instanceof ManagedLauncher) {
                ((ManagedLauncher) launcher).launch(null);
            }
        }), launcher instanceof ManagedLauncher);
        return Unit.INSTANCE;
    }
}
