/*
 * Wraps a boxed Number in the matching NumberValue subtype and records a type code: 1 for Byte, 2
 * for Short, 3 for Integer, 4 for Long, 5 for Float and 6 for Double.
 */
package unnamed;

public final class NumberConverter {
    public NumberValue value;
    public int numberType;

    /**
     * Any other Number subtype, such as BigDecimal or AtomicInteger, and also null fail every
     * instanceof test and leave both fields unchanged.
     */
    public final void setNumber(Number number) {
        if (number instanceof Byte) {
            byte by = number.byteValue();
            this.value = new ByteValue(by);
            this.numberType = 1;
        } else if (number instanceof Short) {
            short s = number.shortValue();
            this.value = new ShortValue(s);
            this.numberType = 2;
        } else if (number instanceof Integer) {
            int n = number.intValue();
            this.value = new IntTableWriter(n);
            this.numberType = 3;
        } else if (number instanceof Long) {
            long l = number.longValue();
            this.value = new LongValue(l);
            this.numberType = 4;
        } else if (number instanceof Float) {
            float f = number.floatValue();
            this.value = new FloatField(f);
            this.numberType = 5;
        } else if (number instanceof Double) {
            double d = number.doubleValue();
            this.value = new DoubleValue(d);
            this.numberType = 6;
        }
    }
}
