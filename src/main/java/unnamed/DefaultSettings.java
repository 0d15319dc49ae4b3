/*
 * Re-exports SettingsMode.DEFAULT as a constant, read once during class initialization.
 */
package unnamed;

public abstract class DefaultSettings {
   public static final SettingsMode DEFAULT;

   static {
      DEFAULT = SettingsMode.DEFAULT;
   }
}
