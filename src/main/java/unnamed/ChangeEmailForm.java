// The form of the settings screen's "更改邮箱" sheet, laid out as the email sheet's form (ScreenLambda kind 2): the
// new address with "获取验证码" (ActionRunner2 kind 1: a "change_email" code), the code with "确定" (ChangeEmailConfirm).
package unnamed;

import android.content.Context;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class ChangeEmailForm implements h81 {
    public final StateCell currentEmail;
    public final Context context;
    public final UpdateViewModel viewModel;
    public final CoroutineScope scope;
    public final StateCell emailInput;
    public final StateCell sending;
    public final StateCell countdown;
    public final SheetState sheetState;
    public final StateCell codeInput;
    public final StateCell verifying;
    public final StateCell sheetVisible;
    /** The code field, focused once the code is sent. */
    public final DialogHost codeField = new DialogHost();

    public ChangeEmailForm(StateCell currentEmail, Context context, UpdateViewModel viewModel, CoroutineScope scope,
            StateCell emailInput, StateCell sending, StateCell countdown, SheetState sheetState, StateCell codeInput,
            StateCell verifying, StateCell sheetVisible) {
        this.currentEmail = currentEmail;
        this.context = context;
        this.viewModel = viewModel;
        this.scope = scope;
        this.emailInput = emailInput;
        this.sending = sending;
        this.countdown = countdown;
        this.sheetState = sheetState;
        this.codeInput = codeInput;
        this.verifying = verifying;
        this.sheetVisible = sheetVisible;
    }

    @Override
    public Object g(Object columnScope, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        Modifier padded = PaddingModifiers.padding(SizeModifiers.FILL_WIDTH, 16.0F, 8.0F, 16.0F, 16.0F);
        UiKit.column(composer, padded, 8.0F, c -> {
            UiKit.row(c, SizeModifiers.FILL_WIDTH, 8.0F, r -> {
                field(r, emailInput);
                ActionRunner2 send = new ActionRunner2(context, viewModel, emailInput, currentEmail, scope, sending,
                        codeField, countdown, (byte) 1);
                button(r, send, !Boolean.TRUE.equals(sending.getValue()), -881331226,
                        new CountdownLambda(sending, countdown, (byte) 0));
            });
            UiKit.row(c, SizeModifiers.FILL_WIDTH, 8.0F, r -> {
                field(r, codeInput);
                ChangeEmailConfirm confirm = new ChangeEmailConfirm(context, viewModel, verifying, emailInput, codeInput,
                        scope, sheetState, sheetVisible);
                button(r, confirm, !Boolean.TRUE.equals(verifying.getValue()), -1707034211,
                        new ButtonLabelLambda(verifying, (byte) 4));
            });
        });
        return Unit.INSTANCE;
    }

    private static void field(Composer composer, StateCell input) {
        vh1.c(String.valueOf(input.getValue()), UiKit.callback(text -> {
            input.setValue(text);
            return Unit.INSTANCE;
        }), EmptyModifier.INSTANCE, false, null, null, null, null, null, true, 1, 1, null, null, composer, 0, 0, 0);
    }

    private static void button(Composer composer, QueryFactory onClick, boolean enabled, int key,
            kotlin.jvm.functions.Function2 label) {
        Modifier size = SizeModifiers.width(SizeModifiers.height(EmptyModifier.INSTANCE, 56.0F), 108.0F);
        AppButton.button(null, onClick, size, enabled, false, 0L, 0L, 0L, 0L, 56.0F, new RoundedCornerShape(62, 16.0F),
                null, PaddingModifiers.paddingValues(2, 8.0F), false, null, null, false, null,
                UpdateUiKt2.rememberUpdateState(key, label, composer), composer, 805306752, 100663680, 256497);
    }
}
