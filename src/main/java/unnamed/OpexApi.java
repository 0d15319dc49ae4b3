package unnamed;

import java.lang.reflect.Method;

/**
 * The three static methods of the OTA app that handle an OPEX patch, found with DexKit: verify its
 * signature, copy it into the system's OPEX directory, and mount it.
 */
public final class OpexApi {
    public final Method verifyMethod;
    public final Method copyMethod;
    public final Method mountMethod;

    public OpexApi(Method verifyMethod, Method copyMethod, Method mountMethod) {
        this.verifyMethod = verifyMethod;
        this.copyMethod = copyMethod;
        this.mountMethod = mountMethod;
    }
}
