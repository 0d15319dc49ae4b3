// ColorProducer over a getter of a Color2 (the animated container colour): read at draw time.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ColorSourceAdapter {
    public final Function0 source;

    public ColorSourceAdapter(Function0 source) {
        this.source = source;
    }

    /** The current colour, packed. */
    public long color() {
        return ((Color2) source.invoke()).value;
    }
}
