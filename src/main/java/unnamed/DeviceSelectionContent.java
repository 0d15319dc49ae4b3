/*
 * Column content that emits one padded layout node holding two cards and a confirm text button.
 * The first card shows primaryValue with colorSpec. The second card shows view model data tied to
 * the two index holders and the enabled flag. The button runs a remembered ConfirmAction built
 * from the mode, the second index, the context, the scope, the sheet state and secondaryValue.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import android.content.Context;

public final class DeviceSelectionContent implements ThreeArgLambda {
    public final Context context;
    public final CoroutineScope scope;
    public final SheetState sheetState;
    public final ValueHolder2 primaryValue;
    public final Object colorSpec;
    public final boolean enabled;
    public final DownloadViewModel viewModel;
    public final IntStateHolder firstIndex;
    public final IntStateHolder secondIndex;
    public final int mode;
    public final ValueHolder2 secondaryValue;

    public DeviceSelectionContent(Context context, CoroutineScope coroutineScope, SheetState sheetState, ValueHolder2 valueHolder2, Object colorSpec, boolean z, DownloadViewModel downloadViewModel, IntStateHolder firstIndex, IntStateHolder secondIndex, int i, ValueHolder2 valueHolder5) {
        this.context = context;
        this.scope = coroutineScope;
        this.sheetState = sheetState;
        this.primaryValue = valueHolder2;
        this.colorSpec = colorSpec;
        this.enabled = z;
        this.viewModel = downloadViewModel;
        this.firstIndex = firstIndex;
        this.secondIndex = secondIndex;
        this.mode = i;
        this.secondaryValue = valueHolder5;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ColumnScope composeScope = (ColumnScope) obj;
        Composer composer = (Composer) obj2;
        int intValue2 = (Integer) obj3;
        composeScope.getClass();
        // The second argument to shouldExecute is false only when the bits under mask 17 equal 16,
        // meaning bit 4 is set and bit 0 is clear; otherwise the column is emitted.
        if (composer.shouldExecute(intValue2 & 1, (intValue2 & 17) != 16)) {
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            Modifier padded = PaddingModifiers.padding(modifier, 16.0F, 0.0F, 2);
            ColumnMeasurePolicy columnPolicy = Layouts.rememberLayout(Arrangement.Top, Alignment.Start, composer, 0);
            // The compound key hash is folded to an int and stored on the node below through
            // SET_KEY_HASH.
            int atIndexOrEdge = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap obj7 = composer.currentCompositionLocalMap();
            Modifier updateList = ModifierMaterializer.materialize(composer, padded);
            LayoutNode.CONSTRUCTOR.getClass();
            composer.startReusableNode();
            // A node is created only while the composer is inserting new content; on later runs
            // the existing node is reused and only updated by the setters.
            if (composer.inserting) {
                composer.createNode(LayoutNode.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            // These setters run after the node is created or reused and before its children are
            // emitted, so the policy, locals, key hash and modifier apply to this column.
            ComposeBinder.set(UiNodeDefaults.SET_MEASURE_POLICY, composer, columnPolicy);
            ComposeBinder.set(UiNodeDefaults.SET_LOCALS, composer, obj7);
            Integer index = atIndexOrEdge;
            ComposeBinder.set(UiNodeDefaults.SET_KEY_HASH, composer, index);
            ComposeBinder.applyKeyHash(composer);
            ComposeBinder.set(UiNodeDefaults.SET_MODIFIER, composer, updateList);
            Modifier firstCardModifier = PaddingModifiers.padding(modifier, 0.0F, 0.0F, 0.0F, 12.0F, 7);
            RoundedCornerShape insets = new RoundedCornerShape(62, 16.0F);
            StaticKey colorsKey = ColorSchemes.LocalColorScheme;
            // Both cards use the same bottom-padded modifier and shape, and both take their
            // content color from the surface of the current color scheme.
            CollectionUtils.card(firstCardModifier, insets, BuildersKt.contentColorFor(((ColorScheme) composer.consume(colorsKey)).surface, composer), null,
                    UpdateUiKt2.rememberUpdateState(257279237, new ValueSectionLambda(this.primaryValue, colorSpec, (byte) 1), composer), composer, 196614);
            IntStateHolder secondIndex = this.secondIndex;
            CollectionUtils.card(PaddingModifiers.padding(modifier, 0.0F, 0.0F, 0.0F, 12.0F, 7), new RoundedCornerShape(62, 16.0F), BuildersKt.contentColorFor(((ColorScheme) composer.consume(colorsKey)).surface, composer), null,
                    UpdateUiKt2.rememberUpdateState(104058478, new UpdateComposable((byte) 2, this.viewModel, this.firstIndex, secondIndex, enabled), composer), composer, 196614);
            Context context = this.context;
            boolean changed = composer.changedInstance(context);
            CoroutineScope coroutineScope = this.scope;
            boolean changed2 = changed | composer.changedInstance(coroutineScope);
            SheetState sheetState = this.sheetState;
            boolean changed3 = changed2 | composer.changed(sheetState);
            Object nextSlot = composer.rememberedValue();
            // The ConfirmAction is rebuilt only when the context, scope or sheet state change, or
            // on the first run; mode, secondIndex and secondaryValue are captured at that time.
            if (changed3 || nextSlot == Sentinels.EMPTY) {
                nextSlot = new ConfirmAction(this.mode, context, secondIndex, coroutineScope, sheetState, secondaryValue);
                composer.updateRememberedValue(nextSlot);
            }
            Buttons.textButton("确定", (QueryFactory) nextSlot, null, false, true, 0.0F, 0.0F, composer, 24582);
            // Closes the node opened by startReusableNode, so the two calls must stay paired.
            composer.endReplaceableGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
