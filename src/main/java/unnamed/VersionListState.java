// The UI state of a version list: its versions and the message shown when there is nothing to list.
package unnamed;

import java.util.Collections;
import java.util.List;

public class VersionListState {
    public final List versions;
    public final String message;

    public VersionListState(List versions, String message) {
        this.versions = versions == null ? Collections.emptyList() : versions;
        this.message = message;
    }
}
