/*
 * Restart lambda that calls renderSearchField again with the nine values captured at construction
 * and the composer it receives.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ScreenContentLambda implements Function2 {

    public final ScrollHost modifier;
    public final float elevation;
    public final String label;
    public final Function1 onClick;
    public final String description;
    public final boolean enabled;
    public final ComposableBlock icon;
    public final ComposableBlock trailingIcon;
    public final QueryFactory content;

    public ScreenContentLambda(ScrollHost modifier, float elevation, String label, Function1 onClick, String description, boolean z, ComposableBlock icon, ComposableBlock composableLambda, QueryFactory content, int changed) {
        this.modifier = modifier;
        this.elevation = elevation;
        this.label = label;
        this.onClick = onClick;
        this.description = description;
        this.enabled = z;
        this.icon = icon;
        this.trailingIcon = composableLambda;
        this.content = content;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).getClass();
        // The forwarded flags come from updateChangedFlags applied to a fixed constant, not from
        // the second argument.
        DeviceUtils.renderSearchField(this.modifier, this.elevation, this.label, this.onClick, this.description, this.enabled, this.icon, this.trailingIcon, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(114819073));
        return Unit.INSTANCE;
    }
}
