/*
 * Returns the value held by its RandomHolder as a Random, throwing NullPointerException when the
 * holder yields null.
 */
package unnamed;

import java.util.Random;

/**
 * Random source backed by a holder.
 */
public final class RandomProvider extends RandomSource
{
    public final RandomHolder holder = new RandomHolder((byte)2);

    @Override
    public final Random random()
    {
        Object holdValue = this.holder.get();
        if (holdValue == null) {
            throw new NullPointerException();
        }
        return (Random)holdValue;
    }
}
