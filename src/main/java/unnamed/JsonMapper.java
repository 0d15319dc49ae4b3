// R8-merged lambda: renders an element (a context element or an entry) as text; kind 8 steps to the next node of a ContextChain, kind 9 renders a node as key=value, kinds 21 and 23 a byte as two hex digits.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public class JsonMapper implements QueryFactory, Function1, Function2, s71 {
    public final byte kind;
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;
    public Object l(Object value) {
        return invoke(value);
    }

    public JsonMapper(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object get() {
        return null;
    }

    @Override
    public Object invoke(Object p1) {
        if (kind == 8) {
            // The next node of a ContextChain, while it is a chain node (the empty end stops the walk).
            Object next = p1 instanceof ContextChain ? ((ContextChain) p1).next : null;
            return next instanceof ContextChain ? next : null;
        }
        if (kind == 21 || kind == 23) {
            // A byte of a digest as two lowercase hex digits.
            return String.format("%02x", (Byte) p1);
        }
        if (kind == 9 && p1 instanceof ContextChain) {
            ContextChain node = (ContextChain) p1;
            return node.key + "=" + node.value;
        }
        return String.valueOf(p1);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return Unit.INSTANCE;
    }
}
