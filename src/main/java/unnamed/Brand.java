// The ROM family the app shows versions for: ColorOS (OPPO/OnePlus/realme) or Flyme (Meizu).
package unnamed;

public enum Brand implements ConfigSource, MainState, UpdateSource {
    ColorOS("ColorOS"),
    Flyme("Flyme");

    public static final Companion Companion = new Companion();

    /** The name shown to the user, for example in "已切换到 ColorOS". */
    public final String displayName;

    Brand(String displayName) {
        this.displayName = displayName;
    }

    public final String getDisplayName() {
        return displayName;
    }

    public static final class Companion {
        private Companion() {
        }

        /** The brand whose name matches str, ignoring case; ColorOS when none does. */
        public final Brand fromName(String str) {
            return MultiStrategy.fromName(str);
        }
    }
}
