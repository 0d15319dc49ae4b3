// Semantics property setters (SemanticsPropertiesKt): progressBarRangeInfo.
package unnamed;

public final class SemanticsPropertiesKt {
    private SemanticsPropertiesKt() {
    }

    public static void setProgressBarRangeInfo(SemanticsNode receiver, ProgressBarRangeInfo info) {
        receiver.set(SemanticKeys.PROGRESS_RANGE, info);
    }
}
