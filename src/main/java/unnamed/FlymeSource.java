package unnamed;

/** A download source of Flyme (FlymeApiRequestInfo): its account is checked against the Flyme permission. */
public interface FlymeSource extends DownloadSource {
}
