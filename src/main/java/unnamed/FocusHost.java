// Compose UI stand-in: the owner's focus manager as the copied key handler gets it (FocusController implements it).
package unnamed;

public interface FocusHost {
}
