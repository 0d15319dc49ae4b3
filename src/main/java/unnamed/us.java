// Compose runtime stand-in (obfuscated name): the iterator over an operation buffer: c = the operation index,
// d = its first int argument, e_2 = its first object argument, f = the buffer.
package unnamed;

public final class us implements OperationArgs {
    public final Object f;
    public int c;
    public int d;
    public int e_2;

    public us(OperationBuffer buffer) {
        this.f = buffer;
    }

    @Override
    public int getInt(int index) {
        return ((OperationBuffer) f).offsets[d + index];
    }

    @Override
    public Object getObject(int index) {
        return ((OperationBuffer) f).payloads[e_2 + index];
    }
}
