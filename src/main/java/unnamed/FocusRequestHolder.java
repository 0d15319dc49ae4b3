// Compose UI stand-in: a focus request node's requester (request).
package unnamed;

public class FocusRequestHolder {
    public FocusHandle request;

    public FocusRequestHolder(FocusHandle request) {
        this.request = request;
    }
}
