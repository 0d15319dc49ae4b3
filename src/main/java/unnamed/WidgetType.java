/*
 * Widget kind held in one byte: equality and hashing use only that byte, and toString names codes
 * 0 to 8, printing Unknown for any other code.
 */
package unnamed;

public final class WidgetType {
    public final byte typeCode;

    public WidgetType(int i) {
        // Only the low 8 bits of i are kept, so 256 becomes 0 and prints as Button.
        this.typeCode = (byte) i;
    }

    public final boolean equals(Object obj) {
        return (obj instanceof WidgetType) && this.typeCode == ((WidgetType) obj).typeCode;
    }

    public final int hashCode() {
        return Integer.hashCode(this.typeCode);
    }

    public final String toString() {
        byte b = this.typeCode;
        return b == 0 ? "Button" : b == 1 ? "Checkbox" : b == 2 ? "Switch" : b == 3 ? "RadioButton" : b == 4 ? "Tab" : b == 5 ? "Image" : b == 6 ? "DropdownList" : b == 7 ? "Picker" : b == 8 ? "Carousel" : "Unknown";
    }
}
