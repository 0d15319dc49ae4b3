/*
 * Adapts an owner object into a Compose PointerInputEventHandler; each kind starts a different
 * suspending pointer routine with the scope and completion. Each branch returns
 * COROUTINE_SUSPENDED when the routine suspends and nu3.b in every other case, so callers see only
 * those two results. The owner's type must match the kind, or the cast throws ClassCastException.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputScope;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class PointerInputAdapter implements PointerInputEventHandler {
    public final byte kind;

    public final Object owner;

    public PointerInputAdapter(Object owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(PointerInputScope pointerInputScope, Continuation completion) {
        byte k = this.kind;
        Object unit = nu3.b;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Owner types by kind: 0 t4, 1 qb2, 2 nm2, 3 s71, 4 t83, 5 z83, 6 oi3, 7 dm3, any other
        // wn3.
        Object owner = this.owner;
        switch (k) {
            case 0: {
                Object r44 = zp1.q(pointerInputScope,
                    new PointerInputLambda((t4) owner, null, (byte) 0), completion);
                if(r44 != suspended) {
                    r44 = unit;
                }

                return r44;
            }
            case 1: {
                Object r65 = fl3.f(pointerInputScope,
                    new ValueSetter((StateCell) owner, (byte) 20), null, completion, 13);
                if(r65 != suspended) {
                    r65 = unit;
                }

                return r65;
            }
            case 2: {
                Object r67 = CoroutineScopeKt.coroutineScope(
                    new CoroutineLambda(pointerInputScope, (androidx.compose.foundation.pager.PagerState) owner, null, (byte) 29), completion);

                if(r67 != suspended) {
                    r67 = unit;
                }

                return r67;
            }
            case 3: {
                // Kind 3 needs the pointer scope itself to be a bk3, and runs an i83 wrapping the
                // owner through l0.
                Object r24 = pointerInputScope.awaitPointerEventScope(
                    new i83((s71) owner, null), completion);

                if(r24 != suspended) {
                    r24 = unit;
                }

                return r24;
            }
            case 4: {
                // rn is read on each invoke, so the routine gets the m82 current at that moment.
                Object r29 = gl1.e(pointerInputScope,
                    (m82) ((t83) owner).rn.getValue(), null, completion);

                if(r29 != suspended) {
                    r29 = unit;
                }

                return r29;
            }
            case 5: {
                // Kind 5 and the default kind pass the owner's O0o and z fields straight to gl1.e.
                Object r45 = gl1.e(pointerInputScope,
                    ((z83) owner).O0o, ((z83) owner).z, completion);

                if(r45 != suspended) {
                    r45 = unit;
                }

                return r45;
            }
            case 6: {
                Object r64 = zp1.q(pointerInputScope,
                    new PointerInputLambda((oi3) owner, null, (byte) 2), completion);
                if(r64 != suspended) {
                    r64 = unit;
                }

                return r64;
            }
            case 7: {
                // Kind 7 wraps a bound reference to the owner's tryShowContextMenu in a
                // PointerInputLambda of kind 1.
                BoundMethodReference reference = new BoundMethodReference(1, (dm3) owner, dm3.class, "tryShowContextMenu",
                    "tryShowContextMenu-k-4lQ0M(J)V", 0, (byte) 7);

                Object r6 = zp1.q(pointerInputScope,
                    new PointerInputLambda(reference, null, (byte) 1), completion);
                if(r6 != suspended) {
                    r6 = unit;
                }

                if(r6 != suspended) {
                    r6 = unit;
                }

                return r6;
            }
            default: {
                Object r43 = gl1.e(pointerInputScope,
                    ((wn3) owner).O0o, ((wn3) owner).z, completion);

                if(r43 != suspended) {
                    r43 = unit;
                }

                return r43;
            }
        }
    }
}
