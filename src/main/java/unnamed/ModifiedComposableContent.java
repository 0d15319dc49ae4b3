/*
 * Composes the inner layout of a text field. It sizes the field from its height state, may add a
 * lines constraint, and remembers one query object per field state. It then picks a horizontal or
 * vertical scroll modifier from the scroll state's orientation and chains the padding,
 * minimum-size and shape modifiers before passing them, with a DecoratedContent lambda, to om1.c.
 * Each pass writes the current selection back into the scroll state, so the next pass can tell
 * which end of the selection moved. When composer.m3n4 returns false, only composer.t9u0 is
 * called.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ModifiedComposableContent implements Function2 {
   public final TextStyle context;
   public final FieldState state;
   public final int reverse;
   public final int itemCount;
   public final boolean showLabel;
   public final OffsetState scrollState;
   public final EditorValue density;
   public final Logger3 textStyle;
   public final Modifier startPadding;
   public final Modifier endPadding;
   public final Modifier topPadding;
   public final Modifier bottomPadding;
   public final Shape shape;
   public final LongSource colors;
   public final boolean enabled;
   public final InteractionSourceImpl interaction;
   public final CoroutineScope animation;
   public final s71 background;
   public final LayoutPolicy measurePolicy;
   public final DensityScope overlay;

   public ModifiedComposableContent(TextStyle context, FieldState state, int reverse, int itemCount, boolean showLabel, OffsetState scrollState, EditorValue density, Logger3 textStyle, Modifier startPadding, Modifier endPadding, Modifier topPadding, Modifier bottomPadding, Shape shape, LongSource colors, boolean enabled, InteractionSourceImpl interaction, CoroutineScope animation, s71 background, LayoutPolicy measurePolicy, DensityScope overlay) {
      super();
      this.context = context;
      this.state = state;
      this.reverse = reverse;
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
      Composer composer = (Composer)composerArg;
      int changed = (Integer)changedArg;
      // composer.m3n4 receives the low bit of changed and whether the two low bits differ from 2;
      // content is built only when it returns true.
      if (composer.m3n4(changed & 1, (changed & 3) != 2)) {
         FieldState state = this.state;
         float height = ((FloatUtils)state.heightState.getValue()).value;
         // A zero height makes NaN the upper bound. Any other height is passed as both bounds, so
         // 48 gives heightIn(48, 48).
         float maxHeight = FloatUtils.isEqual(height, 0.0F) ? Float.NaN : height;
         Modifier modifier = SizeModifiers.heightIn(EmptyModifier.INSTANCE, height, maxHeight);
         int reverse = this.reverse;
         int itemCount = this.itemCount;
         LayoutScheduler.validateBounds(reverse, itemCount);
         TextStyle context = this.context;
         // No lines constraint is added for the pair (1, Integer.MAX_VALUE), nor whenever
         // showLabel is false.
         if ((reverse != 1 || itemCount != Integer.MAX_VALUE) && this.showLabel) {
            modifier = modifier.then(new LinesConstraintElement(context, reverse, itemCount));
         }

         boolean stateChanged = composer.i(state);
         Object remembered = composer.g7h8();
         // A new Cancellable is built only when the composer reports that state changed or the
         // slot holds Sentinels.EMPTY. Otherwise the stored object is reused.
         if (stateChanged || remembered == Sentinels.EMPTY) {
            remembered = new Cancellable(state, (byte)11);
            composer.A(remembered);
         }

         QueryFactory query = (QueryFactory)remembered;
         OffsetState scrollState = this.scrollState;
         Orientation axis = (Orientation)scrollState.animatable.getValue();
         EditorValue density = this.density;
         long selection = density.selection;
         int rangeConstant = TextRange.d;
         // selection packs two ints into a long, and its high and low 32-bit halves are read as
         // the two ends of the range.
         int cursor = (int)(selection >> 32);
         long previous = scrollState.previousRange;
         // the cursor is the end that moved since the last composition
         if (cursor == (int)(previous >> 32)) {
            // If the high end is unchanged, the low end is tried; if neither changed,
            // TextRange.getMin chooses. For example, previous (3,3) and new (3,7) gives cursor 7.
            cursor = (int)(selection & 4294967295L);
            if (cursor == (int)(previous & 4294967295L)) {
               cursor = TextRange.getMin(selection);
            }
         }

         // This must come after the cursor choice above, so that the next composition compares
         // against this selection.
         scrollState.previousRange = density.selection;
         AnnotatedText text = density.annotatedString;
         TransformedText transformed = ColorUtils2.transform(this.textStyle, text);
         // Orientation ordinal 0 (Vertical) picks the vertical layout modifier and 1 (Horizontal)
         // the horizontal one. Any other ordinal calls Logger2.noMatch and returns null.
         int ordinal = axis.ordinal();
         Modifier scrollModifier;
         if (ordinal != 0) {
            if (ordinal != 1) {
               Logger2.noMatch();
               return null;
            }

            scrollModifier = new HorizontalScrollModifier(scrollState, cursor, transformed, query);
         } else {
            scrollModifier = new VerticalScrollLayoutModifier(scrollState, cursor, transformed, query);
         }

         // The chain order is: the size and lines limits, the chosen scroll modifier, start and
         // end, the minimum-size element for the text style, then top and bottom.
         Modifier combined = FusionComposeUtils.attach(ScopeAdapter.of(modifier)).then(scrollModifier).then(this.startPadding).then(this.endPadding).then(new MinSizeNodeElement(context)).then(this.topPadding).then(this.bottomPadding);
         Shape shape = this.shape;
         // The shape goes both to withShape on the chain and into DecoratedContent, which also
         // receives the colors, field state, editor value and the other captured values.
         om1.c(CollectionUtils.withShape(combined, shape), UpdateUiKt2.lambda(1412697320, new DecoratedContent(this.colors, state, this.enabled, this.interaction, this.animation, this.background, density, this.measurePolicy, this.overlay, shape, this.itemCount), composer), composer, 48);
      } else {
         composer.t9u0();
      }

      return nu3.b;
   }
}
