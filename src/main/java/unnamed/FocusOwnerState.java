// Compose UI stand-in: FocusOwner's lookup of the active focus target (FocusController implements it).
package unnamed;

public interface FocusOwnerState {
    FocusNode findActiveFocusNode();
}
