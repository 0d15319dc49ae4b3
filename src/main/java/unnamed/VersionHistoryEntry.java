/*
 * An immutable value record of one release (version code and name, update URL, changelog and
 * publish date) that is compared, hashed and printed field by field.
 */
package unnamed;

public final class VersionHistoryEntry {
    public final int versionCode;
    public final String versionName;
    public final String updateUrl;
    public final String changelog;
    public final String publishDate;
    public final String releaseId;
    public final String sha256;

    public VersionHistoryEntry(int versionCode, String versionName, String updateUrl, String changelog,
            String publishDate) {
        this.versionCode = versionCode;
        this.versionName = versionName;
        this.updateUrl = updateUrl;
        this.changelog = changelog;
        this.publishDate = publishDate;
        // releaseId and sha256 are not constructor parameters, so every entry built here holds the
        // same value in both, and they never tell two such entries apart.
        releaseId = "";
        sha256 = "";
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof VersionHistoryEntry) {
            VersionHistoryEntry entry = (VersionHistoryEntry) other;
            // All seven fields must match; strings are compared with equals, so a different String
            // instance with the same text still counts as equal.
            if (versionCode == entry.versionCode && versionName.equals(entry.versionName)
                    && updateUrl.equals(entry.updateUrl) && changelog.equals(entry.changelog)
                    && publishDate.equals(entry.publishDate) && releaseId.equals(entry.releaseId)
                    && sha256.equals(entry.sha256)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Starts from the version code's hash times 31 and folds in each string field, in
        // declaration order, through Hashing.combine.
        int result = Hashing.combine(Hashing.combine(Hashing.combine(Hashing.combine(
                Hashing.combine(Hashing.combine(Integer.hashCode(versionCode) * 31, 31, this.versionName),
                        31, updateUrl), 31, changelog), 31, publishDate), 31, releaseId), 31, sha256);
        // fileSize is always 0
        return Long.hashCode(0L) + result;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("VersionHistoryEntry(versionCode=");
        builder.append(versionCode);
        builder.append(", versionName=");
        builder.append(versionName);
        builder.append(", updateUrl=");
        Hashing.append(builder, updateUrl, ", changelog=", changelog, ", publishDate=");
        Hashing.append(builder, publishDate, ", releaseId=", releaseId, ", sha256=");
        // The printed form ends with a constant fileSize=0 entry, which matches the constant term
        // added in hashCode.
        return Hashing.appendAndBuild(builder, sha256, ", fileSize=0)");
    }
}
