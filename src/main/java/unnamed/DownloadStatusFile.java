/*
 * Resolves the JSON status file for a DownloadTask, with kind selecting the name and the
 * directory. Kinds 0 and 1 hash the task's stateFileName or fileName with SHA-256, render the
 * digest through joinBytes, and place the result under download_status in the no-backup files
 * directory. Any other kind uses the raw fileName under download_status in the cache directory.
 * Only a File path is built; nothing is created or read on disk.
 */
package unnamed;

import kotlin.text.Charsets;
import android.content.Context;

import java.io.File;
import java.nio.charset.Charset;
import java.security.MessageDigest;

public final class DownloadStatusFile implements QueryFactory {
   public final byte kind;
   public final DownloadTask task;

   public DownloadStatusFile(DownloadTask task, byte kind) {
      this.kind = kind;
      this.task = task;
   }

   @Override
   public final Object get() {
      try {
         byte kind = this.kind;
         DownloadTask task = this.task;
         Context context;
         File statusDir;
         String name;
         JsonMapper mapper;
         switch(kind) {
         case 0: {
            context = task.context;
            name = task.stateFileName;
            // SHA-256 yields 32 bytes whatever the length of the name, so a long name or one
            // containing separators still becomes a file name built only from the digest.
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            Charset charset = Charsets.UTF_8;
            byte[] bytes = name.getBytes(charset);
            bytes.getClass();
            bytes = digest.digest(bytes);
            bytes.getClass();
            mapper = new JsonMapper((byte)21);
            name = AnimationKt.joinBytes(bytes, (CharSequence)"", mapper, 30);
            // getNoBackupFilesDir is excluded from Android's automatic backup, so these status
            // files are not restored onto another device.
            File noBackupDir = new File(context.getNoBackupFilesDir(), "download_status");
            return new File(noBackupDir, name + ".json");
         }
         case 1: {
            context = task.context;
            name = task.fileName;
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            Charset charset = Charsets.UTF_8;
            byte[] bytes = name.getBytes(charset);
            bytes.getClass();
            bytes = digest.digest(bytes);
            bytes.getClass();
            mapper = new JsonMapper((byte)21);
            name = AnimationKt.joinBytes(bytes, (CharSequence)"", mapper, 30);
            File noBackupDir = new File(context.getNoBackupFilesDir(), "download_status");
            return new File(noBackupDir, name + ".json");
         }
         default:
            context = task.context;
            name = task.fileName;
            // The cache directory can be cleared by the system or the user, unlike the no-backup
            // directory above. This name is not hashed, so fileName must itself be a valid single
            // file name.
            statusDir = new File(context.getCacheDir(), "download_status");
            return new File(statusDir, name + ".json");
         }
      } catch (Throwable thrown) {
         // Failures are rethrown unchanged rather than wrapped, including the checked
         // NoSuchAlgorithmException that getInstance declares.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows checked exceptions without declaring them.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
