/*
 * Pairs an animation spec with a start size packed into a long and gives the pair value semantics:
 * two instances are equal when both hold the same anim object and packed-equal sizes, and toString
 * shows the size through PackedIntSize.formatSize.
 */
package unnamed;

public final class AnimData {
    public final Animatable anim;
    public long startSize;

    public AnimData(Animatable animSpec, long size) {
        this.anim = animSpec;
        this.startSize = size;
    }

    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            if (!(object instanceof AnimData)) {
                return false;
            }
            AnimData animData = (AnimData) object;
            // Anim is compared by identity and startSize through PackedIntSize.b, not by equals.
            if (this.anim != animData.anim) {
                return false;
            }
            if (!PackedIntSize.packedEquals(this.startSize, animData.startSize)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier mix of the anim's own hash and the hash of the raw long.
        int hash = (this.anim.hashCode() * 31) + Long.hashCode(this.startSize);
        return hash;
    }

    @Override
    public final String toString() {
        String sizeString = PackedIntSize.formatSize(this.startSize);
        return "AnimData(anim=" + this.anim + ", startSize=" + sizeString + ")";
    }
}
