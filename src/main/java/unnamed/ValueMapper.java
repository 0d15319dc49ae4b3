/*
 * A one-argument function whose behaviour is picked by the kind byte, with five shared instances
 * for kinds 0 to 4. Kinds 0, 1 and 2 cast the argument to their expected type and return Unit.
 * Kind 3 reads the argument as a Number and returns null. Every other kind, including
 * versionProp's kind 4, turns the argument into a Color2.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ValueMapper
    implements Function1
{
    public static final ValueMapper bitmapsLimitProp;
    public static final ValueMapper ctrlsHiddenProp;
    public static final ValueMapper threadsParallel;
    public static final ValueMapper touchScaleProp;
    public static final ValueMapper versionProp;
    public final byte fallBackInterpolators;

    public ValueMapper(final byte b) {
        this.fallBackInterpolators = b;
    }

    static {
        threadsParallel = new ValueMapper((byte)0);
        bitmapsLimitProp = new ValueMapper((byte)1);
        ctrlsHiddenProp = new ValueMapper((byte)2);
        touchScaleProp = new ValueMapper((byte)3);
        versionProp = new ValueMapper((byte)4);
    }

    /** The empty placement block (kind 0: places nothing), the same object as threadsParallel. */
    public static final ValueMapper EMPTY = threadsParallel;

    @Override
    public final Object invoke(final Object byteVectorSpaceDimension) {
        final Unit unit = Unit.INSTANCE;
        switch (this.fallBackInterpolators) {
            // Although it is listed first, the default branch is taken only for kinds other than 0
            // to 3.
            default: {
                final Color2 color;
                // Boolean.FALSE means no colour and yields the unspecified value. Any other
                // argument must be an Integer, which ConversionUtils.packColor packs; anything
                // else makes the cast throw ClassCastException.
                if (Intrinsics.areEqual(byteVectorSpaceDimension, Boolean.FALSE)) {
                    color = new Color2(Color2.UNSPECIFIED);
                }
                else {
                    color = new Color2(ConversionUtils.packColor((Integer) byteVectorSpaceDimension));
                }
                return color;
            }
            case 3: {
                ((Number) byteVectorSpaceDimension).intValue();
                return null;
            }
            case 2: {
                // The cast is the only effect: an argument that is not a FloatArrayHolder throws
                // ClassCastException.
                final float[] values = ((FloatArrayHolder) byteVectorSpaceDimension).values;
                return unit;
            }
            case 1: {
                final float[] values = ((FloatArrayHolder) byteVectorSpaceDimension).values;
                return unit;
            }
            case 0: {
                final PlacedDrawable placedDrawable = (PlacedDrawable) byteVectorSpaceDimension;
                return unit;
            }
        }
    }
}
