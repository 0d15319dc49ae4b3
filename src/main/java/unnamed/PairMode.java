/*
 * A coroutine context element with two shared instances that differ only in identityValue: mode 0
 * returns 0.0 and any other mode 1.0. The other methods ignore the mode and hand this element to
 * UiUtils or to the given function. As a result, key lookup, key removal, context combination and
 * folding behave the same for every instance.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class PairMode implements ScaleContextElement {
    public static final PairMode MODE_ZERO = new PairMode((byte) 0);
    public static final PairMode MODE_ONE = new PairMode((byte) 1);
    public final byte mode;

    public PairMode(byte b) {
        this.mode = b;
    }

    @Override
    public final CoroutineContext applyForward(CoroutineContext.Key key) {
        switch (mode) {
            case 0:
                // Every branch passes the same arguments, so the result does not depend on mode.
                return UiUtils.removeElement(this, key);
            case 1:
                return UiUtils.removeElement(this, key);
            default:
                return UiUtils.removeElement(this, key);
        }
    }

    @Override
    public final CoroutineContext applyInverse(CoroutineContext coroutineContext2) {
        switch (mode) {
            case 0:
                return UiUtils.combineContext(this, coroutineContext2);
            case 1:
                return UiUtils.combineContext(this, coroutineContext2);
            default:
                return UiUtils.combineContext(this, coroutineContext2);
        }
    }

    @Override
    public final float identityValue() {
        // Of this class's methods, only identityValue returns a result that depends on mode.
        switch (mode) {
            case 0:
                return 0.0f;
            case 1:
                return  1f;
            default:
                return  1f;
        }
    }

    @Override
    public final CoroutineContext applyBackward(CoroutineContext.Key key) {
        switch (mode) {
            case 0:
                return UiUtils.findElementByKey(this, key);
            case 1:
                return UiUtils.findElementByKey(this, key);
            default:
                return UiUtils.findElementByKey(this, key);
        }
    }

    @Override
    public final Object accept(Function2 suspendFunction2, Object obj) {
        switch (mode) {
            case 0:
                // The accumulator goes first and this element second, as in one fold step.
                return suspendFunction2.invoke(obj, this);
            case 1:
                return suspendFunction2.invoke(obj, this);
            default:
                return suspendFunction2.invoke(obj, this);
        }
    }
}
