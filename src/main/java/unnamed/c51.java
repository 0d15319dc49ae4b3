// Compose UI stand-in (obfuscated name): FocusProperties' custom enter (k) and exit (l) callbacks; FocusProperties
// extends it. By default both leave focus where it goes (FocusRequester.Default).
package unnamed;

import kotlin.jvm.functions.Function1;

public abstract class c51 {
    public Function1 k = direction -> FocusHandle.Default;
    public Function1 l = direction -> FocusHandle.Default;
}
