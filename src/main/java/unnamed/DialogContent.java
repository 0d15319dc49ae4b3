// The activity's root content while the restored local state is not READY: a centred loading indicator. It follows
// AppState.state and moves the root's screen state on when the state changes.
package unnamed;

import com.quavolin.fusionupdater.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DialogContent implements Function2 {
    public final byte kind;
    public final MainActivity activity;
    public final StateCell screenState;

    public DialogContent(MainActivity activity, StateCell screenState, byte kind) {
        this.kind = kind;
        this.activity = activity;
        this.screenState = screenState;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        Object state = StateFactory.collectAsState(AppState.state, composer).getValue();
        if (screenState != null && state != screenState.getValue()) {
            screenState.setValue(state);
        }
        Function2<Object, Object, Object> indicator = (c, f) -> {
            UiHelpers.loadingIndicator(EmptyModifier.INSTANCE, 1.0F, (Composer) c, 0, 0);
            return Unit.INSTANCE;
        };
        LayoutNode.emit(composer, BoxMeasurePolicy.of(Alignment.Center, false), SizeModifiers.FILL_SIZE, indicator);
        return Unit.INSTANCE;
    }
}
