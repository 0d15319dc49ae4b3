// Three small blocks run while a request or the start-up waits: kind 0 waits until the restored local state is known
// (a failed restore throws), kind 1 is the predicate of the start-up's activity signal (a true value), kind 2 gives
// the client fingerprint (a random id made once and kept in the app's preferences).
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.quavolin.fusionupdater.FusionUpdaterApp;

import java.util.UUID;

import kotlin.coroutines.Continuation;

public final class DiagnosticEvent implements g81 {
    public final int arity;
    public final byte kind;

    public DiagnosticEvent(int arity, Object continuation, byte kind) {
        this.arity = arity;
        this.kind = kind;
    }

    /** The Kotlin callers' form. */
    public DiagnosticEvent(int arity, Object continuation, int kind) {
        this(arity, continuation, (byte) kind);
    }

    @Override
    public Object i(Object first, Object continuation) {
        switch (kind) {
            case 0:
                return AppUiEffects.awaitLocalState((Continuation) continuation);
            case 1:
                return Boolean.valueOf(Boolean.TRUE.equals(first));
            default:
                return fingerprint();
        }
    }

    private static synchronized String fingerprint() {
        Context context = FusionUpdaterApp.instance;
        if (context == null) {
            return null;
        }
        SharedPreferences prefs = context.getSharedPreferences("app_prefs", 0);
        String id = prefs.getString("client_fingerprint", null);
        if (id == null || id.length() == 0) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString("client_fingerprint", id).apply();
        }
        return id;
    }
}
