// R8-merged base class with unrelated statics. Done here: the base constructor of its key subclasses
// (IntValue, ScopedCacheKey, OperationBuffer), Key(nativeKeyCode) for the key mapper, TileMode.toString
// and the HTTP request body factory. Its other roles (Saver, image, checkpoint, URL key) belong to others.
package unnamed;

public class CacheKey {
    public CacheKey() {
    }

    /** Key(nativeKeyCode): the Android key code in the high 32 bits, as KeyCodes packs them. */
    public static long fromKeyCode(int nativeKeyCode) {
        return KeyCodes.key(nativeKeyCode);
    }

    /** TileMode.toString: 0 Clamp, 1 Repeated, 2 Mirror, 3 Decal. */
    public static String tileModeName(int tileMode) {
        switch (tileMode) {
            case 0:
                return "Clamp";
            case 1:
                return "Repeated";
            case 2:
                return "Mirror";
            case 3:
                return "Decal";
            default:
                return "Unknown";
        }
    }

    /** RequestBody.create(content, contentType): a UTF-8 body. */
    public static BodyWriter createBody(String content, ContentType contentType) {
        return BodyWriter.create(content, contentType);
    }

    /**
     * Removes the checkpoint files kept under a task id (the state file and its temporary copy, and the partition
     * checkpoint); true when none is left.
     */
    public static boolean clearCheckpoint(android.content.Context context, String taskId) {
        if (taskId == null || taskId.isEmpty()) {
            return true;
        }
        java.io.File state = StateFiles.resolve(context, taskId);
        java.io.File temp = new java.io.File(state.getParentFile(), state.getName() + ".tmp");
        java.io.File partition = new java.io.File(new java.io.File(context.getNoBackupFilesDir(), "partition_checkpoints"),
                StateFiles.sha256(taskId) + ".json");
        boolean cleared = true;
        for (java.io.File file : new java.io.File[] {state, temp, partition}) {
            if (file.exists() && !file.delete()) {
                cleared = false;
            }
        }
        return cleared;
    }

    /** Image(painter, contentDescription, modifier, alignment, contentScale, alpha): the node of the painter, untinted. */
    public static void image(Object painter, String contentDescription, Modifier modifier, Object alignment,
            Object contentScale, float alpha, Composer composer, int changed) {
        Icon.icon(painter, contentDescription, modifier, Color2.UNSPECIFIED, composer, changed, 8);
    }

    /** listSaver(save, restore): the pair of steps, kept as a callback pair (AnimatedView kind 23). */
    public static AnimatedView saverOf(Object save, Object restore) {
        return new AnimatedView(save, restore, (byte) 23);
    }
}
