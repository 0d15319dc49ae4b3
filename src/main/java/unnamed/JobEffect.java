// LaunchedEffect("2.3.6") of the activity's root content (kind 11): reads the stored terms acceptance (app_prefs, as
// TermsAcceptanceAction records it) and raises termsMissing while the accepted terms version is not this version's,
// so DialogSection shows "使用前须知".
package unnamed;

import android.content.SharedPreferences;

import com.quavolin.fusionupdater.MainActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class JobEffect implements Function2 {
    /** The terms version this build asks to accept (TermsAcceptanceAction stores it on acceptance). */
    static final String TERMS_VERSION = "2.3.6";

    public final MainActivity activity;
    public final StateCell termsMissing;
    public final byte kind;

    public JobEffect(MainActivity activity, StateCell termsMissing, Continuation completion, byte kind) {
        this.activity = activity;
        this.termsMissing = termsMissing;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        SharedPreferences prefs = activity.getSharedPreferences("app_prefs", 0);
        boolean accepted = prefs.getBoolean("has_accepted_terms", false)
                && TERMS_VERSION.equals(prefs.getString("accepted_terms_version", null));
        termsMissing.setValue(!accepted);
        return Unit.INSTANCE;
    }
}
