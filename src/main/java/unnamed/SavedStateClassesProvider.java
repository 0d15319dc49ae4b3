/*
 * Registers itself with the registry under the Restarter key when constructed. When saving, it
 * writes the restorers set into a Bundle as a string list under classes_to_restore, in the set's
 * insertion order.
 */
package unnamed;
import androidx.savedstate.SavedStateRegistry.SavedStateProvider;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;

public final class SavedStateClassesProvider implements SavedStateProvider {
    public final LinkedHashSet restorers = new LinkedHashSet();

    public SavedStateClassesProvider(AnimatedView registry) {
        registry.registerProvider("androidx.savedstate.Restarter", this);
    }

    @Override
    public final Bundle saveState() {

        Pair[] pairs = new Pair[0];
        Bundle bundle = StringUtils3.bundleOf(Arrays.copyOf(pairs, pairs.length));

        LinkedHashSet restorers = this.restorers;
        List keysList = ListExtensions.toList(restorers);

        boolean isArrayList = keysList instanceof ArrayList;
        // The list is reused when toList already returned an ArrayList and copied otherwise,
        // because the Bundle call needs an ArrayList. An empty set gives an empty list.
        ArrayList arrayList = isArrayList ? (ArrayList) keysList : new ArrayList(keysList);

        bundle.putStringArrayList("classes_to_restore", arrayList);

        return bundle;
    }
}
