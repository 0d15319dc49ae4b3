package unnamed;

/**
 * TextDirection value (b): 1 Ltr, 2 Rtl, 3 Content, 4 ContentOrLtr, 5 ContentOrRtl; 0 unspecified.
 */
public final class qm3 {
    public final int b;

    public qm3(int value) {
        this.b = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof qm3 && ((qm3) other).b == b;
    }

    @Override
    public int hashCode() {
        return b;
    }
}
