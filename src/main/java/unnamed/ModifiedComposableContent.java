package unnamed;

public final class ModifiedComposableContent implements SuspendFunction2 {
   public final lp3 context;
   public final FieldState state;
   public final boolean reverse;
   public final int itemCount;
   public final boolean showLabel;
   public final OffsetState scrollState;
   public final eo3 density;
   public final Logger3 textStyle;
   public final ActionScope startPadding;
   public final ActionScope endPadding;
   public final ActionScope topPadding;
   public final ActionScope bottomPadding;
   public final ShapeSpec shape;
   public final LongSource colors;
   public final boolean enabled;
   public final InteractionTracker interaction;
   public final ta0 animation;
   public final s71 background;
   public final LayoutPolicy measurePolicy;
   public final DensityScope overlay;

   public ModifiedComposableContent(lp3 context, FieldState state, int reverse, int itemCount, boolean showLabel, OffsetState scrollState, eo3 density, Logger3 textStyle, ActionScope startPadding, ActionScope endPadding, ActionScope topPadding, ActionScope bottomPadding, ShapeSpec shape, LongSource colors, boolean enabled, InteractionTracker interaction, ta0 animation, s71 background, LayoutPolicy measurePolicy, DensityScope overlay) {
      super();
      this.context = context;
      this.state = state;
      // Any nonzero value means true; invoke turns it back into 0 or 1.
      this.reverse = reverse != 0;
      this.itemCount = itemCount;
      this.showLabel = showLabel;
      this.scrollState = scrollState;
      this.density = density;
      this.textStyle = textStyle;
      this.startPadding = startPadding;
      this.endPadding = endPadding;
      this.topPadding = topPadding;
      this.bottomPadding = bottomPadding;
      this.shape = shape;
      this.colors = colors;
      this.enabled = enabled;
      this.interaction = interaction;
      this.animation = animation;
      this.background = background;
      this.measurePolicy = measurePolicy;
      this.overlay = overlay;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      yd1 composer = (yd1)composerArg;
      int changed = (Integer)changedArg;
      // The body runs only when the composer does not skip this group; otherwise the composer
      // skips it.
      if (composer.m3n4(changed & 1, (changed & 3) != 2)) {
         FieldState state = this.state;
         float height = ((FloatUtils)state.heightState.getValue()).value;
         // A zero height turns the second bound into NaN; any other height is used for both
         // bounds.
         float maxHeight = FloatUtils.isEqual(height, 0.0F) ? Float.NaN : height;
         ActionScope modifier = SizeModifiers.paddingTopBottom(EmptyActionScope.INSTANCE, height, maxHeight);
         int reverse = this.reverse ? 1 : 0;
         int itemCount = this.itemCount;
         LayoutScheduler.validateBounds(reverse, itemCount);
         lp3 context = this.context;
         // The lines constraint is added only when showLabel is set, and not when reverse is 1
         // together with itemCount at Integer.MAX_VALUE.
         if ((reverse != 1 || itemCount != Integer.MAX_VALUE) && this.showLabel) {
            modifier = modifier.then(new LinesConstraintElement(context, reverse, itemCount));
         }

         boolean stateChanged = composer.i(state);
         Object remembered = composer.g7h8();
         // The remembered object is recreated when state changed or on first composition (the
         // empty sentinel); otherwise it is reused.
         if (stateChanged || remembered == Sentinel.EMPTY) {
            remembered = new Cancellable(state, (byte)11);
            composer.A(remembered);
         }

         QueryFactory query = (QueryFactory)remembered;
         OffsetState scrollState = this.scrollState;
         ScrollAxis axis = (ScrollAxis)scrollState.animatable.getValue();
         eo3 density = this.density;
         long selection = density.c;
         int rangeConstant = dp3.d;
         // selection packs two ints with the high half first; for example, 0x0000000300000007
         // gives 3 and then 7.
         int cursor = (int)(selection >> 32);
         long previous = scrollState.offset;
         // the cursor is the end that moved since the last composition
         if (cursor == (int)(previous >> 32)) {
            cursor = (int)(selection & 4294967295L);
            if (cursor == (int)(previous & 4294967295L)) {
               // Neither end moved, so the cursor falls back to dp3.g.
               cursor = dp3.g(selection);
            }
         }

         // The new selection is stored only after the comparison, so the next composition compares
         // against this one.
         scrollState.offset = density.c;
         AnnotatedText text = density.b;
         TransformedContent transformed = ColorUtils2.transform(this.textStyle, text);
         int ordinal = axis.ordinal();
         ActionScope scrollModifier;
         // Ordinal 0 scrolls vertically and 1 horizontally; any other value ends this call with
         // null.
         if (ordinal != 0) {
            if (ordinal != 1) {
               Logger2.noMatch();
               return null;
            }

            scrollModifier = new HorizontalScrollModifier(scrollState, cursor, transformed, query);
         } else {
            scrollModifier = new VerticalScrollLayoutModifier(scrollState, cursor, transformed, query);
         }

         // Order in the chain matters, because each then wraps the elements after it.
         ActionScope combined = FusionComposeUtils.attach(ScopeAdapter.of(modifier)).then(scrollModifier).then(this.startPadding).then(this.endPadding).then(new MinSizeNodeElement(context)).then(this.topPadding).then(this.bottomPadding);
         ShapeSpec shape = this.shape;
         om1.c(CollectionUtils.withShape(combined, shape), UpdateUiKt2.lambda(1412697320, new DecoratedContent(this.colors, state, this.enabled, this.interaction, this.animation, this.background, density, this.measurePolicy, this.overlay, shape, this.itemCount), composer), composer, 48);
      } else {
         composer.t9u0();
      }

      return nu3.b;
   }
}
