/*
 * Coroutine body bound to an AppViewModel that either loads or records acceptance of the terms in
 * SharedPreferences, then mirrors the outcome into termsAccepted. invoke builds a fresh instance
 * through create and runs its body at once, and create carries the action over as 0 or 1.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class TermsAcceptanceAction extends SuspendLambda implements Function2 {

    // 0 loads the stored acceptance, any other value records it
    public final byte action;

    public final AppViewModel viewModel;

    public TermsAcceptanceAction(AppViewModel appViewModel, Continuation continuation, byte b) {
        super(2, continuation);
        this.action = b;
        this.viewModel = appViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.action) {
            case 0:
                ((TermsAcceptanceAction) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(unit);
                return unit;
            default:
                ((TermsAcceptanceAction) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        switch (this.action) {
            case 0:
                return new TermsAcceptanceAction(this.viewModel, continuation, (byte) 0);
            default:
                // Any nonzero action becomes 1 in the copy.
                return new TermsAcceptanceAction(this.viewModel, continuation, (byte) 1);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.action) {
            case 0:
                InfoBase.throwOnFailure(obj);
                // Reads the private app_prefs file, where a missing key counts as not accepted
                // (false).
                this.viewModel.termsAccepted.update(null, Boolean.valueOf(this.viewModel.context.getSharedPreferences("app_prefs", 0).getBoolean("has_accepted_terms", false)));
                return unit;
            default:
                InfoBase.throwOnFailure(obj);
                AppViewModel appViewModel = this.viewModel;
                // apply writes in the background, so the state is set to TRUE right after without
                // waiting for the disk, and the version string is stored next to the flag.
                appViewModel.context.getSharedPreferences("app_prefs", 0).edit().putBoolean("has_accepted_terms", true).putString("accepted_terms_version", "2.3.6").apply();
                this.viewModel.termsAccepted.update(null, Boolean.TRUE);
                return unit;
        }
    }
}
