// The bound reference UpdateViewModel::onClickDownloadOpex (String, String, String) a ColorOS OPEX patch row's
// click calls: the onClickDownloadOpex kind of BoundMethodReference (the view model's downloadOpexPatch).
package unnamed;

public final class OpexClickReference extends BoundMethodReference {
    public OpexClickReference(int arity, Object receiver, Class owner, String name, String signature, int flags,
            byte kind) {
        super(arity, receiver, owner, name, signature, flags, (byte) 1);
    }
}
