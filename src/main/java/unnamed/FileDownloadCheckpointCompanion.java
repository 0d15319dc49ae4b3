/*
 * Exposes the shared FileDownloadCheckpointSerializer instance as the checkpoint serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
public final class FileDownloadCheckpointCompanion {

    public final KSerializer serializer() {
        return FileDownloadCheckpointSerializer.INSTANCE;
    }
}
