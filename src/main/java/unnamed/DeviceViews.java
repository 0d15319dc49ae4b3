// The partition files of a ColorOS package ("查看分区文件"): when first shown for a device and package, the view model
// reads the package's payload manifest (UpdateViewModel.loadPartitions); the section shows a progress indicator while
// it loads, the failure message if it fails, and then one row per partition (its name and size).
package unnamed;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.Dispatchers;

public final class DeviceViews {
    /** The loaded value when the package has no partition manifest. */
    private static final Object NONE = new Object();

    private DeviceViews() {
    }

    public static void partitionInfo(DeviceInfo device, String packageId, String manifest, UpdateViewModel viewModel,
            Composer composer, int changed) {
        composer.startReplaceGroup(0xd3_0001);
        boolean keysChanged = composer.changed(device) | composer.changed(packageId);
        Object remembered = composer.rememberedValue();
        if (keysChanged || remembered == Sentinels.EMPTY) {
            StateCell loaded = new StateCell(null);
            load(viewModel, device, loaded);
            remembered = loaded;
            composer.updateRememberedValue(remembered);
        }
        Object value = ((StateCell) remembered).getValue();
        UiKit.column(composer, SizeModifiers.FILL_WIDTH, 4.0F, c -> {
            if (value == null) {
                ProgressIndicator.circular(SizeModifiers.size(EmptyModifier.INSTANCE, 24.0F), 0L, 3.0F, 0L, 0, 0.0F, c,
                        390, 58);
            } else if (value instanceof Throwable) {
                String message = ((Throwable) value).getMessage();
                UiKit.text(c, message == null ? value.toString() : message);
            } else if (!(value instanceof PayloadMetadata) || ((PayloadMetadata) value).getPartitions().isEmpty()) {
                UiKit.text(c, "暂无分区文件信息");
            } else {
                for (PartitionInfo partition : ((PayloadMetadata) value).getPartitions()) {
                    c.startMovableGroup(0xd3_0002, partition.name);
                    String size = partition.sizeText != null && !partition.sizeText.isEmpty() ? partition.sizeText
                            : DownloadScreenKt.formatFileSize(partition.sizeBytes);
                    UiKit.labeledValue(c, partition.name, size);
                    c.endMovableGroup();
                }
            }
        });
        composer.endReplaceGroup();
    }

    /** Starts loadPartitions; the outcome (manifest, NONE or the failure) lands in the state, on the main thread. */
    private static void load(UpdateViewModel viewModel, DeviceInfo device, StateCell loaded) {
        Continuation<Object> done = new Continuation<Object>() {
            @Override
            public CoroutineContext getContext() {
                return Dispatchers.getMain();
            }

            @Override
            public void resumeWith(Object result) {
                loaded.setValue(result instanceof Result.Failure ? ((Result.Failure) result).exception
                        : result == null ? NONE : result);
            }
        };
        Object result;
        try {
            result = viewModel.loadPartitions(device, done);
        } catch (Throwable failure) {
            loaded.setValue(failure);
            return;
        }
        if (result != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            loaded.setValue(result == null ? NONE : result);
        }
    }
}
