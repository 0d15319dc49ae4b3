package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The version cache of the ColorOS list: the merged (full + patch) versions of the selected model,
 * its patch versions, and the merged lists loaded so far per model key.
 */
public final class Repository {
    public final boolean debug;
    public final MutableStateFlow<List<Object>> mergedVersions = StateFlowKt.MutableStateFlow(Collections.emptyList());
    public final MutableStateFlow<List<Object>> patchVersions = StateFlowKt.MutableStateFlow(Collections.emptyList());
    public final MutableStateFlow<Map<String, List<Object>>> versionsByModel = StateFlowKt.MutableStateFlow(Collections.emptyMap());

    public Repository(boolean debug) {
        this.debug = debug;
    }

    /** The cached merged versions of a model key, or null (never suspends). */
    public final Object fetch(Object modelKey, Continuation continuation) {
        return versionsByModel.getValue().get(String.valueOf(modelKey));
    }

    public final Object load(Object modelKey, Continuation continuation) {
        return fetch(modelKey, continuation);
    }

    public final Object loadData(Object modelKey, Continuation continuation) {
        return fetch(modelKey, continuation);
    }
}
