// Content of a state-backed choice list (kind 2: the brand picker of UiRenderer's brand dialog): one selectable
// row per brand, the selected one checked; choosing a row stores its brand in the state.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StateContent implements Function2 {
    public final StateCell state;
    public final byte kind;

    public StateContent(StateCell state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        UiKit.column(composer, SizeModifiers.FILL_WIDTH, 0.0F, c -> {
            for (Brand brand : Brand.values()) {
                c.startMovableGroup(0x5c40_0001, brand);
                boolean selected = state.getValue() == brand;
                Modifier row = SizeModifiers.FILL_WIDTH.then(new SelectableNode(selected, null, true, null,
                        UiKit.callback(checked -> {
                            state.setValue(brand);
                            return Unit.INSTANCE;
                        })));
                UiKit.row(c, PaddingModifiers.padding(row, 16.0F, 12.0F), 12.0F, c2 -> UiKit.text(c2, brand.displayName));
                c.endMovableGroup();
            }
        });
        return Unit.INSTANCE;
    }
}
