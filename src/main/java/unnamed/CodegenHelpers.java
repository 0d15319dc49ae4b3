// Kotlin codegen outlines of the data classes: string concatenation and the float step of a generated hashCode.
package unnamed;

public final class CodegenHelpers {
    private CodegenHelpers() {
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    /** (accumulated + value.hashCode()) * multiplier. */
    public static int hashFloat(float value, int accumulated, int multiplier) {
        return (accumulated + Float.hashCode(value)) * multiplier;
    }
}
