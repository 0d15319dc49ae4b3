/*
 * One single-argument function class whose behaviour is chosen by a type byte fixed at
 * construction. Sixteen shared instances use the bytes 0 through 15. Their `invoke` branches each
 * cast the argument to the type they expect, so a wrong input fails with `ClassCastException`.
 * They then pass it through, convert it, or ignore it and return a fixed value. The conversions
 * cover colour channels, packed float pairs and packed sizes. Any byte outside 0–15 falls to the
 * same branch as 16.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ConverterType extends ByteNumber implements Function1 {
    /**
     * Selects the branch taken in `invoke`.
     */
    public final byte type;

    /**
     * Every shared instance passes 1 as the int to `ByteNumber`.
     */
    public ConverterType(int i, byte b) {
        super(i);
        this.type = b;
    }

    public static final ConverterType identity = new ConverterType(1, (byte) 0);
    public static final ConverterType unitValue = new ConverterType(1, (byte) 1);
    public static final ConverterType booleanFirst = new ConverterType(1, (byte) 2);
    public static final ConverterType booleanSecond = new ConverterType(1, (byte) 3);
    public static final ConverterType booleanThird = new ConverterType(1, (byte) 4);
    public static final ConverterType colorToFloats = new ConverterType(1, (byte) 5);
    public static final ConverterType stringIdentity = new ConverterType(1, (byte) 6);
    public static final ConverterType stringToWrapper = new ConverterType(1, (byte) 7);
    public static final ConverterType classToWrapper = new ConverterType(1, (byte) 8);
    public static final ConverterType offsetToPair = new ConverterType(1, (byte) 9);
    public static final ConverterType pairToOffset = new ConverterType(1, (byte) 10);
    public static final ConverterType sizeToNothing = new ConverterType(1, (byte) 11);
    public static final ConverterType offsetPassthrough = new ConverterType(1, (byte) 12);
    public static final ConverterType pairPassthrough = new ConverterType(1, (byte) 13);
    public static final ConverterType rectPassthrough = new ConverterType(1, (byte) 14);
    public static final ConverterType stringPassthrough = new ConverterType(1, (byte) 15);

    @Override
    public final Object invoke(Object obj) {
        switch (type) {
            case 0:
                // Returns the input unchanged, null included.
                return obj;

            case 1:
                UnitInput wrapper = (UnitInput) obj;
                // The cast only checks the type; the result is always null.
                return null;

            case 2:
                Boolean boolObj2 = (Boolean) obj;
                // Unboxing throws `NullPointerException` on a null input, so cases 2 to 4 reject
                // null but otherwise return the same `Boolean`.
                boolObj2.booleanValue();
                return boolObj2;

            case 3:
                Boolean boolObj3 = (Boolean) obj;
                boolObj3.booleanValue();
                return boolObj3;

            case 4:
                Boolean boolObj4 = (Boolean) obj;
                boolObj4.booleanValue();
                return boolObj4;

            case 5:
                Color2 color2 = (Color2) obj;
                // The color is converted into ColorSpaces.mixingSpace before the channels
                // are read.
                long convertedColor = Color2.convert(color2.value, ColorSpaces.mixingSpace);
                float red2 = Color2.red(convertedColor);
                float green2 = Color2.green(convertedColor);
                float blue2 = Color2.blue(convertedColor);
                float alpha2 = Color2.alpha(convertedColor);
                // The vector's order is alpha, red, green, blue, not the order the channels were
                // read in.
                return new FloatVector4(alpha2, red2, green2, blue2);

            case 6:
                Pair pair = (Pair) obj;
                pair.getClass();
                // Returns the pair's second element cast to `String`; a null pair throws.
                return (String) pair.second;

            case 7:
                String s = (String) obj;
                s.getClass();
                // Null strings are rejected before the name lookup.
                return TypeKeys.ofName(s);

            case 8:
                Class clazz = (Class) obj;
                clazz.getClass();
                return TypeKeys.ofClass(clazz);

            case 9:
                // Splits high and low float halves into a vector: 0x3F800000_40000000 gives (1.0,
                // 2.0).
                long packedValue = ((PackedPoint) obj).packedValue;
                return new FloatVector2(
                        Float.intBitsToFloat((int) (packedValue >> 32)),
                        Float.intBitsToFloat((int) (packedValue & 0xffffffffL))
                );

            case 10:
                FloatVector2 vector = (FloatVector2) obj;
                // Inverse of case 9, packing the two components back into one long.
                long packedLong = FloatPacking.pack(vector.v1, vector.v2);
                return new PackedPoint(packedLong);

            case 11:
                AnimationInput wrapper2 = (AnimationInput) obj;
                // The input is ignored after its cast.
                return ColorUtils2.create(0.0f, 0.0f, null, 7);

            case 12:
                long packedValue2 = ((PackedIntSize) obj).packedValue;
                // Ignores the size's value and always returns a position of 0.
                return new PackedPosition(0L);

            case 13:
                PackedIntSize size = (PackedIntSize) obj;
                long packedValue3 = size.packedValue;
                // Returns the very same size object.
                return size;

            case 14:
                AnimationInput wrapper3 = (AnimationInput) obj;
                // Always returns the shared `AnimationDefaults.colorSpec`.
                return AnimationDefaults.colorSpec;

            case 15:
                DrawingScope scope = (DrawingScope) obj;
                return UnitValue.INSTANCE;

            case 16:
                // Keeps the high half of the packed value and clears the low half.
                long width = ((PackedIntSize) obj).packedValue >> 32;
                long widthShifted = width << 32;
                long height = 0L;
                int heightBits = (int) height;
                // Keeps the high half and zeroes the low half, so 0x00000064_00000032 becomes
                // 0x00000064_00000000.
                return new PackedIntSize(widthShifted | (heightBits & 0xffffffffL));

            default:
                // Repeats case 16 for every type byte not matched above.
                long width2 = ((PackedIntSize) obj).packedValue >> 32;
                long widthShifted2 = width2 << 32;
                long height2 = 0L;
                int heightBits2 = (int) height2;
                return new PackedIntSize(widthShifted2 | (heightBits2 & 0xffffffffL));
        }
    }
}
