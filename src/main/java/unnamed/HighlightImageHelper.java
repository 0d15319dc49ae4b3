/*
 * Helpers for a saved image given by a content Uri. shareOrViewImage builds a send or view intent
 * for a JPEG, grants read access, optionally copies text to the clipboard and opens a chooser,
 * showing a toast if that fails. SavedImagePanel is a composable that remembers a coroutine scope
 * and a HighlightImageSaver. While the saver's resultUri holds a value, it also shows a modal
 * sheet whose dismiss action calls the saver's dismissResult.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import java.util.concurrent.ConcurrentHashMap;

public abstract class HighlightImageHelper {

    public static final ConcurrentHashMap.KeySetView activeKeys = ConcurrentHashMap.newKeySet();

    // Shares the image (copying shareText to the clipboard first) or opens it for viewing.
    public static final void shareOrViewImage(Context context, Uri imageUri, boolean shouldShare, String shareText) {
        // ACTION_SEND carries the Uri in EXTRA_STREAM, while ACTION_VIEW carries it as data; both
        // use the image/jpeg type.
        Intent shareIntent = new Intent(shouldShare ? Intent.ACTION_SEND : Intent.ACTION_VIEW);

        if (shouldShare) {
            shareIntent.setType("image/jpeg");
            shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
        } else {
            shareIntent.setDataAndType(imageUri, "image/jpeg");
        }

        String clipLabel = "\u66f4\u65b0\u4eae\u70b9\u56fe\u7247";
        // Putting the Uri in ClipData lets FLAG_GRANT_READ_URI_PERMISSION reach the receiver even
        // when the Uri travels only in an extra.
        shareIntent.setClipData(ClipData.newRawUri(clipLabel, imageUri));
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        try {
            // The clipboard is written only when sharing with non-null text, and before the
            // chooser opens.
            if (shouldShare && shareText != null) {
                Object systemService = context.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipboardManager clipboardManager = (ClipboardManager) systemService;

                String versionInfoLabel =  "\u7248\u672c\u4fe1\u606f";
                ClipData plainTextClip = ClipData.newPlainText(versionInfoLabel, shareText);
                clipboardManager.setPrimaryClip(plainTextClip);
            }

            String chooserTitle = shouldShare ? "\u5206\u4eab\u66f4\u65b0\u4eae\u70b9\u56fe\u7247" : "\u67e5\u770b\u66f4\u65b0\u4eae\u70b9\u56fe\u7247";
            Intent chooserIntent = Intent.createChooser(shareIntent, chooserTitle);
            context.startActivity(chooserIntent);
        } catch (ActivityNotFoundException ignored) {
            Toast.makeText(context, "\u6ca1\u6709\u53ef\u7528\u7684\u56fe\u7247\u5e94\u7528", Toast.LENGTH_SHORT).show();
        } catch (Exception ignored) {
            Toast.makeText(context, "\u65e0\u6cd5\u6253\u5f00\u56fe\u7247\u5e94\u7528\uff0c\u56fe\u7247\u5df2\u4fdd\u5b58\u5728\u76f8\u518c", Toast.LENGTH_SHORT).show();
        }
    }

    // Remembers the saver and shows a notice while a saved image result is pending.
    public static final HighlightImageSaver SavedImagePanel(Composer parentComposer) {
        Context context = (Context) parentComposer.consume(AndroidLocals.LOCAL_CONTEXT);
        Object rememberedScope = parentComposer.g7h8();
        // If the value read back is Sentinels.EMPTY, a scope is created and passed to A.
        if (rememberedScope == Sentinels.EMPTY) {
            rememberedScope = Effects.rememberCoroutineScope(parentComposer);
            parentComposer.A(rememberedScope);
        }
        CoroutineScope coroutineScope = (CoroutineScope)rememberedScope;

        // The non-short-circuit | runs both g calls every time. The saver is rebuilt when either
        // call returns true or the slot is empty.
        boolean shouldReinitialize = parentComposer.g(context) | parentComposer.g(coroutineScope);
        Object viewModelDeclaration = parentComposer.g7h8();
        if (shouldReinitialize || viewModelDeclaration == Sentinels.EMPTY) {
            viewModelDeclaration = new HighlightImageSaver(context, coroutineScope);
            parentComposer.A(viewModelDeclaration);
        }
        HighlightImageSaver viewModel = (HighlightImageSaver) viewModelDeclaration;

        Uri imageUri = (Uri)viewModel.resultUri.getValue();
        // With no result Uri, the saver is returned without showing the sheet; each branch opens
        // its own gGhHiI key and ends with q(false).
        if (imageUri == null) {
            parentComposer.gGhHiI(1016985902);
            parentComposer.q(false);
            return viewModel;
        }

        parentComposer.gGhHiI(1016985903);
        boolean useCompositeDismissKey = parentComposer.i(viewModel);
        Object onDismissFunction = parentComposer.g7h8();
        if (useCompositeDismissKey || onDismissFunction == Sentinels.EMPTY) {
            // This reference is bound to viewModel's dismissResult. It is recreated only when
            // i(viewModel) is true or the slot is empty.
            onDismissFunction = new BoundMethodReference(0, viewModel, HighlightImageSaver.class, "dismissResult", "dismissResult()V", 0, (byte)10);
            parentComposer.A(onDismissFunction);
        }
        q81 dismissAction = (q81)onDismissFunction;

        float horizontalPadding = 24.0F;
        PaddingValues contentPadding = PaddingModifiers.paddingValues(0.0F, horizontalPadding, 2);

        float dialogRoundness = 28.0F;
        RoundedCornerShape dialogShape = new RoundedCornerShape(62, dialogRoundness);

        Typography themeValues = (Typography)parentComposer.consume(TypographyLocal.LocalTypography);

        TextStyle headingsTextStyle = themeValues.titleMedium;

        byte dialogTextSize = 18;
        long dialogTextFontSize = ki1.r(dialogTextSize);

        FontWeightSpec elevantWeightSomehow = new FontWeightSpec(550);

        byte dialogDescFontSize = 20;
        long dialogDescLineHeight = ki1.r(dialogDescFontSize);

        byte dialogDescTextSize = 0;
        long dialogDescLetterSpacing = ki1.r(dialogDescTextSize);

        // The heading copies titleMedium with size ki1.r(18), weight 550, line height ki1.r(20)
        // and letter spacing ki1.r(0).
        TextStyle headingStyle = TextStyle.copy(headingsTextStyle, 0L, dialogTextFontSize, elevantWeightSomehow, null, dialogDescLetterSpacing, dialogDescLineHeight, null, 16646009);


        String headerText = "\u66f4\u65b0\u4eae\u70b9\u56fe\u7247\u5df2\u4fdd\u5b58";


        // The sheet's content lambda is rendered by a UiRenderer built from the context, the
        // result Uri and the saver.
        DialogKt.ModalSheetContent((QueryFactory) dismissAction, // dismiss click
                headerText,
                false,
                0.0F,
                null,
                null,
         0L,
                contentPadding,
                dialogShape,
                false,
                false,
                null, headingStyle, false,
                UpdateUiKt2.rememberUpdateState(-2056583305, new UiRenderer(context, imageUri, viewModel, (byte)4), parentComposer),
                parentComposer, 0x6000030, 0x180000, 0xBCFC);

        parentComposer.q(false);
        // Both branches return the same remembered saver, so callers keep one instance across
        // recompositions.
        return viewModel;
    }
}
