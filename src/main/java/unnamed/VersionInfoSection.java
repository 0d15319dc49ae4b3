/*
 * Composable content for a list screen, chosen by a LoadState passed as the second argument. The
 * first state shows a full-size box with a circular progress indicator, the second shows a text
 * message, and the third lays out a padded lazy column whose item builder is remembered across
 * recompositions. The fields are captured in the constructor and read on each call, and the
 * composer's change flags decide whether the body runs or the group is skipped.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class VersionInfoSection implements ComposableLambda4 {

    public final String searchQuery;

    public final ListScrollState listState;

    public final ValueHolder2 uiState;

    public final Brand brand;

    public final Function1 onSelect;

    public VersionInfoSection(String searchQuery, ListScrollState listState, ValueHolder2 uiState, Brand brand, Function1 onSelect) {
        this.searchQuery = searchQuery;
        this.listState = listState;
        this.uiState = uiState;
        this.brand = brand;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        LoadState loadState = (LoadState) obj2;
        Composer composer = (Composer) obj3;
        int intValue = (Integer) obj4;
        // If the caller has not said whether loadState changed (bits 16 and 32 both clear), its
        // ordinal is checked now: 32 marks it changed, 16 unchanged.
        if ((intValue & 48) == 0) {
            intValue |= composer.changed(loadState.ordinal()) ? 32 : 16;
        }
        if (composer.shouldExecute(intValue & 1, (intValue & 145) != 144)) {
            int ordinal = loadState.ordinal();
            if (ordinal == 0) {
                // loading: centered progress indicator
                composer.startReplaceGroup(-1777274685);
                FillModifier fillSize = SizeModifiers.FILL_SIZE;
                BoxMeasurePolicy policy = BoxMeasurePolicy.of(Alignment.Center, false);
                // The compound key hash, current locals and materialized modifier are gathered
                // before the node starts, then written into it in the order below.
                int hashCode = Long.hashCode(composer.compoundKeyHash);
                CompositionLocalMap locals = composer.currentLocals();
                Modifier modifier = StringUtils3.materialize(composer, fillSize);
                ThemeAccess.INSTANCE.getClass();
                composer.startReusableNode();
                // A new node is created while inserting content; otherwise the node already at
                // this position is reused.
                if (composer.inserting) {
                    composer.createNode(LayoutNode.CONSTRUCTOR);
                } else {
                    composer.useNode();
                }
                ComposeBinder.set(UiNodeDefaults.SET_MEASURE_POLICY, composer, policy);
                ComposeBinder.set(UiNodeDefaults.SET_LOCALS, composer, locals);
                Integer integer = hashCode;
                ComposeBinder.set(UiNodeDefaults.SET_KEY_HASH, composer, integer);
                ComposeBinder.applyKeyHash(composer);
                ComposeBinder.set(UiNodeDefaults.SET_MODIFIER, composer, modifier);
                // The indicator is sized 32 in both dimensions through SizeModifiers.size.
                ProgressIndicator.circular(SizeModifiers.size(EmptyModifier.INSTANCE, 32.0f), 0L, 3.0f, 0L, 0, 0.0f, composer, 390, 58);
                // The two closings match the reusable node and the replace group opened above.
                composer.endGroup(true);
                composer.endGroup(false);
            } else if (ordinal != 1) {
                if (ordinal == 2) {
                    composer.startReplaceGroup(-1777254238);
                    FillModifier fillSize = SizeModifiers.FILL_SIZE;
                    // The top and bottom padding add 12 and 24 to values read from the composer,
                    // so read values of 24 and 16 give top 36 and bottom 40.
                    float top = ((FloatUtils) composer.consume(HomeComponents.colorSpec)).value + 12.0f;
                    float bottom = ((FloatUtils) composer.consume(HomeComponents.scaleSpec)).value + 24.0f;
                    PaddingValues padding = new PaddingValues(16.0f, top, 16.0f, bottom);
                    // List items are spaced 8 apart.
                    SpacedArrangement arrangement = new SpacedArrangement(8.0f, true, new Logger2((byte) 1));
                    boolean g = composer.changedInstance(this.uiState);
                    Brand brand = this.brand;
                    boolean z = g | composer.changed(brand.ordinal());
                    Function1 onSelect = this.onSelect;
                    boolean g2 = z | composer.changedInstance(onSelect);
                    Object remembered = composer.rememberedValue();
                    // The item builder is rebuilt only when uiState, the brand ordinal or onSelect
                    // changed, or when nothing has been remembered yet; otherwise the stored
                    // lambda is reused.
                    if (g2 || remembered == Sentinels.EMPTY) {
                        remembered = new TaggedLambda(this.uiState, brand, onSelect, (byte) 19);
                        composer.updateRememberedValue(remembered);
                    }
                    LazyLists.lazyColumn(24582, 488, null, arrangement, null, null, (Function1) remembered, composer, this.listState, fillSize, padding, false);
                    composer.endGroup(false);
                } else {
                    // An ordinal past 2 opens and closes an empty group, then reports unreachable
                    // and returns null.
                    composer.startReplaceGroup(-1777274126);
                    composer.endGroup(false);
                    Logger2.unreachable();
                    return null;
                }
            } else {
                composer.startReplaceGroup(-1777265497);
                // A message from uiState takes priority; without one, the fallback text depends on
                // whether a search query is active.
                String str = ((VersionListState) this.uiState.getValue()).message;
                if (str == null) {
                    // A non-empty query shows the no-match text, and an empty query shows the
                    // no-records text.
                    if (this.searchQuery.length() > 0) {
                        str = "没有找到匹配的版本记录";
                    } else {
                        str = "暂无官方版本推送记录";
                    }
                }
                ColorUtils2.showMessage(str, composer, 0);
                composer.endGroup(false);
            }
        } else {
            // When the body does not run, the composer jumps to the end of the group and the
            // earlier output stays.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
