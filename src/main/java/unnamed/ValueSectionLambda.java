// The download settings sheet's directory card (kind 1): the chosen download directory, or "尚未授权下载目录" while
// none is authorised; its button opens the directory picker (the sheet's launcher).
package unnamed;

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
        // The card's row: DispatchLambda3 0 (the directory, or "尚未授权下载目录" in the error colour, and its
        // 立即授权 / 重新选择 button, which opens the directory picker).
        DirectoryPicker picker = () -> {
            if (launcher instanceof ManagedLauncher) {
                ((ManagedLauncher) launcher).launch(null);
            }
        };
        return new DispatchLambda3(directory, picker, (byte) 0).invoke(composerArg, changedArg);
    }
}
