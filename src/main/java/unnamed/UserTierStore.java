package unnamed;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * What each brand's account may do, as premium/status last said (SettingsRepository stores the
 * same record). CHANGES counts the updates, so screens recompute their access checks.
 */
public final class UserTierStore {
    public static final UserTierStore INSTANCE = new UserTierStore();
    public static final MutableStateFlow<Long> CHANGES = StateFlowKt.MutableStateFlow(0L);

    private final Map<String, AccountInfo> records = new HashMap<>();

    private UserTierStore() {
    }

    private static String brandKey(String brand) {
        return brand == null ? "" : brand.toLowerCase(Locale.ROOT);
    }

    /** Replaces the record of brand ("coloros" / "flyme", any case). */
    public final synchronized void update(String brand, AccountInfo info) {
        records.put(brandKey(brand), info);
        CHANGES.setValue(CHANGES.getValue() + 1L);
    }

    /** The record of brand, or null. */
    public final synchronized AccountInfo get(String brand) {
        return records.get(brandKey(brand));
    }

    /**
     * Whether email is an account the app has verified: it holds a live session for it (UserSessionStore; the
     * brand's namespace or the other one, as one verification serves the account). The settings screen shows
     * "点击重新验证" / "重新验证邮箱" for a saved email without one. What the account may do is the record (get).
     */
    public final boolean hasAccess(String brand, String email) {
        if (email == null || email.trim().isEmpty()) {
            return false;
        }
        String other = "flyme".equals(brandKey(brand)) ? "coloros" : "flyme";
        return UserSessionStore.INSTANCE.hasValidSession(brandKey(brand), email)
                || UserSessionStore.INSTANCE.hasValidSession(other, email);
    }
}
