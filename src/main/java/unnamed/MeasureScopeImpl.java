// LazyLayoutMeasureScopeImpl: the measure scope a lazy layout's measure block runs in; density and layout
// come from the subcompose scope.
package unnamed;

public final class MeasureScopeImpl implements LayoutScope {
    public final ItemContentFactory itemContentFactory;
    public final SubcomposeScope subcomposeScope;

    public MeasureScopeImpl(ItemContentFactory itemContentFactory, SubcomposeScope subcomposeScope) {
        this.itemContentFactory = itemContentFactory;
        this.subcomposeScope = subcomposeScope;
    }

    @Override
    public float getDensity() {
        return subcomposeScope.getDensity();
    }

    @Override
    public float getFontScale() {
        return subcomposeScope.getFontScale();
    }

    @Override
    public androidx.compose.ui.unit.LayoutDirection getLayoutDirection() {
        return subcomposeScope.getLayoutDirection();
    }
}
