// androidx.collection stand-in (obfuscated name): MutableScatterMap under its decompiled name (IndexMap does the work).
package unnamed;

public final class kb2 extends IndexMap {
    public kb2() {
        super();
    }
}
