// SubcomposeLayout(state, modifier, measurePolicy): hands on to UpdateUtils.subcomposeLayoutWithState.
package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Exposes SubcomposeLayout as a static call that forwards state, modifier, measure policy,
 * composer and changed flags unchanged to UpdateUtils.subcomposeLayoutWithState.
 */
public final class LayoutFunctions {
    private LayoutFunctions() {
    }

    public static void subcomposeLayout(SubcomposeState state, Modifier modifier, Function2 measurePolicy,
            Composer composer, int changed) {
        UpdateUtils.subcomposeLayoutWithState(state, modifier, measurePolicy, composer, changed);
    }
}
