package unnamed;

/**
 * The ColorOS "C17" request a download link is fetched with (ColorOSDownloadRequest: guid, market
 * name, download type, query protocol, OCS headers, timestamp URL), as a task keeps it.
 */
public interface DownloadOptions {
}
