// Side effect of the activity's root content: copies the readiness of the restored local state (AppState.state)
// into the root's screen state, so the root shows the main screen once the state is READY.
package unnamed;

import com.quavolin.fusionupdater.MainActivity;

import kotlin.Unit;

public final class SyncEffect implements QueryFactory {
    public final byte kind;
    public final MainActivity activity;
    public final StateCell screenState;

    public SyncEffect(MainActivity activity, StateCell screenState, byte kind) {
        this.kind = kind;
        this.activity = activity;
        this.screenState = screenState;
    }

    @Override
    public Object get() {
        Object current = AppState.state.getValue();
        if (screenState != null && screenState.getValue() != current) {
            screenState.setValue(current);
        }
        return Unit.INSTANCE;
    }
}
