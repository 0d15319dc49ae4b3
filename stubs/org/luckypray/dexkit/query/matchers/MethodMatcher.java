// Part of the DexKit stand-in (see org.luckypray.dexkit.DexKitBridge): the conditions a method must meet.
// The only condition the app searches by is the strings its code uses.
package org.luckypray.dexkit.query.matchers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class MethodMatcher {
    private final List<String> usingStrings = new ArrayList<>();

    /** Each string must occur in (be contained in) a string constant the method's code loads. */
    public MethodMatcher usingStrings(String... strings) {
        usingStrings.addAll(Arrays.asList(strings));
        return this;
    }

    public List<String> getUsingStrings() {
        return Collections.unmodifiableList(usingStrings);
    }
}
