/*
 * Turns ProvidedRequest objects into value slots, reusing the slot from the previous call when it
 * still fits the request. A writable slot is reused, with its cell set to the request's value,
 * only for a writable request. A fixed slot is reused only for a non-writable request carrying a
 * value or state value equal to the slot's, and a derived slot only for the same factory instance.
 * Otherwise a new slot is built: writable first, then derived when a source factory is set, else
 * fixed.
 */
package unnamed;

public abstract class StateProvider {
    public final LazySlot state;

    public StateProvider(QueryFactory factory) {
        this.state = new LazySlot(factory);
    }

    public ProvidedRequest createValueRequest(Object value) {
        return new ProvidedRequest(this, value, value == null, null, null, true);
    }

    public ValueSlot getState() {
        return this.state;
    }

    public final ProvidedRequest createSourceRequest(ValueFactory source) {
        return new ProvidedRequest(this, null, false, null, source, false);
    }

    public final ValueSlot resolveState(ProvidedRequest request, ValueSlot current) {
        ValueSlot match = null;
        FixedSlot valueState = null;
        if (current instanceof WritableSlot) {
            if (request.writable) {
                WritableSlot writableSlot = (WritableSlot) current;
                match = writableSlot;
                writableSlot.cell.setValue(request.valueOrNull());
            }
        } else if (current instanceof FixedSlot) {
            if ((request.hasValue || request.stateValue != null) && !request.writable) {
                Object obj = request.valueOrNull();
                FixedSlot fixedSlot = (FixedSlot) current;
                valueState = fixedSlot;
                if (StringUtils3.isEqual(obj, fixedSlot.value)) {
                    match = valueState;
                }
            }
        } else if (current instanceof DerivedSlot) {
            ValueFactory sourceFactory = request.sourceFactory;
            DerivedSlot derivedSlot = (DerivedSlot) current;
            // Identity test: an equal but distinct factory object still yields a new DerivedSlot.
            if (sourceFactory == derivedSlot.factory) {
                match = derivedSlot;
            }
        }
        // Reuse the current slot when it still fits the request, otherwise build a new one
        if (match == null) {
            if (request.writable) {
                Object stateValue = request.stateValue;
                SnapshotPolicy policy = request.policy;
                if (policy == null) {
                    policy = SnapshotPolicy.DEFAULT;
                }
                // The new cell starts from stateValue, while a reused writable slot is updated
                // with valueOrNull instead.
                StateCell cell = new StateCell(stateValue, policy);
                return new WritableSlot(cell);
            }
            ValueFactory sourceFactory2 = request.sourceFactory;
            if (sourceFactory2 != null) {
                return new DerivedSlot(sourceFactory2);
            }
            Object value = request.valueOrNull();
            return new FixedSlot(value);
        }
        return match;
    }
}
