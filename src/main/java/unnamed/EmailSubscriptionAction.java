/*
 * Validates the email typed into emailInput and, when it passes, submits it through
 * UpdateViewModel.submitEmail with an ActionResultHandler built from the remaining inputs. Mode 0
 * submits with no topic and first rejects addresses that EmailProviders.isMicrosoftAddress flags;
 * every other mode submits with the topic unsubscribe_all. A failed check shows a toast and
 * submits nothing, and get returns Unit on every path.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.State;

import kotlin.Unit;
import android.content.Context;
import android.util.Patterns;
import android.widget.Toast;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class EmailSubscriptionAction implements QueryFactory {
    /**
     * Only 0 is tested; any other value takes the unsubscribe branch.
     */
    public final byte mode;

    public final Context context;
    public final UpdateViewModel sender;
    public final ValueHolder2 emailInput;

    public final CoroutineScope navigator;
    public final ValueHolder2 passwordInput;
    public final ResultListener resultListener;
    public final ValueHolder2 extraInput;

    public EmailSubscriptionAction(Context context, UpdateViewModel sender, ValueHolder2 emailInput, CoroutineScope navigator, ValueHolder2 passwordInput, ResultListener resultListener, ValueHolder2 extraInput, byte b) {
        super();

        this.mode = b;
        this.context = context;
        this.sender = sender;
        this.emailInput = emailInput;
        this.navigator = navigator;
        this.passwordInput = passwordInput;
        this.resultListener = resultListener;
        this.extraInput = extraInput;
    }

    @Override
    public final Object get() {
        Context context = this.context;
        // Every read below casts the held value to String and trims it afresh, so surrounding
        // spaces do not fail the pattern check or reach submitEmail.
        State i = this.emailInput;
        Unit b = Unit.INSTANCE;
        switch (mode) {
            case 0 -> {
                UpdateViewModel h = this.sender;

                CharSequence tag = StringUtils.trim((String) i.getValue()).toString();
                if (tag.length() == 0) {
                    // Toast length 0 is Toast.LENGTH_SHORT; an empty or all-blank input stops
                    // here.
                    Toast.makeText(context, "请先输入邮箱地址", 0).show();
                } else {
                    Pattern emailPattern = Patterns.EMAIL_ADDRESS;

                    Matcher m = emailPattern.matcher(StringUtils.trim((String) i.getValue()).toString());

                    if (!m.matches()) {
                        Toast.makeText(context, "请输入正确的邮箱格式", 0).show();
                    } else {
                        // Unlike the other checks, this one receives the untrimmed value.
                        boolean flag = EmailProviders.isMicrosoftAddress((String) i.getValue());

                        if (flag) {
                            // Length 1 is Toast.LENGTH_LONG, so this warning stays up longer than
                            // the validation errors.
                            Toast.makeText(context, "微软邮箱通知可能无法送达，请更换其他邮箱", 1).show();
                        } else {
                            String email = StringUtils.trim((String) i.getValue()).toString();

                            // The handler is built with mode byte 0 here and 2 in the unsubscribe
                            // branch, and is handed the scope, context, password input, listener
                            // and extra input unchanged.
                            ActionResultHandler callback = new ActionResultHandler(this.navigator, this.context, this.passwordInput, this.resultListener, this.extraInput, (byte) 0);

                            // A null topic distinguishes this submission from the unsubscribe_all
                            // one below.
                            h.submitEmail(email, null, callback);
                        }
                    }
                }
            }

            default -> {
                UpdateViewModel h = this.sender;

                CharSequence email = StringUtils.trim((String) i.getValue()).toString();

                if (email.length() == 0) {
                    Toast.makeText(context, "请输入邮箱地址", 0).show();
                } else {
                    Pattern emailPattern = Patterns.EMAIL_ADDRESS;
                    CharSequence trimmedEmail = StringUtils.trim((String) i.getValue()).toString();

                    Matcher matcher = emailPattern.matcher(trimmedEmail);

                    if (!matcher.matches()) {
                        Toast.makeText(context, "请输入正确的邮箱格式", 0).show();
                    } else {

                        String sessionInput = StringUtils.trim((String) i.getValue()).toString();

                        String topic = "unsubscribe_all";

                        ActionResultHandler callback = new ActionResultHandler(this.navigator, this.context, this.passwordInput, this.resultListener, this.extraInput, (byte) 2);

                        h.submitEmail(sessionInput, topic, callback);
                    }
                }
            }
        }
        return b;
    }
}
