package unnamed;

import android.content.Context;

/** The settings repository as the catalog tabs keep it (their saved chip order is a string list). */
public final class KeyHolder extends SettingsRepository {
    public KeyHolder(Context context) {
        super(context);
    }
}
