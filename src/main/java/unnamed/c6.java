// R8-merged lambda (obfuscated name): kind 0 = the dispose action of a registration: releases its handle.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class c6 implements Function0<Unit> {
    public final Object target;
    public final byte kind;

    public c6(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        if (target instanceof f6) {
            ((f6) target).release();
        }
        return Unit.INSTANCE;
    }
}
