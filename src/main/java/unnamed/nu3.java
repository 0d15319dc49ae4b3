package unnamed;

import kotlin.Unit;

/** kotlin.Unit under the name nu3 that some callers use. */
public final class nu3 {
    public static final Unit b = Unit.INSTANCE;

    private nu3() {
    }
}
