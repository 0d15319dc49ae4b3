// LaunchedEffect(query, open) of the glass search field (kind 20): the field's text follows the query it is given
// (the cursor after its last character).
package unnamed;

import kotlin.coroutines.Continuation;

public final class TextSyncEffect implements g81 {
    public final boolean searchOpen;
    public final String query;
    public final StateCell textState;
    public final byte kind;

    public TextSyncEffect(boolean searchOpen, String query, StateCell textState, Continuation completion, byte kind) {
        this.searchOpen = searchOpen;
        this.query = query == null ? "" : query;
        this.textState = textState;
        this.kind = kind;
    }

    @Override
    public Object i(Object scope, Object continuation) {
        Object current = textState.getValue();
        String text = current instanceof EditorValue ? ((EditorValue) current).annotatedString.string : null;
        if (!query.equals(text)) {
            int length = query.length();
            textState.setValue(new EditorValue(query, ComposeBinder.packRange(length, length), 4));
        }
        return kotlin.Unit.INSTANCE;
    }
}
