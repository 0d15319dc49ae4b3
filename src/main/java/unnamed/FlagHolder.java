// Mutable flags set while an event or property is processed.
package unnamed;

public final class FlagHolder {
    public boolean d;
    public boolean e;
    public boolean f;
    public boolean h;
}
