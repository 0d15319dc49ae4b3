// The lazy factory of the application's component (kind 1): the component of the running application.
package unnamed;

import com.quavolin.fusionupdater.FusionUpdaterApp;

import kotlin.jvm.functions.Function0;

public final class AppComponentFactory implements Function0 {
    public final byte kind;

    public AppComponentFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return new AppComponent(FusionUpdaterApp.instance);
    }
}
