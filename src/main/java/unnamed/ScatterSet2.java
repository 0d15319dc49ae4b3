// androidx.collection stand-in: a ScatterSet under a decompiled name (PackedSet does the work).
package unnamed;

public final class ScatterSet2 extends PackedSet {
}
