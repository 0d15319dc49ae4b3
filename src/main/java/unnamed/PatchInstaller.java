package unnamed;

import android.net.Uri;

import java.util.List;

import kotlin.jvm.functions.Function2;

/** The OPEX installer as the patch selection steps use it (OpexPatchInstaller, which implements it). */
public interface PatchInstaller {
    /** Copies the picked file into the patch cache and checks it; reservedBytes are taken by patches staged before. */
    default PatchEntry stagePatch(Uri uri, long reservedBytes) {
        return ((OpexPatchInstaller) this).prepareLocalPatch(uri, reservedBytes);
    }

    /** Drops a staged patch and its cached file. */
    default void discardPatch(PatchEntry entry) {
        ((OpexPatchInstaller) this).deleteStagedPatch(entry);
    }

    /** Whether an earlier batch still waits for its result. */
    default boolean hasPendingResults() {
        return ((OpexPatchInstaller) this).hasPendingRecords();
    }

    /** Installs the staged patches; progress receives (done, total). Returns the outcome text. */
    default String installPatches(List entries, Function2 progress) {
        final Function2 onProgress = progress;
        return ((OpexPatchInstaller) this).applyBatch(entries, new ProgressCallback(null, 0) {
            @Override
            public void onProgress(int done, int total) {
                onProgress.invoke(done, total);
            }
        });
    }

    /** Whether new patches may be installed now. */
    default boolean currentStatus() {
        return ((OpexPatchInstaller) this).isInstallable();
    }

    /** Whether every recorded patch was staged in this boot (a reboot is still to come). */
    default boolean statusDetail() {
        return ((OpexPatchInstaller) this).isAllStagedThisBoot();
    }
}
