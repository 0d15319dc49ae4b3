// R8-merged statics (Kotlin's Intrinsics, kotlinx's coroutine exception handling, Compose's
// rememberSaveable and Modifier materializing, SQLite statement execution, file error wrapping).
package unnamed;

import java.io.File;
import java.io.IOException;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;

public abstract class CommonUtils {

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static Modifier materializeModifier(Composer composer, Object modifier) {
        return ModifierMaterializer.materialize(composer, modifier);
    }

    /** rememberSaveable(inputs, saver, init). */
    public static Object runInScope(Object[] inputs, Object saver, Object init, Composer composer, int changed) {
        return SaveableHelpers.rememberSaveable(inputs, saver, init, composer, changed);
    }

    /** Runs one SQL statement that takes no arguments on the database handle. */
    public static void execute(DatabaseHandle handle, String sql) {
        handle.getDatabase().execSQL(sql);
    }

    /** kotlinx's handleCoroutineException: the context's handler, else the thread's uncaught handler. */
    public static void handleUncaughtCoroutineException(CoroutineContext context, Throwable error) {
        kotlinx.coroutines.CoroutineExceptionHandlerKt.handleCoroutineException(context, error);
    }

    /** An I/O failure on file, with the file named in the error. */
    public static IOException wrapFileError(File file, IOException error) {
        kotlin.io.FileSystemException wrapped = new kotlin.io.FileSystemException(file, null, error.getMessage());
        wrapped.initCause(error);
        return wrapped;
    }
}
