/*
 * Draws ints in a range by delegating to RandomBase's shared default generator.
 */
package unnamed;

import java.io.Serializable;

public final class SerializableIntOperator extends RandomBase implements Serializable {
    @Override
    public final int nextInt(int from, int until) {
        return RandomBase.defaultRandom.nextInt(from, until);
    }
}
