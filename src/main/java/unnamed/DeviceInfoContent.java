package unnamed;

/**
 * Scaffold body: a scrolling column holding the device header, a summary surface and a detail
 * surface. Every state is read during composition, so a change to any of them recomposes this
 * body.
 */
public final class DeviceInfoContent implements Function3 {
   public final float topPadding;
   public final ScreenState screenState;
   public final EventSink eventSink;
   public final MutableStateValue deviceState;
   public final StateValue headerFlagState;
   public final StateValue headerTextState;
   public final StateValue headerSecondFlagState;
   public final StateValue summaryFirstState;
   public final StateValue summarySecondState;
   public final StateValue summaryThirdState;
   public final StateValue summaryFourthState;
   public final PartitionHandler partitionHandler;
   public final StateValue detailFirstState;
   public final StateValue detailSecondState;
   public final StateValue detailThirdState;
   public final StateValue detailFourthState;
   public final StateValue detailFifthState;
   public final StateValue detailSixthState;
   public final StateValue detailSeventhState;
   public final StateValue detailEighthState;
   public final StateValue detailNinthState;
   public final StateValue detailTenthState;
   public final MutableStateValue detailEleventhState;
   public final StateValue detailTwelfthState;
   public final StateValue detailThirteenthState;

   public DeviceInfoContent(float topPadding, ScreenState screenState, EventSink eventSink, MutableStateValue deviceState,
         MutableStateValue headerFlagState, MutableStateValue headerTextState, MutableStateValue headerSecondFlagState,
         MutableStateValue summaryFirstState, MutableStateValue summarySecondState, MutableStateValue summaryThirdState,
         MutableStateValue summaryFourthState, PartitionHandler partitionHandler, MutableStateValue detailFirstState,
         MutableStateValue detailSecondState, MutableStateValue detailThirdState, MutableStateValue detailFourthState,
         MutableStateValue detailFifthState, MutableStateValue detailSixthState, MutableStateValue detailSeventhState,
         MutableStateValue detailEighthState, MutableStateValue detailNinthState, MutableStateValue detailTenthState,
         MutableStateValue detailEleventhState, MutableStateValue detailTwelfthState, MutableStateValue detailThirteenthState) {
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
      scope.getClass();
      // Skipped only when changed & 0x11 is 16, meaning unchanged and not forced; 17 still runs.
      if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
         // Scroll comes first, so all padding scrolls with the content. The paddings add up: 16 on
         // each side, topPadding plus the top inset on top, and the bottom inset plus 24 at the
         // bottom. For example, topPadding 8, top inset 24 and bottom inset 34 give 32 on top and
         // 58 at the bottom.
         UiModifier padded = LayoutModifiers.paddingWithDefaults(LayoutModifiers.paddingWithDefaults(LayoutModifiers.paddingWithDefaults(
               LayoutFunctions.verticalScroll(SizeModifiers.FILL_MAX_SIZE, LayoutFunctions.rememberScrollState(composer), true),
               16.0F, topPadding, 16.0F, 0.0F, 8), 0.0F,
               ((DpValue) composer.consume(InsetsLocals.LOCAL_TOP_INSET)).value, 0.0F, 0.0F, 13), 0.0F, 0.0F, 0.0F,
               ((DpValue) composer.consume(InsetsLocals.LOCAL_BOTTOM_INSET)).value + 24.0F, 7);
         LocalKey colorsKey = ColorSchemeLocals.LOCAL_COLORS;
         long background = ((ColorScheme) composer.consume(colorsKey)).background;
         Shape rectangle = Shapes.RECTANGLE;
         // The background is chained after the paddings, so it fills only the padded area.
         UiModifier withBackground = Backgrounds.background(padded, background, rectangle);
         ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(UiKit.TOP, ComposeConstants.START, composer, 0);
         int keyHash = Long.hashCode(composer.compoundKeyHash);
         LocalMap localMap = composer.currentCompositionLocalMap();
         UiModifier materialized = ModifierMaterializer.materialize(composer, withBackground);
         UiNode.COMPANION.getClass();
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(NodeFactories.CONSTRUCTOR);
         } else {
            composer.useNode();
         }
         ComposeBinder.set(ComposeConstants.SET_MEASURE_POLICY, composer, columnPolicy);
         ComposeBinder.set(ComposeConstants.SET_LOCALS, composer, localMap);
         Integer keyHashValue = keyHash;
         ComposeBinder.set(ComposeConstants.SET_KEY_HASH, composer, keyHashValue);
         ComposeBinder.commitKeyHash(composer);
         ComposeBinder.set(ComposeConstants.SET_MODIFIER, composer, materialized);
         // device is read once here, and that same value feeds both the header name and
         // DetailContent. A null device gives a null name.
         Device device = (Device) deviceState.getValue();
         String deviceName = device != null ? device.getName() : null;
         boolean headerFlag = (Boolean) headerFlagState.getValue();
         boolean loading = this.screenState.loading;
         String headerText = (String) headerTextState.getValue();
         boolean headerSecondFlag = (Boolean) this.headerSecondFlagState.getValue();
         UiModifier headerModifier = LayoutModifiers.paddingWithDefaults(ModifierDefaults.EMPTY, 0.0F, 0.0F, 0.0F, 16.0F, 7);
         EventSink eventSink = this.eventSink;
         // The callback is rebuilt only when eventSink changes, so the header keeps the same click
         // callback across recompositions.
         boolean sinkChanged = composer.changed(eventSink);
         Object onClick = composer.rememberedValue();
         if (sinkChanged || onClick == ComposerConstants.EMPTY) {
            onClick = new CallbackLambda(eventSink, (byte) 1);
            composer.updateRememberedValue(onClick);
         }
         UiKit.DeviceHeader(deviceName, headerFlag, loading, headerText, headerSecondFlag, headerModifier, (Supplier) onClick, composer, 196608);
         FillModifier fillWidth = SizeModifiers.FILL_MAX_WIDTH;
         UiModifier summaryModifier = LayoutModifiers.paddingWithDefaults(fillWidth, 0.0F, 0.0F, 0.0F, 16.0F, 7);
         long surface = ((ColorScheme) composer.consume(colorsKey)).surface;
         // The bottom padding of 16 separates the summary surface from the detail surface below
         // it.
         Surfaces.surface(summaryModifier, new RoundedShape(62, 16.0F), surface, 0L, 0.0F,
               ComposableLambdas.composableLambda(1260927263, new SummaryContent(summaryFirstState, summarySecondState, this.summaryThirdState, summaryFourthState, (byte) 0), composer), composer, 12804102, 72);
         // The detail surface is drawn with a plain rectangle, so the clip alone rounds its
         // corners.
         Surfaces.surface(UiKit.clip(fillWidth, new RoundedShape(62, 16.0F)), rectangle, ((ColorScheme) composer.consume(colorsKey)).surface, 0L, 0.0F,
               ComposableLambdas.composableLambda(-885352426,
               new DetailContent(this.partitionHandler, device, detailFirstState, this.detailSecondState, summaryFirstState, summarySecondState, detailThirdState, detailFourthState, detailFifthState, this.detailSixthState, this.detailSeventhState, detailEighthState, detailNinthState, detailTenthState, detailEleventhState, detailTwelfthState, detailThirteenthState), composer), composer,
               12804144, 72);
         // Closes the column node opened by startReusableNode.
         composer.endGroup(true);
      } else {
         composer.skipToGroupEnd();
      }
      return Unit.INSTANCE;
   }
}
