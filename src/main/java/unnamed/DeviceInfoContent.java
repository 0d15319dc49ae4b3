/*
 * Renders a device information screen as a Function3 called with a scaffold scope, a Composer and
 * a change bitmask. On each run it reads the current values of the State objects captured at
 * construction and lays out a scrolling, padded column with a device header, a summary surface and
 * a detail surface. Summary and detail content go to separate SummaryContent and DetailContent
 * objects, and some states feed both; for example, summaryFirstState and summarySecondState are
 * passed to each. The header click callback is remembered and rebuilt only when the event sink
 * changes.
 */
package unnamed;

import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function3;
import kotlin.Unit;

public final class DeviceInfoContent implements Function3 {
   public final float topPadding;
   public final ScreenState screenState;
   public final EventSink eventSink;
   public final StateCell deviceState;
   public final State headerFlagState;
   public final State headerTextState;
   public final State headerSecondFlagState;
   public final State summaryFirstState;
   public final State summarySecondState;
   public final State summaryThirdState;
   public final State summaryFourthState;
   public final PartitionHandler partitionHandler;
   public final State detailFirstState;
   public final State detailSecondState;
   public final State detailThirdState;
   public final State detailFourthState;
   public final State detailFifthState;
   public final State detailSixthState;
   public final State detailSeventhState;
   public final State detailEighthState;
   public final State detailNinthState;
   public final State detailTenthState;
   public final StateCell detailEleventhState;
   public final State detailTwelfthState;
   public final State detailThirteenthState;

   /**
    * The StateCell arguments are stored in State fields, except deviceState and
    * detailEleventhState, which keep the StateCell type.
    */
   public DeviceInfoContent(float topPadding, ScreenState screenState, EventSink eventSink, StateCell deviceState,
         StateCell headerFlagState, StateCell headerTextState, StateCell headerSecondFlagState,
         StateCell summaryFirstState, StateCell summarySecondState, StateCell summaryThirdState,
         StateCell summaryFourthState, PartitionHandler partitionHandler, StateCell detailFirstState,
         StateCell detailSecondState, StateCell detailThirdState, StateCell detailFourthState,
         StateCell detailFifthState, StateCell detailSixthState, StateCell detailSeventhState,
         StateCell detailEighthState, StateCell detailNinthState, StateCell detailTenthState,
         StateCell detailEleventhState, StateCell detailTwelfthState, StateCell detailThirteenthState) {
      this.topPadding = topPadding;
      this.screenState = screenState;
      this.eventSink = eventSink;
      this.deviceState = deviceState;
      this.headerFlagState = headerFlagState;
      this.headerTextState = headerTextState;
      this.headerSecondFlagState = headerSecondFlagState;
      this.summaryFirstState = summaryFirstState;
      this.summarySecondState = summarySecondState;
      this.summaryThirdState = summaryThirdState;
      this.summaryFourthState = summaryFourthState;
      this.partitionHandler = partitionHandler;
      this.detailFirstState = detailFirstState;
      this.detailSecondState = detailSecondState;
      this.detailThirdState = detailThirdState;
      this.detailFourthState = detailFourthState;
      this.detailFifthState = detailFifthState;
      this.detailSixthState = detailSixthState;
      this.detailSeventhState = detailSeventhState;
      this.detailEighthState = detailEighthState;
      this.detailNinthState = detailNinthState;
      this.detailTenthState = detailTenthState;
      this.detailEleventhState = detailEleventhState;
      this.detailTwelfthState = detailTwelfthState;
      this.detailThirteenthState = detailThirteenthState;
   }

