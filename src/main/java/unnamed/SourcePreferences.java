package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** The update source the user picked in the source sheet (a brand), as a flow the screens follow. */
public final class SourcePreferences {
    public final MutableStateFlow<UpdateSource> source;

    public SourcePreferences(UpdateSource initial) {
        this.source = StateFlowKt.MutableStateFlow(initial);
    }

    public SourcePreferences() {
        this(Brand.ColorOS);
    }

    public final void select(UpdateSource value) {
        source.setValue(value);
    }
}
