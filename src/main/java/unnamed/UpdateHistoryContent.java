// The animated content of the official push records ("版本推送记录") for each load state: the first commit's
// VersionInfoSection with the same arguments (search query, list state, UI state, brand, item action).
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class UpdateHistoryContent implements Function4 {
    public final VersionInfoSection section;

    public UpdateHistoryContent(String searchQuery, ListScrollState listState, ValueHolder2 uiState, Brand brand,
            Function1 onSelect) {
        this.section = new VersionInfoSection(searchQuery, listState, uiState, brand, onSelect);
    }

    @Override
    public Object invoke(Object scope, Object loadState, Object composer, Object changed) {
        return section.invoke(scope, loadState, composer, changed);
    }
}
