package unnamed;

public final class AnimData {
    public final AnimSpec anim;
    /**
     * This field is not final, yet hashCode reads it. Change it only while the object is outside
     * hashed collections.
     */
    public long startSize;

    public AnimData(AnimSpec animSpec, long size) {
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
            // Anim is compared by identity and startSize through gp1.b, not by equals.
            if (this.anim != animData.anim) {
                return false;
            }
            if (!gp1.b(this.startSize, animData.startSize)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = (this.anim.hashCode() * 31) + Long.hashCode(this.startSize);
        return hash;
    }

    @Override
    public final String toString() {
        String sizeString = gp1.c(this.startSize);
        return "AnimData(anim=" + this.anim + ", startSize=" + sizeString + ")";
    }
}
