/*
 * Builds one shared Printer at class load, using JoinFormatter variant 10.
 */
package unnamed;

public abstract class PrinterHolder {
    public static final Printer printer;
    static {
        JoinFormatter formatter = new JoinFormatter((byte) 10);
        printer = (new Printer(formatter));
    }
}
