// Semantics property setters (SemanticsPropertiesKt): progressBarRangeInfo.
package unnamed;

public final class SemanticsPropertiesKt {
    private SemanticsPropertiesKt() {
    }

    public static void setProgressBarRangeInfo(SemanticsNode receiver, ProgressBarRangeInfo info) {
        // Writes straight into the node's unmerged configuration, so it changes that node's own
        // properties.
        receiver.unmergedConfig.set(SemanticKeys.PROGRESS_RANGE, info);
    }

    public static void setProgressBarRangeInfo(PropertyReceiver receiver, ProgressBarRangeInfo info) {
        // The receiver form, used inside a semantics block, stores under the same key as the node
        // form.
        receiver.set(SemanticKeys.PROGRESS_RANGE, info);
    }
}
