// A lazy layout's measure lambda (subcompose scope, constraints): the measure case of DispatchLambda3 for the
// content factory and measure policy it captures.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class MeasureLambda implements Function2 {
    private final DispatchLambda3 body;

    public MeasureLambda(Object first, Object second, byte kind) {
        this.body = new DispatchLambda3(first, second, kind);
    }

    @Override
    public Object invoke(Object scope, Object constraints) {
        return body.invoke(scope, constraints);
    }
}
