package unnamed;

/**
 * The ColorOS "C17" request a download link is fetched with (ColorOSDownloadRequest: guid, market
 * name, download type, query protocol, OCS headers, timestamp URL), as a task keeps it.
 */
public interface DownloadOptions {
    /** What a run gets for a task without such a request (a plain link). */
    DownloadOptions NONE = new DownloadOptions() {
    };
}
