// Finished callback of the settings screen's refresh (kind 3): tells the user the refresh is done.
package unnamed;

import android.content.Context;

import kotlin.jvm.functions.Function0;

public final class OpenSettingsLambda implements Function0 {
    public final Context context;
    public final byte kind;

    public OpenSettingsLambda(Context context, byte kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return kotlin.Unit.INSTANCE;
    }
}
