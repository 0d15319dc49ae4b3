// The Xposed module's hook callbacks, by kind; each gets the chain of the hooked call, lets the call run
// and then acts. 12: Application.attach in the OTA process: keeps the app context and installs the OPEX
// hooks. 13: the OTA entry activity was created, 14: it got a new intent: both hand the activity's intent
// to the OPEX manager, which takes the local-install requests out of it.
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import io.github.libxposed.api.XposedInterface;

import kotlin.jvm.functions.Function1;

public final class ModuleCallback implements Function1 {
    public final FusionPublicModule module;
    public final byte kind;

    public ModuleCallback(FusionPublicModule module, byte kind) {
        this.module = module;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object argument) {
        XposedInterface.Chain chain = (XposedInterface.Chain) argument;
        try {
            switch (kind) {
                case 12: {
                    // The original attach runs first, so the application has its base context.
                    Object result = chain.proceed();
                    Object self = chain.getThisObject();
                    if (self instanceof Context && "com.oplus.ota".equals(((Context) self).getPackageName())) {
                        Context application = (Context) self;
                        Context context = application.getApplicationContext() != null ? application.getApplicationContext() : application;
                        module.appContext = context;
                        try {
                            module.installer.installHooks(context, context.getClassLoader());
                        } catch (Throwable throwable) {
                            // A failure here must not take the OTA app down with it.
                            module.log(6, OpexHookManager.TAG, "OPEX 挂钩安装失败", throwable);
                        }
                    }
                    return result;
                }
                case 13: {
                    Object result = chain.proceed();
                    Activity activity = (Activity) chain.getThisObject();
                    module.installer.onEntryIntent(activity, activity.getIntent());
                    return result;
                }
                case 14: {
                    Object result = chain.proceed();
                    module.installer.onEntryIntent((Activity) chain.getThisObject(), (Intent) chain.getArg(0));
                    return result;
                }
                default:
                    throw new IllegalStateException("Unknown module callback " + kind);
            }
        } catch (Throwable throwable) {
            // The hooked method's own exceptions pass through unchanged.
            throw sneakyThrow(throwable);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
