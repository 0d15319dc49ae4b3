package unnamed;

import kotlin.Unit;

/** kotlin.Unit under the name UnitResult that some callers use. */
public final class UnitResult {
    public static final Unit INSTANCE = Unit.INSTANCE;

    private UnitResult() {
    }
}
