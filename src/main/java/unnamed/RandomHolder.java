// A per-thread java.util.Random (Kotlin's FallbackThreadLocalRandom implementation).
package unnamed;

import java.util.Random;

public final class RandomHolder extends ThreadLocal<Object> {
    public final byte kind;

    public RandomHolder(byte kind) {
        this.kind = kind;
    }

    @Override
    protected Object initialValue() {
        return new Random();
    }
}
