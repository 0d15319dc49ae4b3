// A box a suspend lambda stores its result in (Ref.ObjectRef).
package unnamed;

public final class ResultHolder {
    public Object value;
}
