// A locale list (androidx LocaleListCompat copy): b wraps the platform LocaleList.
package unnamed;

public final class t22 {
    public final u22 b;

    public t22(u22 b) {
        this.b = b;
    }
}
