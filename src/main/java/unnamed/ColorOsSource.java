package unnamed;

/** A download source of ColorOS: DownloadViewModel checks the account of such a task against the ColorOS permission. */
public interface ColorOsSource extends DownloadSource {
}
