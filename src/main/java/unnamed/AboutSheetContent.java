// Body of the settings screen's "关于应用" sheet (kind 1): the first commit's ContentLambda (the app's info cards and
// the "我知道了" button that dismisses the sheet) under the name the settings screen builds.
package unnamed;

import android.content.Context;

import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

public final class AboutSheetContent implements Function3 {
    public final ContentLambda content;

    public AboutSheetContent(Context context, CoroutineScope scope, Object sheetState, Object sheetVisible, byte kind) {
        this.content = new ContentLambda(context, scope, (SuspendSignal) sheetState, (StateHolder) sheetVisible, kind);
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return content.invoke(scope, composer, changed);
    }
}
