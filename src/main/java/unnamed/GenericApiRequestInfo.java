package unnamed;

/**
 * The api:// request a ColorOS download resolves its link with (api://coloros/download/...): the
 * device id, the OTA version the package belongs to, whether it is the incremental package, the
 * expected SHA-256 when known (OPEX patches) and the package type ("full", "incremental", "opex").
 */
public final class GenericApiRequestInfo extends LazyPayload {
    public static final Holder Companion = new Holder();

    public final String device;
    public final String version;
    public final boolean isIncremental;
    public final String sha256;
    public final String packageType;

    public GenericApiRequestInfo(String device, String version, boolean isIncremental, String sha256, String packageType) {
        super();
        this.device = device;
        this.version = version;
        this.isIncremental = isIncremental;
        this.sha256 = sha256 != null ? sha256 : "";
        this.packageType = packageType != null ? packageType : (isIncremental ? "incremental" : "full");
    }

    /** The same request for another package type (e.g. "partition:<name>"). */
    @Override
    public LazyPayload withPackageType(String packageType) {
        return new GenericApiRequestInfo(device, version, isIncremental, sha256, packageType);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof GenericApiRequestInfo)) {
            return false;
        }
        GenericApiRequestInfo that = (GenericApiRequestInfo) other;
        return java.util.Objects.equals(device, that.device) && java.util.Objects.equals(version, that.version)
                && isIncremental == that.isIncremental && sha256.equals(that.sha256) && packageType.equals(that.packageType);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(device, version, isIncremental, sha256, packageType);
    }

    @Override
    public String toString() {
        return "GenericApiRequestInfo(device=" + device + ", version=" + version + ", isIncremental=" + isIncremental
                + ", sha256=" + sha256 + ", packageType=" + packageType + ")";
    }

    public static final class Holder {
        public final EntitySerializer serializer() {
            return GenericApiRequestInfoSerializer.INSTANCE;
        }
    }
}
