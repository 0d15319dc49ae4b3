/*
 * Puts a prepackaged database in place before it is first used. getDatabase runs copyIfMissing
 * once, which streams the asset (or the file, when no asset path is set) into a temporary file and
 * renames it onto the delegate's database path. The delegate then opens that file. An existing
 * database file is never replaced.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Open helper that first copies a prepackaged database (an asset or a file) into place when the
 * database file does not exist yet, then opens it like its delegate.
 */
public final class PrePackagedHelper extends OpenHelper implements DelegatingHelper {
    public final OpenHelper delegate;
    public final String copyFromAssetPath;
    public final File copyFromFile;
    private boolean verified;

    public PrePackagedHelper(Context context, String copyFromAssetPath, File copyFromFile, OpenHelper delegate) {
        super(context, delegate.name, delegate.callback, delegate.useNoBackupDirectory, delegate.allowDataLossOnRecovery);
        this.delegate = delegate;
        this.copyFromAssetPath = copyFromAssetPath;
        this.copyFromFile = copyFromFile;
    }

    @Override
    public OpenHelper getDelegate() {
        return delegate;
    }

    @Override
    public synchronized SqliteHelper getDatabase() {
        if (!verified) {
            copyIfMissing();
            // Set only after the copy returns normally, so a failed copy is tried again on the
            // next call; synchronized keeps two threads from copying at once.
            verified = true;
        }
        return delegate.getDatabase();
    }

    private void copyIfMissing() {
        String name = delegate.getDatabaseName();
        // No name means there is no file to fill, so nothing is copied.
        if (name == null) {
            return;
        }
        File target = delegate.useNoBackupDirectory ? new File(context.getNoBackupFilesDir(), name) : context.getDatabasePath(name);
        if (target.exists()) {
            return;
        }
        target.getParentFile().mkdirs();
        // Copying under a .tmp name keeps a half-written file off the real path.
        File tmp = new File(target.getPath() + ".tmp");
        try (InputStream in = copyFromAssetPath != null ? context.getAssets().open(copyFromAssetPath) : new java.io.FileInputStream(copyFromFile);
             OutputStream out = new FileOutputStream(tmp)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } catch (IOException e) {
            tmp.delete();
            // Either failure deletes the temporary file and leaves the target absent.
            throw new RuntimeException("Unable to copy database file.", e);
        }
        if (!tmp.renameTo(target)) {
            tmp.delete();
            throw new RuntimeException("Unable to copy database file.");
        }
    }
}
