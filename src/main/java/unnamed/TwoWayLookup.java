// A two-way lookup between removed items and their replacements: forward and backward indexes.
package unnamed;

public final class TwoWayLookup {
    public final Object forward = new HashIndex();
    public final Object backward = new HashIndex();
}