   @Override
   public final Object invoke(Object p1, Object p2, Object p3) {
      ScaffoldScope scope = (ScaffoldScope) p1;
      Composer composer = (Composer) p2;
      int changed = (Integer) p3;
      // Only a null check on the scope; the scope is not used further.
      scope.getClass();
      // The body is skipped only when the bits under 0x11 equal exactly 16; otherwise it
      // recomposes.
      if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
         // Built inside out: a full-size scroll with a remembered scroll state, then 16 on each
         // side and topPadding at the top, then the top inset, then the bottom inset plus 24; for
         // example a bottom inset of 48 gives 72 bottom padding.
         Modifier padded = PaddingModifiers.padding(PaddingModifiers.padding(PaddingModifiers.padding(
               UpdateUtils.scroll(SizeModifiers.FILL_SIZE, UpdateUtils.rememberScrollState(composer), true),
               16.0F, topPadding, 16.0F, 0.0F, 8), 0.0F,
               ((DpValue) composer.consume(InsetsLocals.LOCAL_TOP_INSET)).value, 0.0F, 0.0F, 13), 0.0F, 0.0F, 0.0F,
               ((DpValue) composer.consume(InsetsLocals.LOCAL_BOTTOM_INSET)).value + 24.0F, 7);
         StaticKey colorsKey = ColorSchemes.LocalColorScheme;
         long background = ((ColorScheme) composer.consume(colorsKey)).background;
         Shape rectangle = Shapes.RECTANGLE;
         // The background colour is applied after all the padding, with a rectangular shape.
         Modifier withBackground = Backgrounds.background(padded, background, rectangle);
         ColumnMeasurePolicy columnPolicy = Layouts.rememberLayout(Arrangement.Top, Alignment.Start, composer, 0);
         int keyHash = Long.hashCode(composer.compoundKeyHash);
         CompositionLocalMap localMap = composer.currentCompositionLocalMap();
         Modifier materialized = ModifierMaterializer.materialize(composer, withBackground);
         LayoutNode.CONSTRUCTOR.getClass();
         // Opens the column node; the composer creates a LayoutNode when inserting, otherwise it
         // reuses the node, and the endGroup(true) at the end closes it.
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(LayoutNode.CONSTRUCTOR);
         } else {
            composer.useNode();
         }
         ComposeBinder.set(UiNodeDefaults.SET_MEASURE_POLICY, composer, columnPolicy);
         ComposeBinder.set(UiNodeDefaults.SET_LOCALS, composer, localMap);
         Integer keyHashValue = keyHash;
         ComposeBinder.set(UiNodeDefaults.SET_KEY_HASH, composer, keyHashValue);
         ComposeBinder.applyKeyHash(composer);
         ComposeBinder.set(UiNodeDefaults.SET_MODIFIER, composer, materialized);
         // With no device, deviceName is null, and the null device is still passed on to
         // DetailContent.
         Device device = (Device) deviceState.getValue();
         String deviceName = device != null ? device.getName() : null;
         // These unboxing casts need the header states to hold non-null Booleans, or they throw a
         // NullPointerException.
         boolean headerFlag = (Boolean) headerFlagState.getValue();
         boolean loading = this.screenState.loading;
         String headerText = (String) headerTextState.getValue();
         boolean headerSecondFlag = (Boolean) this.headerSecondFlagState.getValue();
         // Leaves 16 of space below the header.
         Modifier headerModifier = PaddingModifiers.padding(EmptyModifier.INSTANCE, 0.0F, 0.0F, 0.0F, 16.0F, 7);
         EventSink eventSink = this.eventSink;
         boolean sinkChanged = composer.changed(eventSink);
         Object onClick = composer.rememberedValue();
         // The click callback wraps the event sink, so it is rebuilt only when the sink changes or
         // when nothing is remembered yet.
         if (sinkChanged || onClick == Sentinels.EMPTY) {
            onClick = new CallbackLambda(eventSink, (byte) 1);
            composer.updateRememberedValue(onClick);
         }
         UiKit.DeviceHeader(deviceName, headerFlag, loading, headerText, headerSecondFlag, headerModifier, (QueryFactory) onClick, composer, 196608);
         FillModifier fillWidth = SizeModifiers.FILL_WIDTH;
         Modifier summaryModifier = PaddingModifiers.padding(fillWidth, 0.0F, 0.0F, 0.0F, 16.0F, 7);
         long surface = ((ColorScheme) composer.consume(colorsKey)).surface;
         // Summary card: a surface with rounded corners of 16, whose content is the SummaryContent
         // built from the four summary states.
         Surfaces.surface(summaryModifier, new RoundedCornerShape(62, 16.0F), surface, 0L, 0.0F,
               UpdateUiKt2.rememberUpdateState(1260927263, new SummaryContent(summaryFirstState, summarySecondState, this.summaryThirdState, summaryFourthState, (byte) 0), composer), composer, 12804102, 72);
         // The detail surface itself is rectangular but is clipped to the same rounded shape, so
         // its corners match the summary card.
         Surfaces.surface(UiKit.clip(fillWidth, new RoundedCornerShape(62, 16.0F)), rectangle, ((ColorScheme) composer.consume(colorsKey)).surface, 0L, 0.0F,
               UpdateUiKt2.rememberUpdateState(-885352426,
               new DetailContent(this.partitionHandler, device, detailFirstState, this.detailSecondState, summaryFirstState, summarySecondState, detailThirdState, detailFourthState, detailFifthState, this.detailSixthState, this.detailSeventhState, detailEighthState, detailNinthState, detailTenthState, detailEleventhState, detailTwelfthState, detailThirteenthState), composer), composer,
               12804144, 72);
         composer.endGroup(true);
      } else {
         composer.skipToGroupEnd();
      }
      return Unit.INSTANCE;
   }
}
