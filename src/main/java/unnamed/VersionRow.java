// The texts of one Flyme version row: title, summary, notes, date, size, checksum and its download links.
package unnamed;

public final class VersionRow {
    public final String title;
    public final String summary;
    public final String notes;
    public final String date;
    public final String size;
    public final String checksum;
    public final String downloadUrl;
    public final String fullUrl;
    public final String incrementalUrl;

    public VersionRow(String title, String summary, String notes, String date, String size, String checksum,
            String downloadUrl, String fullUrl, String incrementalUrl) {
        this.title = title;
        this.summary = summary;
        this.notes = notes;
        this.date = date;
        this.size = size;
        this.checksum = checksum;
        this.downloadUrl = downloadUrl;
        this.fullUrl = fullUrl;
        this.incrementalUrl = incrementalUrl;
    }
}
