// The about sheet's first card (kinds 6 and 7): the app's name and its installed version.
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;

public final class ContextContentLambda implements kotlin.jvm.functions.Function3 {
    public final Context context;
    public final byte kind;

    public ContextContentLambda(Context context, byte kind) {
        this.context = context;
        this.kind = kind;
    }

    private String versionName() {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName == null ? "" : info.versionName;
        } catch (Exception e) {
            return "";
        }
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        String version = versionName();
        UiKit.column(composer, PaddingModifiers.padding(SizeModifiers.FILL_WIDTH, 16.0F), 4.0F, c -> {
            UiKit.text(c, "FusionUpdater", ThemeAccess.typography(c).titleMedium, 0L);
            UiKit.text(c, version, ThemeAccess.typography(c).bodyMedium, ThemeAccess.colors(c).onSurfaceVariant);
        });
        return kotlin.Unit.INSTANCE;
    }
}
