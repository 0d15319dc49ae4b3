/*
 * Serves two roles. As a two-argument lambda it recomposes the animated search top bar by calling
 * HomeComponents.TopBarSearchAnimated again with every captured argument. As a one-argument
 * function it returns whatever sourceCenter supplies. The public eleven-argument constructor sets
 * up the first role, with sourceCenter null and kind -1. The two-argument constructor goes through
 * the private constructor and leaves all top-bar fields zero, false or null.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ContentWrapper implements Function2 {
    public final int $searchQuery;
    public final String $onClear;
    public final ScrollHost $onComplete;
    public final float $onFailed;
    public final boolean $onError;
    public final float $isLoading;
    public final boolean $actions;
    public final boolean $modifier;
    public final QueryFactory $infoClick;
    public final int $$changed;
    public final int $$default;

    public ContentWrapper(int $searchQuery, String $onClear, ScrollHost $onComplete, float $onFailed, boolean $onError, float $isLoading, boolean $actions, boolean $modifier, QueryFactory $infoClick, int $$changed, int $$default) {
        this.$searchQuery = $searchQuery;
        this.$onClear = $onClear;
        this.$onComplete = $onComplete;
        this.$onFailed = $onFailed;
        this.$onError = $onError;
        this.$isLoading = $isLoading;
        this.$actions = $actions;
        this.$modifier = $modifier;
        this.$infoClick = $infoClick;
        this.$$changed = $$changed;
        this.$$default = $$default;
        this.sourceCenter = null;
        this.kind = -1;
    }

    /** The magnifier-source role (StateUpdateAction kinds 0 and 2): sourceCenter gives the magnifier's centre. */
    public final QueryFactory sourceCenter;
    /**
     * Stays -1 for the top-bar role; otherwise it holds the kind passed by the caller.
     */
    public final byte kind;

    public ContentWrapper(QueryFactory sourceCenter, byte kind) {
        // Zero, false and null fill the eleven top-bar slots, because an instance built this way
        // only answers the one-argument invoke.
        this(0, null, null, 0.0F, false, 0.0F, false, false, null, 0, 0, sourceCenter, kind);
    }

    private ContentWrapper(int searchQuery, String onClear, ScrollHost onComplete, float onFailed, boolean onError,
            float isLoading, boolean actions, boolean modifier, QueryFactory infoClick, int changed, int defaults,
            QueryFactory sourceCenter, byte kind) {
        this.$searchQuery = searchQuery;
        this.$onClear = onClear;
        this.$onComplete = onComplete;
        this.$onFailed = onFailed;
        this.$onError = onError;
        this.$isLoading = isLoading;
        this.$actions = actions;
        this.$modifier = modifier;
        this.$infoClick = infoClick;
        this.$$changed = changed;
        this.$$default = defaults;
        this.sourceCenter = sourceCenter;
        this.kind = kind;
    }

    /** Magnifier-source role: the centre (a packed Offset) for the given density. */
    public final Object invoke(Object density) {
        return sourceCenter.get();
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer $composer = (Composer) p1;
        // The lowest bit of the captured changed flags is set before they go through
        // updateChangedFlags, while the default-argument mask goes through that call unaltered.
        HomeComponents.TopBarSearchAnimated(this.$searchQuery, this.$onClear, this.$onComplete, this.$onFailed, this.$onError, this.$isLoading, this.$actions, this.$modifier, this.$infoClick, $composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.$$default));
        return UnitValue.INSTANCE;
    }
}
