// State of one baseline-profile install (androidx DeviceProfileWriter copy): the profile format
// this device wants, the parsed and transcoded profile, and the file to write it to. Reports go to
// the diagnostics on the executor.
package unnamed;

import android.content.res.AssetManager;
import android.os.Build;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.Executor;

public final class ProfileWriter {
    public static final byte[] V015_S = {'0', '1', '5', '\0'};
    public static final byte[] V010_P = {'0', '1', '0', '\0'};
    public static final byte[] V009_O_MR1 = {'0', '0', '9', '\0'};
    public static final byte[] V005_O = {'0', '0', '5', '\0'};
    public static final byte[] V001_N = {'0', '0', '1', '\0'};

    public final AssetManager assets;
    public final Executor executor;
    public final Object diagnostics;
    public final Object apkName;
    public final Object targetFile;
    public final Object desiredVersion;
    public boolean deviceSupported;
    public Object profile;
    public Object transcodedProfile;

    public ProfileWriter(AssetManager assets, Executor executor, ProfileDiagnostics diagnostics, String apkName, File targetFile) {
        this.assets = assets;
        this.executor = executor;
        this.diagnostics = diagnostics;
        this.apkName = apkName;
        this.targetFile = targetFile;
        this.desiredVersion = desiredVersion();
    }

    /** The profile format the running ART reads, or null where baseline profiles are unsupported. */
    static byte[] desiredVersion() {
        int sdk = Build.VERSION.SDK_INT;
        if (sdk < 24 || sdk > 35) {
            return null;
        }
        switch (sdk) {
            case 24:
            case 25:
                return V001_N;
            case 26:
                return V005_O;
            case 27:
                return V009_O_MR1;
            case 28:
            case 29:
            case 30:
                return V010_P;
            default:
                return V015_S;
        }
    }

    /** Opens an asset, also when it is stored compressed in the APK. */
    public InputStream openAsset(AssetManager assetManager, String name) throws IOException {
        try {
            return assetManager.openFd(name).createInputStream();
        } catch (FileNotFoundException e) {
            String message = e.getMessage();
            if (message != null && message.contains("compressed")) {
                return assetManager.open(name);
            }
            throw e;
        }
    }

    public void report(final int code, final Object data) {
        final ProfileDiagnostics callback = (ProfileDiagnostics) diagnostics;
        executor.execute(() -> callback.onResult(code, data));
    }
}
