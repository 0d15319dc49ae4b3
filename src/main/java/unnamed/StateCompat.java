package unnamed;

/** Whether a saved download checkpoint still belongs to the file now being downloaded. */
public final class StateCompat {
    private StateCompat() {
    }

    /**
     * The checkpoint is reused only for the same task key and target document and the same total
     * length. The ETags must agree when both are known; when either is missing the saved bytes are
     * kept only if the file is checked by a digest at the end (signed) — otherwise the checkpoint is
     * reused only while nothing was saved yet.
     */
    public static boolean isResumable(String savedKey, String key, String savedUri, String uri, long savedLength,
            long length, String savedEtag, String etag, boolean signed, boolean hasProgress) {
        if (savedKey == null || !savedKey.equals(key)) {
            return false;
        }
        if (savedUri == null || !savedUri.equals(uri)) {
            return false;
        }
        if (savedLength <= 0L || savedLength != length) {
            return false;
        }
        boolean savedKnown = savedEtag != null && !savedEtag.isEmpty();
        boolean knownNow = etag != null && !etag.isEmpty();
        if (savedKnown && knownNow) {
            return savedEtag.equals(etag);
        }
        return signed || !hasProgress;
    }
}
