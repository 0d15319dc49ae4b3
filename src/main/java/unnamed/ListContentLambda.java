// A list of composable contents composed one after another (kind 0): the changelog flow row's combined content.
package unnamed;

import java.util.List;

public final class ListContentLambda implements kotlin.jvm.functions.Function2 {
    public final List contents;
    public final byte kind;

    public ListContentLambda(List contents, byte kind) {
        this.contents = contents;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        int count = contents.size();
        for (int index = 0; index < count; index++) {
            composer.startReplaceGroup(0x5f1e_0000 + index);
            UiKit.call(contents.get(index), composer);
            composer.endReplaceGroup();
        }
        return kotlin.Unit.INSTANCE;
    }
}
