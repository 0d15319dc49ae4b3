/*
 * Immutable value holding eleven string header fields: language, Android and OS versions, OTA
 * version, model, mode, carrier, brand, OS type, operator and prjNum. The serialization-plugin
 * constructor builds it, and Companion pairs it with ColorOsOcsHeadersSerializer. equals and
 * hashCode both cover all eleven fields, so equal instances hash alike. toString lists every field
 * in declaration order.
 */
package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;
@WithAnnotation
public final class ColorOsOcsHeaders {

    public static final ColorOsOcsHeadersCompanion Companion = new ColorOsOcsHeadersCompanion();
    public final String language;

    public final String androidVersion;

    public final String colorOsVersion;

    public final String otaVersion;

    public final String model;

    public final String mode;

    public final String nvCarrier;

    public final String brand;

    public final String osType;

    public final String operator;

    public final String prjNum;

    /**
     * Deserialization constructor. seen0 carries one presence bit per field in parameter order,
     * bit 0 for language up to bit 10 for prjNum, and 2047 has all eleven bits set. For example, a
     * payload missing otaVersion (bit 3) gives seen0 = 2039; since 2039 & 2047 = 2039 ≠ 2047, the
     * missing-field error is raised with the serializer's descriptor. The values themselves are
     * not null-checked here.
     */
    public ColorOsOcsHeaders(int seen0, String language, String androidVersion, String colorOSVersion, String otaVersion, String model, String mode, String nvCarrier, String brand, String osType, String operator, String prjNum) {
        if (2047 != (seen0 & 2047)) {
            PluginExceptionsKt.throwMissingFieldException(seen0, 2047, ColorOsOcsHeadersSerializer.INSTANCE.getDescriptor());
            // throwMissingFieldException does not return normally. The throw null only tells the
            // Java compiler that this branch ends, so no final field is left unassigned.
            throw null;
        }
        this.language = language;
        this.androidVersion = androidVersion;
        this.colorOsVersion = colorOSVersion;
        this.otaVersion = otaVersion;
        this.model = model;
        this.mode = mode;
        this.nvCarrier = nvCarrier;
        this.brand = brand;
        this.osType = osType;
        this.operator = operator;
        this.prjNum = prjNum;
    }

    /**
     * Identity is checked first. After that, fields are compared in declaration order, and the
     * method returns false at the first mismatch.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ColorOsOcsHeaders)) {
            return false;
        } else {
            ColorOsOcsHeaders headers = (ColorOsOcsHeaders)other;
            if (!Objects2.equals(this.language, headers.language)) {
                return false;
            } else if (!Objects2.equals(this.androidVersion, headers.androidVersion)) {
                return false;
            } else if (!Objects2.equals(this.colorOsVersion, headers.colorOsVersion)) {
                return false;
            } else if (!Objects2.equals(this.otaVersion, headers.otaVersion)) {
                return false;
            } else if (!Objects2.equals(this.model, headers.model)) {
                return false;
            } else if (!Objects2.equals(this.mode, headers.mode)) {
                return false;
            } else if (!Objects2.equals(this.nvCarrier, headers.nvCarrier)) {
                return false;
            } else if (!Objects2.equals(this.brand, headers.brand)) {
                return false;
            } else if (!Objects2.equals(this.osType, headers.osType)) {
                return false;
            } else if (!Objects2.equals(this.operator, headers.operator)) {
                return false;
            } else {
                return Objects2.equals(this.prjNum, headers.prjNum);
            }
        }
    }

    /**
     * Starts from language's hash and folds in each following field with multiplier 31, then adds
     * prjNum's hash last without a further multiply. language and prjNum are dereferenced
     * directly, so both must be non-null for this to return.
     */
    @Override
    public final int hashCode() {
        int result = this.language.hashCode();
        result = Hashing.combine(result * 31, 31, this.androidVersion);
        result = Hashing.combine(result, 31, this.colorOsVersion);
        result = Hashing.combine(result, 31, this.otaVersion);
        result = Hashing.combine(result, 31, this.model);
        result = Hashing.combine(result, 31, this.mode);
        result = Hashing.combine(result, 31, this.nvCarrier);
        result = Hashing.combine(result, 31, this.brand);
        result = Hashing.combine(result, 31, this.osType);
        result = Hashing.combine(result, 31, this.operator);
        return this.prjNum.hashCode() + result;
    }

    @Override
    public final String toString() {
        // Builds the text in five chunks. Each helper call appends a value followed by the next
        // field's label, so every label comes before its value and the closing parenthesis comes
        // last.
        StringBuilder builder = StringUtils3.newBuilder("ColorOSOcsHeaders(language=", this.language, ", androidVersion=", this.androidVersion, ", colorOSVersion=");
        StringUtils3.append(builder, this.colorOsVersion, ", otaVersion=", this.otaVersion, ", model=");
        StringUtils3.append(builder, this.model, ", mode=", this.mode, ", nvCarrier=");
        StringUtils3.append(builder, this.nvCarrier, ", brand=", this.brand, ", osType=");
        StringUtils3.append(builder, this.osType, ", operator=", this.operator, ", prjNum=");
        return StringUtils3.appendAndBuild(builder, this.prjNum, ")");
    }
}
