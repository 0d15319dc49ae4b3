// The method query of an OPEX hook lookup (kind 7): DexKit's findMethod hands it a FindMethod, which it fills
// in so that only methods whose code uses the given string match.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.luckypray.dexkit.query.FindMethod;
import org.luckypray.dexkit.query.matchers.MethodMatcher;

public final class QueryLambda implements Function1 {
    public final byte kind;
    public final String usingString;

    public QueryLambda(String usingString, byte kind) {
        this.kind = kind;
        this.usingString = usingString;
    }

    @Override
    public Object invoke(Object query) {
        switch (kind) {
            case 7:
                ((FindMethod) query).matcher(new MethodMatcher().usingStrings(usingString));
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("Unknown query kind " + kind);
        }
    }
}
