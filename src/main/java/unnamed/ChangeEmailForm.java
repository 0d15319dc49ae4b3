// The form of the settings screen's email sheets, laid out as the email sheet's form (ScreenLambda kind 2): the
// address with "获取验证码" and the code with "确定". "更改邮箱": ActionRunner2 kind 1 (ColorOS) or 3 (Flyme) mails
// the new address a "change_email" code, EmailSheetConfirm kind 1 / 4 changes the email. With
// Flyme shown, "设置邮箱" and "清除订阅通知": EmailVerifyAction kind 0 / 1 and EmailSheetConfirm kind 2 / 3.
package unnamed;

import android.content.Context;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class ChangeEmailForm implements h81 {
    public final StateCell codeInput;
    public final StateCell emailInput;
    public final StateCell sending;
    public final StateCell countdown;
    public final StateCell verifying;
    /** The code field, focused once the code is sent. */
    public final DialogHost codeField = new DialogHost();
    /** "获取验证码" and "确定". */
    public final QueryFactory send;
    public final QueryFactory confirm;

    /** "更改邮箱" of the ColorOS (UpdateViewModel) or Flyme (FirmwareViewModel) account. */
    public ChangeEmailForm(StateCell currentEmail, Context context, AppViewModel viewModel, CoroutineScope scope,
            StateCell emailInput, StateCell sending, StateCell countdown, SheetState sheetState, StateCell codeInput,
            StateCell verifying, StateCell sheetVisible) {
        this.emailInput = emailInput;
        this.sending = sending;
        this.countdown = countdown;
        this.codeInput = codeInput;
        this.verifying = verifying;
        boolean flyme = viewModel instanceof FirmwareViewModel;
        this.send = new ActionRunner2(context, viewModel, emailInput, currentEmail, scope, sending, codeField, countdown,
                flyme ? (byte) 3 : (byte) 1);
        this.confirm = new EmailSheetConfirm(context, viewModel, verifying, emailInput, codeInput, scope, sheetState,
                sheetVisible, flyme ? (byte) 4 : (byte) 1);
    }

    /** "设置邮箱" (kind 2) or "清除订阅通知" (kind 3) of the Flyme account. */
    public ChangeEmailForm(FocusHandle codeFocus, Context context, FirmwareViewModel viewModel, CoroutineScope scope,
            StateCell emailInput, StateCell sending, StateCell countdown, SheetState sheetState, StateCell codeInput,
            StateCell verifying, StateCell sheetVisible, byte kind) {
        this.emailInput = emailInput;
        this.sending = sending;
        this.countdown = countdown;
        this.codeInput = codeInput;
        this.verifying = verifying;
        this.send = new EmailVerifyAction(context, viewModel, emailInput, scope, sending, codeFocus, countdown,
                kind == 2 ? (byte) 0 : (byte) 1);
        this.confirm = new EmailSheetConfirm(context, viewModel, verifying, emailInput, codeInput, scope, sheetState,
                sheetVisible, kind);
    }

    @Override
    public Object g(Object columnScope, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        Modifier padded = PaddingModifiers.padding(SizeModifiers.FILL_WIDTH, 16.0F, 8.0F, 16.0F, 16.0F);
        UiKit.column(composer, padded, 8.0F, c -> {
            UiKit.row(c, SizeModifiers.FILL_WIDTH, 8.0F, r -> {
                field(r, emailInput, new ValueSetter(emailInput, (byte) 9));
                button(r, send, !Boolean.TRUE.equals(sending.getValue()), -881331226,
                        new CountdownLambda(sending, countdown, (byte) 0));
            });
            UiKit.row(c, SizeModifiers.FILL_WIDTH, 8.0F, r -> {
                field(r, codeInput, new ValueSetter(codeInput, (byte) 10));
                button(r, confirm, !Boolean.TRUE.equals(verifying.getValue()), -1707034211,
                        new ButtonLabelLambda(verifying, (byte) 4));
            });
        });
        return Unit.INSTANCE;
    }

    /** A text field whose changes go through ValueSetter (e-mail kind 9; code kind 10: digits, at most 6). */
    private static void field(Composer composer, StateCell input, s71 onChange) {
        vh1.c(String.valueOf(input.getValue()), onChange, EmptyModifier.INSTANCE, false, null, null, null, null, null, true, 1, 1, null, null, composer, 0, 0, 0);
    }

    private static void button(Composer composer, QueryFactory onClick, boolean enabled, int key,
            kotlin.jvm.functions.Function2 label) {
        Modifier size = SizeModifiers.width(SizeModifiers.height(EmptyModifier.INSTANCE, 56.0F), 108.0F);
        AppButton.button(null, onClick, size, enabled, false, 0L, 0L, 0L, 0L, 56.0F, new RoundedCornerShape(62, 16.0F),
                null, PaddingModifiers.paddingValues(2, 8.0F), false, null, null, false, null,
                UpdateUiKt2.rememberUpdateState(key, label, composer), composer, 805306752, 100663680, 256497);
    }
}
