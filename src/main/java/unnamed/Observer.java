// A flow collector as the app's flow classes name it (kotlinx FlowCollector with emit called invoke): it is also a
// real FlowCollector, whose emit hands on to invoke.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public interface Observer extends FlowCollector {
    Object invoke(Object value, Continuation continuation);

    @Override
    default Object emit(Object value, Continuation continuation) {
        return invoke(value, continuation);
    }
}
