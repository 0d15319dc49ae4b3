/*
 * Implements one Function3 that renders one of several Compose blocks, chosen by the kind byte
 * fixed at construction; the four captured values in first to fourth are cast to types that depend
 * on that kind. Kinds 0 to 2 emit a padded Box node holding either a partition section or a
 * fallback text, kind 3 lays out a scrollable column with an optional scrollbar, kind 4 sets up a
 * subcompose layout with optional prefetching, and kind 5 checks a label and draws a field
 * decoration. Kinds 0 to 5 return Unit, while any other kind returns a Modifier. Within each
 * branch every startReusableNode or startReplaceGroup is matched by an endGroup, so the groups
 * stay balanced on every path.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import android.os.Build;
import android.view.View;

import com.quavolin.fusionupdater.R;

public final class ComposeContentWrapper implements Function3 {
   /**
    * Picks the branch in invoke; it also fixes how first to fourth must be cast, so a wrong kind
    * for the stored values fails with a ClassCastException.
    */
   public final byte kind;
   /**
    * These four slots carry different types per kind; for example, in kind 1 first is the Device
    * and second the primary text, while in kind 5 first is the content lambda and second the
    * label.
    */
   public final Object first;
   public final Object second;
   public final Object third;
   public final Object fourth;

   /**
    * Builds kind 5; the content lambda goes into first and the label into second, which is the
    * layout case 5 expects when it casts them back.
    */
   public ComposeContentWrapper(Function2 label, LabelScope labelScope, Function3 content, QueryFactory onClick) {
      this.kind = 5;
      this.second = label;
      this.third = labelScope;
      this.first = content;
      this.fourth = onClick;
   }

   /**
    * General constructor: its arguments come in the order second, third, first, fourth, then kind,
    * so callers must pass them in that order and not in field order.
    */
   public ComposeContentWrapper(Object second, Object third, Object first, Object fourth, byte kind) {
      this.kind = kind;
      this.second = second;
      this.third = third;
      this.first = first;
      this.fourth = fourth;
   }

   /**
    * Builds kind 1, where first is the device, second the primary text, third the secondary text
    * and fourth the partition handler.
    */
   public ComposeContentWrapper(Device device, String primaryText, String secondaryText, PartitionHandler handler) {
      this.kind = 1;
      this.first = device;
      this.second = primaryText;
      this.third = secondaryText;
      this.fourth = handler;
   }

   /**
    * p1 is the scope (or a SaveableStateHolder or Modifier, depending on kind), p2 the Composer
    * and p3 the boxed change bitmask, which must be a non-null Integer for the unboxing or
    * getClass call.
    */
   @Override
   public final Object invoke(Object p1, Object p2, Object p3) {
      byte kind = this.kind;
      // Starts as the empty modifier; the default branch returns it unchanged when its handle
      // conditions fail, and kind 3 builds the scrollbar modifier on top of it.
      Modifier baseModifier = EmptyModifier.INSTANCE;
      // Stays null unless kind 4 finds a PrefetchScheduler already stored in the view's tag.
      PrefetchScheduler cachedScheduler = null;
      // The composer returns this sentinel from rememberedValue when the slot holds nothing yet,
      // which is what each remember check below compares against.
      Sentinel empty = Sentinels.EMPTY;
      NodeConstructor nodeFactory = LayoutNode.CONSTRUCTOR;
      Unit unit = Unit.INSTANCE;
      // Serves as the value shouldExecute receives in kind 5, and as the has-colour result in the
      // default branch, whenever the mask test does not force false.
      boolean enabled = true;
      Object fourth = this.fourth;
      Object first = this.first;
      Object third = this.third;
      Object second = this.second;
      switch (kind) {
         case 0:
            {
               ReleaseInfo info = (ReleaseInfo) second;
               UpdatePackageInfo packageInfo = (UpdatePackageInfo) third;
               Device device = (Device) first;
               UpdateViewModel viewModel = (UpdateViewModel) fourth;
               ContentScope scope = (ContentScope) p1;
               Composer composer = (Composer) p2;
               int changed = (Integer) p3;
               // Acts only as a null check on the scope: a null scope throws a
               // NullPointerException here.
               scope.getClass();
               // The second argument is false only when the bits under 0x11 equal exactly 16; for
               // example changed = 0x10 gives false, while 0x11 or 0x01 gives true, and when
               // shouldExecute returns false the branch skips to the group end.
               if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                  Modifier padded = PaddingModifiers.padding(SizeModifiers.FILL_WIDTH, 16.0F, 8.0F, 16.0F, 8.0F);
                  BoxMeasurePolicy policy = BoxMeasurePolicy.of(Alignment.TopStart, false);
                  // Long.hashCode folds the 64-bit compound key into an int by XOR-ing its high
                  // and low halves.
                  int keyHash = Long.hashCode(composer.compoundKeyHash);
                  CompositionLocalMap localMap = composer.currentCompositionLocalMap();
                  Modifier materialized = ModifierMaterializer.materialize(composer, padded);
                  LayoutNode.CONSTRUCTOR.getClass();
                  // Opens the Box node: the composer builds a new LayoutNode when it is inserting,
                  // otherwise it reuses the existing node, and the matching endGroup(true) comes
                  // after the content.
                  composer.startReusableNode();
                  if (composer.inserting) {
                     composer.createNode(nodeFactory);
                  } else {
                     composer.useNode();
                  }
                  // Pushes the measure policy, composition locals, key hash and materialized
                  // modifier onto the node in this order.
                  ComposeBinder.set(UiNodeDefaults.SET_MEASURE_POLICY, composer, policy);
                  ComposeBinder.set(UiNodeDefaults.SET_LOCALS, composer, localMap);
                  Integer keyHashValue = keyHash;
                  ComposeBinder.set(UiNodeDefaults.SET_KEY_HASH, composer, keyHashValue);
                  ComposeBinder.applyKeyHash(composer);
                  ComposeBinder.set(UiNodeDefaults.SET_MODIFIER, composer, materialized);
                  // Shows the partition section only if the release URL and the package manifest
                  // are both non-empty and packageInfo is present; info itself is not checked, so
                  // a null info throws here.
                  if (info.url.length() > 0 && packageInfo != null && packageInfo.manifest.length() > 0) {
                     // Each branch opens a replace group with its own key, so switching between
                     // the section and the fallback text replaces one with the other.
                     composer.startReplaceGroup(-1379400471);
                     UiKit.UpdatePartitionSection(device, info.id, packageInfo.manifest, viewModel, composer, 4096);
                     composer.endGroup(false);
                  } else {
                     composer.startReplaceGroup(-1379007019);
                     TextStyle bodyStyle = ((Typography) composer.consume(TypographyLocal.LocalTypography)).bodyMedium;
                     // Fallback notice, shown when there are no partition files to offer.
                     Text.render("暂无分区文件（仅全量包支持分区下载）",
                           null, ((ColorScheme) composer.consume(ColorSchemes.LocalColorScheme)).onSurfaceVariant, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, bodyStyle,
                           composer, 6, 0, 131066);
                     composer.endGroup(false);
                  }
                  // Closes the Box node opened by startReusableNode above.
                  composer.endGroup(true);
               } else {
                  composer.skipToGroupEnd();
               }
               return unit;
            }
         case 1:
            {
               Device device = (Device) first;
               String primaryText = (String) second;
               String secondaryText = (String) third;
               PartitionHandler handler = (PartitionHandler) fourth;
               ContentScope scope = (ContentScope) p1;
               Composer composer = (Composer) p2;
               int changed = (Integer) p3;
               scope.getClass();
               if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                  // Same Box layout as kinds 0 and 2, but with 48 in the first padding position
                  // instead of 16 and 12 in the last instead of 8.
                  Modifier padded = PaddingModifiers.padding(SizeModifiers.FILL_WIDTH, 48.0F, 8.0F, 16.0F, 12.0F);
                  BoxMeasurePolicy policy = BoxMeasurePolicy.of(Alignment.TopStart, false);
                  int keyHash = Long.hashCode(composer.compoundKeyHash);
                  CompositionLocalMap localMap = composer.currentCompositionLocalMap();
                  Modifier materialized = ModifierMaterializer.materialize(composer, padded);
                  LayoutNode.CONSTRUCTOR.getClass();
                  composer.startReusableNode();
                  if (composer.inserting) {
                     composer.createNode(nodeFactory);
                  } else {
                     composer.useNode();
                  }
                  ComposeBinder.set(UiNodeDefaults.SET_MEASURE_POLICY, composer, policy);
                  ComposeBinder.set(UiNodeDefaults.SET_LOCALS, composer, localMap);
                  Integer keyHashValue = keyHash;
                  ComposeBinder.set(UiNodeDefaults.SET_KEY_HASH, composer, keyHashValue);
                  ComposeBinder.applyKeyHash(composer);
                  ComposeBinder.set(UiNodeDefaults.SET_MODIFIER, composer, materialized);
                  // Needs a non-null device and a non-empty primary text; primaryText is not
                  // null-checked, so it must be non-null when a device is set.
                  if (device != null && primaryText.length() > 0) {
                     composer.startReplaceGroup(1088858781);
                     // Note the argument order: secondaryText is passed before primaryText.
                     ComposableLambdas.DevicePartitionSection(device, secondaryText, primaryText, handler, composer, 4096);
                     composer.endGroup(false);
                  } else {
                     composer.startReplaceGroup(1089184684);
                     // A null device gets a prompt to pick a device first; a device with empty
                     // primary text gets a no-partition-info message.
                     String message = device == null ? "请先选择设备"
                           : "暂无分区文件信息";
                     TextStyle bodyStyle = ((Typography) composer.consume(TypographyLocal.LocalTypography)).bodyMedium;
                     Text.render(message, null, ((ColorScheme) composer.consume(ColorSchemes.LocalColorScheme)).onSurfaceVariant, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                           bodyStyle, composer, 0, 0, 131066);
                     composer.endGroup(false);
                  }
                  composer.endGroup(true);
               } else {
                  composer.skipToGroupEnd();
               }
               return unit;
            }
         case 2:
            {
               ReleaseInfo release = (ReleaseInfo) second;
               VersionInfo version = (VersionInfo) third;
               Device device = (Device) first;
               PartitionHandler handler = (PartitionHandler) fourth;
               ContentScope scope = (ContentScope) p1;
               Composer composer = (Composer) p2;
               int changed = (Integer) p3;
               scope.getClass();
               if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                  Modifier padded = PaddingModifiers.padding(SizeModifiers.FILL_WIDTH, 16.0F, 8.0F, 16.0F, 8.0F);
                  BoxMeasurePolicy policy = BoxMeasurePolicy.of(Alignment.TopStart, false);
                  int keyHash = Long.hashCode(composer.compoundKeyHash);
                  CompositionLocalMap localMap = composer.currentCompositionLocalMap();
                  Modifier materialized = ModifierMaterializer.materialize(composer, padded);
                  LayoutNode.CONSTRUCTOR.getClass();
                  composer.startReusableNode();
                  if (composer.inserting) {
                     composer.createNode(nodeFactory);
                  } else {
                     composer.useNode();
                  }
                  ComposeBinder.set(UiNodeDefaults.SET_MEASURE_POLICY, composer, policy);
                  ComposeBinder.set(UiNodeDefaults.SET_LOCALS, composer, localMap);
                  Integer keyHashValue = keyHash;
                  ComposeBinder.set(UiNodeDefaults.SET_KEY_HASH, composer, keyHashValue);
                  ComposeBinder.applyKeyHash(composer);
                  ComposeBinder.set(UiNodeDefaults.SET_MODIFIER, composer, materialized);
                  // Like kind 0 but with a VersionInfo manifest; release and version are
                  // dereferenced without null checks, so both must be present.
                  if (release.url.length() > 0 && version.manifest.length() > 0) {
                     composer.startReplaceGroup(289579156);
                     ReleaseScreens.PartitionSection(device, release.id, version.manifest, handler, composer, 4096);
                     composer.endGroup(false);
                  } else {
                     composer.startReplaceGroup(289969725);
                     TextStyle bodyStyle = ((Typography) composer.consume(TypographyLocal.LocalTypography)).bodyMedium;
                     Text.render("暂无分区文件（仅全量包支持分区下载）",
                           null, ((ColorScheme) composer.consume(ColorSchemes.LocalColorScheme)).onSurfaceVariant, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, bodyStyle,
                           composer, 6, 0, 131066);
                     composer.endGroup(false);
                  }
                  composer.endGroup(true);
               } else {
                  composer.skipToGroupEnd();
               }
               return unit;
            }
         case 3:
            {
               Function3 leading = (Function3) second;
               ScrollState scrollState = (ScrollState) third;
               Insets insets = (Insets) first;
               ComposableBlock content = (ComposableBlock) fourth;
               ColumnScope columnScope = (ColumnScope) p1;
               Composer composer = (Composer) p2;
               int changed = (Integer) p3;
               columnScope.getClass();
               // When neither bit 0x2 nor 0x4 is set, the scope's change state is not yet known,
               // so it is computed here; for example changed = 0 with an unchanged scope becomes
               // 2, and with a changed scope becomes 4.
               if ((changed & 6) == 0) {
                  changed |= composer.changed(columnScope) ? 4 : 2;
               }
               // Skips the body only when the bits under 0x13 equal exactly 18, such as a
               // known-unchanged scope with bit 0x10 set and bit 0x1 clear.
               if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
                  // The leading content receives only the scope-change bits (mask 0xe) of the
                  // bitmask.
                  leading.invoke(columnScope, composer, changed & 0xe);
                  FillModifier fillWidth = SizeModifiers.FILL_WIDTH;
                  // The outer Box takes the remaining space of the parent column along the full
                  // width.
                  Modifier boxModifier = columnScope.fillRemaining(fillWidth, false);
                  BoxMeasurePolicy policy = BoxMeasurePolicy.of(Alignment.TopStart, false);
                  int keyHash = Long.hashCode(composer.compoundKeyHash);
                  CompositionLocalMap localMap = composer.currentCompositionLocalMap();
                  Modifier materialized = ModifierMaterializer.materialize(composer, boxModifier);
                  LayoutNode.CONSTRUCTOR.getClass();
                  composer.startReusableNode();
                  if (composer.inserting) {
                     composer.createNode(nodeFactory);
                  } else {
                     composer.useNode();
                  }
                  NodeSetter setMeasurePolicy = UiNodeDefaults.SET_MEASURE_POLICY;
                  ComposeBinder.set(setMeasurePolicy, composer, policy);
                  NodeSetter setLocals = UiNodeDefaults.SET_LOCALS;
                  ComposeBinder.set(setLocals, composer, localMap);
                  Integer keyHashValue = keyHash;
                  NodeSetter setKeyHash = UiNodeDefaults.SET_KEY_HASH;
                  ComposeBinder.set(setKeyHash, composer, keyHashValue);
                  ComposeBinder.applyKeyHash(composer);
                  NodeSetter setModifier = UiNodeDefaults.SET_MODIFIER;
                  ComposeBinder.set(setModifier, composer, materialized);
                  // The inner column scrolls with scrollState and is padded by the given insets,
                  // so the insets scroll with the content.
                  Modifier columnModifier = PaddingModifiers.padding(UpdateUtils.scroll(fillWidth, scrollState, true), insets);
                  ColumnMeasurePolicy columnPolicy = Layouts.rememberLayout(Arrangement.Top, Alignment.Start, composer, 0);
                  int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
                  CompositionLocalMap columnLocalMap = composer.currentCompositionLocalMap();
                  Modifier columnMaterialized = ModifierMaterializer.materialize(composer, columnModifier);
                  // Second reusable node, nested inside the outer Box; it is closed by the
                  // endGroup(true) right after content runs, before the scrollbar is drawn.
                  composer.startReusableNode();
                  if (composer.inserting) {
                     composer.createNode(nodeFactory);
                  } else {
                     composer.useNode();
                  }
                  ComposeBinder.set(setMeasurePolicy, composer, columnPolicy);
                  ComposeBinder.set(setLocals, composer, columnLocalMap);
                  // Sets the inner column's own key hash, computed just above, rather than the
                  // outer Box's value.
                  ComposeHelpers.applyKeyHash(columnKeyHash, composer, setKeyHash, composer);
                  ComposeBinder.set(setModifier, composer, columnMaterialized);
                  content.invoke(ColumnScope.INSTANCE, composer, 6);
                  composer.endGroup(true);
                  ColorScheme colors = (ColorScheme) composer.consume(ColorSchemes.LocalColorScheme);
                  // Draw the scrollbar only when the content can scroll.
                  if (scrollState.maxValue.getIntValue() > 0) {
                     composer.startReplaceGroup(-1178269464);
                     // The scrollbar canvas matches the Box's size with 8 in the third padding
                     // position, and is drawn over the scrolling column.
                     Modifier scrollbarModifier = PaddingModifiers.padding(BoxScopeInstance.INSTANCE.matchParentSize(baseModifier), 0.0F, 0.0F, 8.0F, 0.0F, 11);
                     // The drawer lambda is rebuilt when the scroll state or colour scheme
                     // changes, or when nothing is remembered yet; otherwise the stored one is
                     // reused.
                     boolean invalid = composer.changed(scrollState) | composer.changed(colors);
                     Object drawer = composer.rememberedValue();
                     if (invalid || drawer == empty) {
                        drawer = new ScrollbarDrawer(scrollState, colors);
                        composer.updateRememberedValue(drawer);
                     }
                     Spacers.canvas(scrollbarModifier, (Function1) drawer, composer, 0);
                     composer.endGroup(false);
                  } else {
                     // An empty group keeps the group structure the same shape in both branches.
                     composer.startReplaceGroup(-1176852950);
                     composer.endGroup(false);
                  }
                  // Closes the outer Box node.
                  composer.endGroup(true);
               } else {
                  composer.skipToGroupEnd();
               }
               return unit;
            }
         case 4:
            {
               PrefetchState prefetchState = (PrefetchState) second;
               Modifier modifier = (Modifier) third;
               LazyMeasurePolicy measurePolicy = (LazyMeasurePolicy) first;
               StateCell itemProviderState = (StateCell) fourth;
               SaveableStateHolder stateHolder = (SaveableStateHolder) p1;
               Composer composer = (Composer) p2;
               ((Integer) p3).getClass();
               // Each rememberedValue call reads the next slot, so the remember steps below must
               // run in the same order on every composition.
               Object rememberedFactory = composer.rememberedValue();
               if (rememberedFactory == empty) {
                  // The content factory is created only when the slot is empty; a later change of
                  // stateHolder does not replace it.
                  rememberedFactory = new ItemContentFactory(stateHolder, new StateLambda(itemProviderState, (byte) 17));
                  composer.updateRememberedValue(rememberedFactory);
               }
               ItemContentFactory contentFactory = (ItemContentFactory) rememberedFactory;
               Object rememberedState = composer.rememberedValue();
               if (rememberedState == empty) {
                  // The subcompose state and its reuse policy are likewise built once, around the
                  // remembered factory.
                  rememberedState = new SubcomposeState(new ItemReusePolicy(contentFactory));
                  composer.updateRememberedValue(rememberedState);
               }
               SubcomposeState subcomposeState = (SubcomposeState) rememberedState;
               // Prefetch setup runs only when a prefetch state is given; otherwise an empty group
               // is emitted instead.
               if (prefetchState != null) {
                  composer.startReplaceGroup(1743490539);
                  composer.startReplaceGroup(887527095);
                  String fingerprint = Build.FINGERPRINT;
                  PrefetchScheduler scheduler;
                  // Under Robolectric the build fingerprint is "robolectric", and a remembered
                  // immediate scheduler is used instead of one tied to a View.
                  if (fingerprint != null && fingerprint.equals("robolectric")) {
                     composer.startReplaceGroup(1345548711);
                     Object rememberedScheduler = composer.rememberedValue();
                     if (rememberedScheduler == empty) {
                        rememberedScheduler = new ImmediatePrefetchScheduler();
                        composer.updateRememberedValue(rememberedScheduler);
                     }
                     scheduler = (ImmediatePrefetchScheduler) rememberedScheduler;
                     composer.endGroup(false);
                  } else {
                     composer.startReplaceGroup(1345729441);
                     View view = (View) composer.consume(AndroidLocals.LOCAL_VIEW);
                     boolean viewChanged = composer.changed(view);
                     Object rememberedScheduler = composer.rememberedValue();
                     // The scheduler is looked up again when the current View changes or when none
                     // is remembered.
                     if (viewChanged || rememberedScheduler == empty) {
                        // Reuse the scheduler stored on the view, or create one and store it there.
                        Object tag = view.getTag(R.id.compose_prefetch_scheduler);
                        if (tag instanceof PrefetchScheduler) {
                           cachedScheduler = (PrefetchScheduler) tag;
                        }
                        if (cachedScheduler == null) {
                           rememberedScheduler = new AndroidPrefetchScheduler(view);
                           view.setTag(R.id.compose_prefetch_scheduler, rememberedScheduler);
                        } else {
                           rememberedScheduler = cachedScheduler;
                        }
                        composer.updateRememberedValue(rememberedScheduler);
                     }
                     scheduler = (PrefetchScheduler) rememberedScheduler;
                     composer.endGroup(false);
                  }
                  composer.endGroup(false);
                  // The disposable effect is keyed on these four objects, and its lambda is
                  // rebuilt whenever any of them changes.
                  Object[] keys = {prefetchState, contentFactory, subcomposeState, scheduler};
                  boolean invalid = composer.changed(prefetchState) | composer.changedInstance(contentFactory) | composer.changedInstance(subcomposeState) | composer.changedInstance(scheduler);
                  Object effect = composer.rememberedValue();
                  if (invalid || effect == empty) {
                     EffectLambda effectLambda = new EffectLambda(prefetchState, contentFactory, subcomposeState, scheduler, (byte) 8);
                     composer.updateRememberedValue(effectLambda);
                     effect = effectLambda;
                  }
                  Effects.disposableEffect(keys, (Function1) effect, composer);
                  composer.endGroup(false);
               } else {
                  composer.startReplaceGroup(1744076749);
                  composer.endGroup(false);
               }
               int layoutFlag = LazyLayoutFlags.VALUE;
               if (prefetchState != null) {
                  // Adds the traversal modifier only while prefetching; if then returns null, the
                  // original modifier is kept.
                  Modifier traversalModifier = modifier.then(new TraversalModifier(prefetchState));
                  if (traversalModifier != null) {
                     modifier = traversalModifier;
                  }
               }
               // The layout lambda passed to subcomposeLayout is rebuilt when the content factory
               // or measure policy changes.
               boolean policyChanged = composer.changed(contentFactory) | composer.changed(measurePolicy);
               Object layoutPolicy = composer.rememberedValue();
               if (policyChanged || layoutPolicy == empty) {
                  layoutPolicy = new DispatchLambda3(contentFactory, measurePolicy, (byte) 21);
                  composer.updateRememberedValue(layoutPolicy);
               }
               LayoutFunctions.subcomposeLayout(subcomposeState, modifier, (Function2) layoutPolicy, composer, 8);
               return unit;
            }
         case 5:
            {
               Function2 label = (Function2) second;
               LabelScope labelScope = (LabelScope) third;
               Function3 content = (Function3) first;
               QueryFactory onClick = (QueryFactory) fourth;
               DecorationScope decorationScope = (DecorationScope) p1;
               Composer composer = (Composer) p2;
               int changed = (Integer) p3;
               // Same change-bit fill-in as kind 3, applied to the decoration scope.
               if ((changed & 6) == 0) {
                  changed |= composer.changed(decorationScope) ? 4 : 2;
               }
               // The ternary yields false only when the bits under 0x13 equal 18; for any other
               // value it yields enabled, which is true.
               if (composer.shouldExecute(changed & 1, (changed & 0x13) == 18 ? false : enabled)) {
                  // The label lambda is called to get the text, and a blank result is rejected
                  // with an IllegalArgumentException-style failure before anything is drawn.
                  String labelText = (String) label.invoke(composer, 0);
                  if (StringUtils.isBlank(labelText)) {
                     Preconditions.throwIllegalArgument("Label must not be blank");
                  }
                  // Serves only as a null check on labelScope.
                  labelScope.getClass();
                  // Shifting changed left by 9 and masking with 0x1c00 moves bits 0x2 to 0x8 up to
                  // bits 0x400 to 0x1000; for example changed = 4 becomes 0x800.
                  FieldDecorations.INSTANCE.decorate(labelText, Boolean.TRUE, decorationScope, content, onClick, composer, changed << 9 & 0x1c00);
               } else {
                  composer.skipToGroupEnd();
               }
               return unit;
            }
         default:
            {
               SelectionColors selectionColors = (SelectionColors) second;
               TextFieldState fieldState = (TextFieldState) third;
               EditorValue value = (EditorValue) first;
               OffsetMapping offsetMapping = (OffsetMapping) fourth;
               Modifier modifier = (Modifier) p1;
               Composer composer = (Composer) p2;
               ((Integer) p3).getClass();
               // This kind returns a modifier instead of Unit. When the handle conditions hold it
               // wraps the incoming modifier; otherwise the result is EmptyModifier.INSTANCE.
               composer.startReplaceGroup(-84507373);
               // The handle state is recreated whenever the handles-enabled flag from the
               // composition local flips.
               boolean handlesEnabled = (Boolean) composer.consume(CompositionLocals.LOCAL_HANDLES_ENABLED);
               boolean flagChanged = composer.changedFlag(handlesEnabled);
               Object rememberedState = composer.rememberedValue();
               if (flagChanged || rememberedState == empty) {
                  rememberedState = new HandleState(handlesEnabled);
                  composer.updateRememberedValue(rememberedState);
               }
               HandleState handleState = (HandleState) rememberedState;
               // 16L is the unspecified colour value.
               boolean hasHandleColor = selectionColors.handleColor == 16L ? false : enabled;
               // Handles are attached only if the window is focused, the field has focus, the
               // selection is collapsed (a caret) and a handle colour is set; failing any one of
               // these leaves the empty modifier.
               if (((WindowInfoImpl) composer.consume(CompositionLocals.LOCAL_WINDOW_INFO)).isWindowFocused() && fieldState.hasFocus() && TextRange.isCollapsed(value.selection) && hasHandleColor) {
                  composer.startReplaceGroup(-707487962);
                  AnnotatedText text = value.annotatedString;
                  long selection = value.selection;
                  TextRange range = new TextRange(selection);
                  boolean stateChanged = composer.changedInstance(handleState);
                  Object launched = composer.rememberedValue();
                  if (stateChanged || launched == empty) {
                     // The launched effect is keyed on the text and selection range, so it
                     // restarts when either changes; its lambda is rebuilt only for a new handle
                     // state.
                     launched = new LaunchLambda(handleState, null, (byte) 19);
                     composer.updateRememberedValue(launched);
                  }
                  Effects.launchedEffect(text, range, (Function2) launched, composer);
                  // The handle lambda is rebuilt if the handle state, offset mapping, value, field
                  // state or colours change.
                  boolean invalid = composer.changedInstance(handleState) | composer.changedInstance(offsetMapping) | composer.changed(value) | composer.changedInstance(fieldState) | composer.changed(selectionColors);
                  Object handler = composer.rememberedValue();
                  if (invalid || handler == empty) {
                     handler = new HandleLambda(handleState, offsetMapping, value, fieldState, selectionColors, (byte) 7);
                     composer.updateRememberedValue(handler);
                  }
                  baseModifier = FieldDecorations.withSelectionHandles(modifier, (Function1) handler);
                  composer.endGroup(false);
               } else {
                  composer.startReplaceGroup(-705473241);
                  composer.endGroup(false);
               }
               // Closes the replace group opened at the start of this branch.
               composer.endGroup(false);
               return baseModifier;
            }
      }
   }
}
