package unnamed;

import android.content.Context;
import android.widget.Toast;

/**
 * A view model the subscription settings act on (every AppViewModel is one), and the messages
 * the subscription refresh shows.
 */
public interface SubscriptionViewModel {
    /** "刷新成功" style result text, trimmed. */
    static String buildMessage(String text) {
        return text == null ? "" : text.trim();
    }

    /** Shows message through callback when one is given, else as a toast in the view model's application. */
    static void showMessage(kotlin.jvm.functions.Function1 callback, SubscriptionViewModel viewModel, String message) {
        Context context = viewModel instanceof androidx.lifecycle.AndroidViewModel
                ? ((androidx.lifecycle.AndroidViewModel) viewModel).getApplication() : null;
        showMessage(context, callback, message);
    }

    /** Shows message through callback when one is given, else as a toast. */
    static void showMessage(Context context, kotlin.jvm.functions.Function1 callback, String message) {
        if (callback != null) {
            callback.invoke(message);
        } else if (context != null) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }
}
