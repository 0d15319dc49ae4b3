// R8-merged statics: Kotlin's collection toArray (CollectionToArray), Compose colour/spec/density
// helpers and a few app composables; each hands on to the class of its concept.
package unnamed;

import java.util.Collection;
import kotlin.jvm.internal.CollectionToArray;

public abstract class ColorUtils2 {
    /** The message line a list shows in place of its items (nothing found / no records yet): one padded text. */
    public static void showMessage(String message, Composer composer, int changed) {
        Text.text(message, PaddingModifiers.padding(EmptyModifier.INSTANCE, 16.0F), 0L, 0L, null, null, 0L, null, null, 0L,
                0, true, 0, 0, null, composer, changed, 0, 131068);
    }


    public static Object[] collectionToArray(Collection collection) {
        return CollectionToArray.toArray(collection);
    }

    public static Object[] collectionToArrayTyped(Collection collection, Object[] array) {
        return CollectionToArray.toArray(collection, array);
    }

    public static Object[] G(Collection collection) {
        return CollectionToArray.toArray(collection);
    }

    public static Object[] H(Collection collection, Object[] array) {
        return CollectionToArray.toArray(collection, array);
    }

    public static Object[] toArray(Collection collection) {
        return CollectionToArray.toArray(collection);
    }

    public static Object[] toTypedArray(Collection collection, Object[] array) {
        return CollectionToArray.toArray(collection, array);
    }

    /** Compose's Color.toArgb(): ComposeUtils.toArgb (converted to sRGB first). */
    public static int toArgb(long color) {
        return ComposeUtils.toArgb(color);
    }

    /** Plays a haptic kind on a view (hands on to Haptics). */
    public static void performHapticFeedback(android.view.View view, HapticType type) {
        Haptics.perform(view, type);
    }

    /**
     * The check before a cast to a function of the given arity (Kotlin's beforeCheckcastToFunctionOfArity): a Kotlin
     * lambda of another arity is refused.
     */
    public static void dispatch(int arity, Object function) {
        if (function instanceof kotlin.jvm.internal.FunctionBase
                && ((kotlin.jvm.internal.FunctionBase) function).getArity() != arity) {
            throw new ClassCastException(function.getClass().getName() + " cannot be cast to a function of arity " + arity);
        }
    }

    /** A plain text label. */
    public static void composeLabel(String text, Composer composer, int changed) {
        Text.show(text, null, 16L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, changed & 14, 0,
                131070);
    }

    /** Density(1f): the density a graphics layer scope starts with (1 px per dp, font scale 1). */
    public static DensityScope defaultDensity() {
        return new DensityScope() {
            @Override
            public float getDensity() {
                return 1.0F;
            }

            @Override
            public float getFontScale() {
                return 1.0F;
            }
        };
    }

    /** spring(dampingRatio, stiffness, visibilityThreshold) with the mask's defaults (ConverterType kind 11). */
    public static SpringSpecFactory create(float dampingRatio, float stiffness, Object visibilityThreshold, int mask) {
        return SpringSpecFactory.spring(dampingRatio, stiffness, visibilityThreshold, mask);
    }

    /** tween(durationMillis, easing) with its defaults mask (bit 4: the default easing); no delay. */
    public static TweenSpec L(int durationMillis, int defaults, EasingCurve easing) {
        return new TweenSpec(durationMillis, 0, (defaults & 4) != 0 ? null : easing);
    }

    /** VisualTransformation.filter: the app's text fields show their text as it is (VisualTransformation.None). */
    public static TransformedText transform(Logger3 visualTransformation, AnnotatedText text) {
        return new TransformedText(text, OffsetMapping.IDENTITY);
    }

    /**
     * An official push-record row of the search results (ComposeRenderer kind 1): the record's
     * title and id; when enabled, a click hands the record to onClick.
     */
    public static void applyTheme(TaskItem item, boolean enabled, QueryFactory onClick, Composer composer, int changed) {
        String id = String.valueOf(item.value);
        String title = item.getTitle();
        UiKit.clickableRow(composer, title, title.equals(id) ? null : id, onClick, enabled);
    }

    /** The terms dialog's body (UpdateComposable's agreement branch): a column scrolled by the content's scroll state. */
    public static void render(ContentSpec content, Modifier modifier, Object state, Object style, PaddingValues padding,
            Composer composer, int changed, int defaults) {
        UiKit.column(composer, UpdateUtils.scroll(modifier, content.scroll, true), 0.0F,
                c -> content.body.invoke(ColumnScope.INSTANCE, c, Integer.valueOf(0)));
    }

    /** The official push records of the brand for the search text (ComposeLambdaTask kind 2): PushRecordsContent. */
    public static void render(Brand brand, SourceRequestLauncher launcher, kotlin.jvm.functions.Function1 onUpdate,
            String query, Modifier modifier, Composer composer, int changed) {
        PushRecordsContent.show(composer, brand, query);
    }
}
