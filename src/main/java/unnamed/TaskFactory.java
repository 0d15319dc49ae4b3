// R8-merged coroutine-body factory (kinds 4 to 6) of the download settings flows: the catch handler of each
// (collector, failure): a failed read of the settings file (IOException) gives empty preferences, any other
// failure is thrown on.
package unnamed;

import java.io.IOException;

import androidx.datastore.preferences.core.PreferencesFactory;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.FlowCollector;

public class TaskFactory implements Function3 {
    public final byte kind;
    public final int arity;

    public TaskFactory(int arity, Object completion, byte kind) {
        this.arity = arity;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object collector, Object failure, Object continuation) {
        if (!(failure instanceof IOException)) {
            TaskFactory.<RuntimeException>rethrow((Throwable) failure);
        }
        return ((FlowCollector) collector).emit(PreferencesFactory.createEmpty(), (Continuation) continuation);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void rethrow(Throwable failure) throws T {
        throw (T) failure;
    }
}
