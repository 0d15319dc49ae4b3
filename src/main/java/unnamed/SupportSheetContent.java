// Body of the settings screen's "支持开发者" sheet (kind 5): the first commit's InfoScreenContent kind 5 (the donation
// section: WeChat QR "保存二维码并打开微信", Alipay) under the name the settings screen builds.
package unnamed;

import android.content.Context;

import kotlin.jvm.functions.Function3;

public final class SupportSheetContent implements Function3 {
    public final InfoScreenContent content;

    public SupportSheetContent(Context context, byte kind) {
        this.content = new InfoScreenContent(context, kind);
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return content.invoke(scope, composer, changed);
    }
}
