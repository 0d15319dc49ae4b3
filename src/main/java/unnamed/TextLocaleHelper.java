/*
 * Static helpers that parse comma-separated language tags into a LocaleList and set that list as a
 * TextView's text locales.
 */
package unnamed;

import android.os.LocaleList;
import android.widget.TextView;

public abstract class TextLocaleHelper {
    public static LocaleList parseLocales(String tags) {
        return LocaleList.forLanguageTags(tags);
    }

    public static void setLocales(TextView textView, LocaleList locales) {
        textView.setTextLocales(locales);
    }
}
