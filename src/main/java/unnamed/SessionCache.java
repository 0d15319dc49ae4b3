package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * A two-argument function known under the role it plays where it is stored: AuthInterceptor's
 * session refresher (platform, refresh token) -> UserSessionResponse or null, and the version
 * comparator of a version repository.
 */
public interface SessionCache extends Function2 {
    /** Asks the server for a new session of platform ("coloros"/"flyme") with refreshToken. */
    default Object refresh(String platform, String refreshToken) {
        return invoke(platform, refreshToken);
    }
}
