package unnamed;

import java.io.File;

/** Small helpers of the download notifications and the OPEX installer. */
public final class ConfigUpdater {
    private ConfigUpdater() {
    }

    /**
     * The notification id of a download key: the key's hash with the sign bit cleared, kept below
     * 1,000,000,000 and moved up by 10000, the same id DownloadJobService gives the job's own
     * notification.
     */
    public static int hashToCode(String key) {
        return UpdateUiKt.hashToId(key);
    }

    /** "first:second". */
    public static String joinWithColon(String first, String second) {
        return UpdateUiKt.joinWithColon(first, second);
    }

    /** The whole file as UTF-8 text. */
    public static String readFileToString(File file) {
        return UpdateUiKt.readFileText(file);
    }
}
