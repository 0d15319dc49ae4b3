package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The stored per-brand account record and recent-model order, as the reorder action and the
 * record frames reach them: SettingsRepository implements this type.
 */
public interface SubscriptionRepository {
    /** Suspends: the account record of source (an AccountToken) when it was made for email, else null. */
    Object fetchFirmwareRecord(Object source, Object email, Continuation<? super Object> continuation);

    /** Suspends: forgets the account email and login. */
    Object processResult(Continuation<? super Object> continuation);
}
