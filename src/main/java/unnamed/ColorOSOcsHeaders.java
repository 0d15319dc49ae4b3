// The OCS headers of a ColorOS request (language, Android / ColorOS / OTA version, model, mode, carrier, brand, OS
// type, operator, project number) as ColorOsOcsHeadersSerializer reads and writes them.
package unnamed;

public final class ColorOSOcsHeaders {
    public final String language;
    public final String androidVersion;
    public final String colorOSVersion;
    public final String otaVersion;
    public final String model;
    public final String mode;
    public final String nvCarrier;
    public final String brand;
    public final String osType;
    public final String operator;
    public final String prjNum;

    /** The serializer's constructor: all eleven fields are required. */
    public ColorOSOcsHeaders(int seen, String language, String androidVersion, String colorOSVersion,
            String otaVersion, String model, String mode, String nvCarrier, String brand, String osType,
            String operator, String prjNum) {
        if ((seen & 2047) != 2047) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen, 2047,
                    ColorOsOcsHeadersSerializer.INSTANCE.getDescriptor());
        }
        this.language = language;
        this.androidVersion = androidVersion;
        this.colorOSVersion = colorOSVersion;
        this.otaVersion = otaVersion;
        this.model = model;
        this.mode = mode;
        this.nvCarrier = nvCarrier;
        this.brand = brand;
        this.osType = osType;
        this.operator = operator;
        this.prjNum = prjNum;
    }

    /** The same headers as a ColorOsOcsHeaders holds them. */
    public ColorOSOcsHeaders(ColorOsOcsHeaders headers) {
        this(2047, headers.language, headers.androidVersion, headers.colorOsVersion, headers.otaVersion, headers.model,
                headers.mode, headers.nvCarrier, headers.brand, headers.osType, headers.operator, headers.prjNum);
    }

    @Override
    public String toString() {
        return "ColorOSOcsHeaders(language=" + language + ", androidVersion=" + androidVersion + ", colorOSVersion="
                + colorOSVersion + ", otaVersion=" + otaVersion + ", model=" + model + ", mode=" + mode
                + ", nvCarrier=" + nvCarrier + ", brand=" + brand + ", osType=" + osType + ", operator=" + operator
                + ", prjNum=" + prjNum + ")";
    }
}
