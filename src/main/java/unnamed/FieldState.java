package unnamed;

/**
 * Draw state of a text field: the selection colour and paint, the selection preview and
 * highlight ranges (states holding TextRange), the height state and the latest layout.
 */
public final class FieldState {
    public final StateCell heightState = StateFactory.mutableStateOf(0);
    public final StateCell highlight = StateFactory.mutableStateOf(new TextRange(TextRange.ZERO));
    public final StateCell selectionPreview = StateFactory.mutableStateOf(new TextRange(TextRange.ZERO));
    public long selectionColor = 16L;
    public PaintWrapper selectionPaint;
    private TextLayoutResultProxy layout;

    public TextLayoutResultProxy layoutResult() {
        return layout;
    }

    public void setLayoutResult(TextLayoutResultProxy layout) {
        this.layout = layout;
    }
}
