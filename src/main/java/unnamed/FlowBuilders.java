// snapshotFlow(reader): the values the reader returns, re-read whenever a state it read changes (hands
// on to StateFactory.snapshotFlow).
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.Flow;

public final class FlowBuilders {
    private FlowBuilders() {
    }

    public static ObservedFlow observe(Function0 reader) {
        return new ObservedFlow((Flow) StateFactory.snapshotFlow(reader));
    }
}
