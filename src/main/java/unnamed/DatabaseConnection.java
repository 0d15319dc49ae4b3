package unnamed;

import android.database.sqlite.SQLiteDatabase;

import java.lang.reflect.Method;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Reflective access to the framework's per-thread SQLite session, used to begin deferred
 * transactions: sessionAccessor is SQLiteDatabase.getThreadSession(), sessionBeginMethod is
 * SQLiteSession.beginTransaction(int, listener, int, CancellationSignal). Either is null when the
 * platform hides it.
 */
public final class DatabaseConnection {
    public static final Lazy sessionAccessor = LazyKt.lazy(() -> find(SQLiteDatabase.class, "getThreadSession"));
    public static final Lazy sessionBeginMethod = LazyKt.lazy(() -> {
        try {
            Class<?> session = Class.forName("android.database.sqlite.SQLiteSession");
            Method method = session.getDeclaredMethod("beginTransaction", int.class,
                    android.database.sqlite.SQLiteTransactionListener.class, int.class, android.os.CancellationSignal.class);
            method.setAccessible(true);
            return method;
        } catch (Throwable e) {
            return null;
        }
    });

    private DatabaseConnection() {
    }

    private static Method find(Class<?> owner, String name) {
        try {
            Method method = owner.getDeclaredMethod(name);
            method.setAccessible(true);
            return method;
        } catch (Throwable e) {
            return null;
        }
    }
}
