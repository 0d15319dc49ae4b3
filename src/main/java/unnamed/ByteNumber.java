/*
 * Keeps an int narrowed to one byte, returns it widened again through intValue2, and renders
 * itself with LambdaRenderer.
 */
package unnamed;

import java.io.Serializable;

public abstract class ByteNumber implements IntValued, Serializable {
    public final byte value;

    public ByteNumber(int value) {
        // The cast keeps only the low 8 bits, so 200 is stored as -56, and intValue2 then returns
        // -56.
        this.value = (byte) value;
    }

    @Override
    public final int intValue2() {
        return this.value;
    }

    @Override
    public final String toString() {
        ReflectionSupport.factory.getClass();
        return LambdaRenderer.render(this);
    }
}
