// Compose runtime stand-in: RememberManager as the copied change-list operations pass it (remembering and
// forgetting observers is done by the stand-in composer itself).
package unnamed;

public interface RememberTracker {
}
