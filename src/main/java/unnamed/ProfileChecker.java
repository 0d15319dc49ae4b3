// Records whether the app's baseline profile is compiled (hands on to androidx ProfileVerifier);
// force re-checks even when a result was recorded for this app version.
package unnamed;

import android.content.Context;

import androidx.profileinstaller.ProfileVerifier;

import java.lang.reflect.Method;

public final class ProfileChecker {
    private ProfileChecker() {
    }

    public static void verify(Context context, boolean force) {
        if (!force) {
            ProfileVerifier.writeProfileVerification(context);
            return;
        }
        try {
            Method method = ProfileVerifier.class.getDeclaredMethod("writeProfileVerification", Context.class, boolean.class);
            method.setAccessible(true);
            method.invoke(null, context, true);
        } catch (ReflectiveOperationException e) {
            ProfileVerifier.writeProfileVerification(context);
        }
    }
}
