package unnamed;

/**
 * The modifier element of a text field's node: the text it shows (ScreenText), whether it is
 * enabled, and its change callback; setText hands new text to the callback as typing would.
 */
public final class TextFieldElement implements Modifier.Element, ScreenText {
    public final String text;
    public final boolean enabled;
    public final Object onValueChange;
    /** Whether the callback takes an EditorValue (TextFieldValue) instead of a String. */
    public final boolean takesValue;

    public TextFieldElement(String text, boolean enabled, Object onValueChange, boolean takesValue) {
        this.text = text;
        this.enabled = enabled;
        this.onValueChange = onValueChange;
        this.takesValue = takesValue;
    }

    @Override
    public String getScreenText() {
        return text;
    }

    /** Types text into the field: the callback gets the new text (cursor at its end). */
    public void setText(String newText) {
        if (!enabled || onValueChange == null) {
            return;
        }
        int end = newText.length();
        Lambdas.call1(onValueChange, takesValue ? new EditorValue(new AnnotatedText(newText), TextRange.pack(end, end), null)
                : newText);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TextFieldElement && ((TextFieldElement) other).text.equals(text)
                && ((TextFieldElement) other).enabled == enabled && ((TextFieldElement) other).onValueChange == onValueChange;
    }

    @Override
    public int hashCode() {
        return text.hashCode() * 31 + (enabled ? 1 : 0);
    }
}
