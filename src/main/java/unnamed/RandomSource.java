// The app's copy of Kotlin's AbstractPlatformRandom: random bits taken from a java.util.Random.
package unnamed;

import java.util.Random;

public abstract class RandomSource {
    public abstract Random random();

    public Random getRandom() {
        return random();
    }

    /** The upper bitCount bits of a random int. */
    public int nextBits(int bitCount) {
        return (random().nextInt() >>> (32 - bitCount)) & (-bitCount >> 31);
    }

    public int nextRawInt() {
        return random().nextInt();
    }
}
