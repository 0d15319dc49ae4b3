// Compose UI stand-in (obfuscated name): the ruler values a placeable provides: parallel arrays, rulers in d
// (si1[]) and their values in e_2 (float[]).
package unnamed;

public final class fb {
    public Object d = new si1[0];
    public Object e_2 = new float[0];

    /** Sets ruler's value. */
    public void set(si1 ruler, float value) {
        si1[] rulers = (si1[]) d;
        float[] values = (float[]) e_2;
        int index = ArrayUtils.indexOf(rulers, ruler);
        if (index < 0) {
            rulers = java.util.Arrays.copyOf(rulers, rulers.length + 1);
            values = java.util.Arrays.copyOf(values, values.length + 1);
            index = rulers.length - 1;
            rulers[index] = ruler;
            d = rulers;
        }
        values[index] = value;
        e_2 = values;
    }
}
