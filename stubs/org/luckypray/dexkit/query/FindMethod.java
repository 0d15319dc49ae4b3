// Part of the DexKit stand-in (see org.luckypray.dexkit.DexKitBridge): the method query that
// DexKitBridge.g hands to the caller's query lambda (OpexPatchInstaller's QueryLambda) to fill in.
package org.luckypray.dexkit.query;

import org.luckypray.dexkit.query.matchers.MethodMatcher;

public final class FindMethod {
    private MethodMatcher matcher;

    /** What a found method must satisfy. */
    public FindMethod matcher(MethodMatcher matcher) {
        this.matcher = matcher;
        return this;
    }

    public MethodMatcher getMatcher() {
        return matcher;
    }
}
