// Base of the case objects of a when-mapping (DefaultCase passes 0): keeps the case's kind.
package unnamed;

public abstract class CaseBase {
    public final byte kind;

    public CaseBase(byte kind) {
        this.kind = kind;
    }
}
