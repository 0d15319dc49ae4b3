// Compose foundation stand-in: Modifier.weight(weight, fill) under a decompiled name (WeightModifier2 does the work).
package unnamed;

public final class Row3 extends WeightModifier2 {
    public Row3(float weight, boolean fill) {
        super(weight, fill);
    }
}
