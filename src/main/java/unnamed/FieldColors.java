// Material3 TextFieldColors: the colours of a text field's parts (text, container, cursor, selection,
// indicator, icons, label, placeholder, supporting text, prefix, suffix) in its four states (focused,
// unfocused, disabled, error). Colours are packed longs (Color2); Color2.UNSPECIFIED means "not set".
package unnamed;

/**
 * The object is immutable: 42 packed longs and one SelectionColors, all final. A variant is made
 * with copyWith, which builds a new object and leaves this one as it was.
 */
public class FieldColors {
    /**
     * These are the text colours in the four states. Every four-state part below keeps the same
     * focused, unfocused, disabled, error order, and both the constructor and copyWith follow it.
     */
    public final long focusedTextColor;
    public final long unfocusedTextColor;
    public final long disabledTextColor;
    public final long errorTextColor;
    /**
     * These are the container colours in the same four states; like every long here, they may hold
     * Color2.UNSPECIFIED, since nothing checks them.
     */
    public final long focusedContainerColor;
    public final long unfocusedContainerColor;
    public final long disabledContainerColor;
    public final long errorContainerColor;
    /**
     * The cursor has only two colours, one for the normal state and one for the error state,
     * rather than four.
     */
    public final long cursorColor;
    public final long errorCursorColor;
    /**
     * This is the only part that is an object rather than a packed long, so in copyWith its "keep
     * mine" marker is null instead of Color2.UNSPECIFIED.
     */
    public final SelectionColors textSelectionColors;
    /**
     * From the indicator on, every part again has all four states. The text and container groups
     * above and the eight groups from here make ten four-state parts, forty longs in all, plus the
     * two cursor longs.
     */
    public final long focusedIndicatorColor;
    public final long unfocusedIndicatorColor;
    public final long disabledIndicatorColor;
    public final long errorIndicatorColor;
    /**
     * Leading and trailing icon colours are held apart, so the icons on each side of a field can
     * be coloured separately in every state.
     */
    public final long focusedLeadingIconColor;
    public final long unfocusedLeadingIconColor;
    public final long disabledLeadingIconColor;
    public final long errorLeadingIconColor;
    public final long focusedTrailingIconColor;
    public final long unfocusedTrailingIconColor;
    public final long disabledTrailingIconColor;
    public final long errorTrailingIconColor;
    /**
     * Label, placeholder and supporting-text colours each follow the same four-state order; only
     * the error entry of each group differs in name from its neighbours.
     */
    public final long focusedLabelColor;
    public final long unfocusedLabelColor;
    public final long disabledLabelColor;
    public final long errorLabelColor;
    public final long focusedPlaceholderColor;
    public final long unfocusedPlaceholderColor;
    public final long disabledPlaceholderColor;
    public final long errorPlaceholderColor;
    public final long focusedSupportingTextColor;
    public final long unfocusedSupportingTextColor;
    public final long disabledSupportingTextColor;
    public final long errorSupportingTextColor;
    /**
     * Prefix and suffix colours close the list. They are also the last parameters of both the
     * constructor and copyWith, so a part added here must take the same place in the fields, the
     * constructor, copyWith's parameters and its new FieldColors call.
     */
    public final long focusedPrefixColor;
    public final long unfocusedPrefixColor;
    public final long disabledPrefixColor;
    public final long errorPrefixColor;
    public final long focusedSuffixColor;
    public final long unfocusedSuffixColor;
    public final long disabledSuffixColor;
    public final long errorSuffixColor;

    /**
     * Each argument is stored as given with no check, so Color2.UNSPECIFIED or a null selection
     * colours is kept as is. Because 42 of the 43 parameters are longs, two arguments passed in
     * the wrong order still compile and silently swap colours.
     */
    public FieldColors(
            long focusedTextColor,
            long unfocusedTextColor,
            long disabledTextColor,
            long errorTextColor,
            long focusedContainerColor,
            long unfocusedContainerColor,
            long disabledContainerColor,
            long errorContainerColor,
            long cursorColor,
            long errorCursorColor,
            SelectionColors textSelectionColors,
            long focusedIndicatorColor,
            long unfocusedIndicatorColor,
            long disabledIndicatorColor,
            long errorIndicatorColor,
            long focusedLeadingIconColor,
            long unfocusedLeadingIconColor,
            long disabledLeadingIconColor,
            long errorLeadingIconColor,
            long focusedTrailingIconColor,
            long unfocusedTrailingIconColor,
            long disabledTrailingIconColor,
            long errorTrailingIconColor,
            long focusedLabelColor,
            long unfocusedLabelColor,
            long disabledLabelColor,
            long errorLabelColor,
            long focusedPlaceholderColor,
            long unfocusedPlaceholderColor,
            long disabledPlaceholderColor,
            long errorPlaceholderColor,
            long focusedSupportingTextColor,
            long unfocusedSupportingTextColor,
            long disabledSupportingTextColor,
            long errorSupportingTextColor,
            long focusedPrefixColor,
            long unfocusedPrefixColor,
            long disabledPrefixColor,
            long errorPrefixColor,
            long focusedSuffixColor,
            long unfocusedSuffixColor,
            long disabledSuffixColor,
            long errorSuffixColor) {
        // The assignments only copy the arguments into the fields, so the fields keep exactly the
        // order and values the caller passed.
        this.focusedTextColor = focusedTextColor;
        this.unfocusedTextColor = unfocusedTextColor;
        this.disabledTextColor = disabledTextColor;
        this.errorTextColor = errorTextColor;
        this.focusedContainerColor = focusedContainerColor;
        this.unfocusedContainerColor = unfocusedContainerColor;
        this.disabledContainerColor = disabledContainerColor;
        this.errorContainerColor = errorContainerColor;
        this.cursorColor = cursorColor;
        this.errorCursorColor = errorCursorColor;
        this.textSelectionColors = textSelectionColors;
        this.focusedIndicatorColor = focusedIndicatorColor;
        this.unfocusedIndicatorColor = unfocusedIndicatorColor;
        this.disabledIndicatorColor = disabledIndicatorColor;
        this.errorIndicatorColor = errorIndicatorColor;
        this.focusedLeadingIconColor = focusedLeadingIconColor;
        this.unfocusedLeadingIconColor = unfocusedLeadingIconColor;
        this.disabledLeadingIconColor = disabledLeadingIconColor;
        this.errorLeadingIconColor = errorLeadingIconColor;
        this.focusedTrailingIconColor = focusedTrailingIconColor;
        this.unfocusedTrailingIconColor = unfocusedTrailingIconColor;
        this.disabledTrailingIconColor = disabledTrailingIconColor;
        this.errorTrailingIconColor = errorTrailingIconColor;
        this.focusedLabelColor = focusedLabelColor;
        this.unfocusedLabelColor = unfocusedLabelColor;
        this.disabledLabelColor = disabledLabelColor;
        this.errorLabelColor = errorLabelColor;
        this.focusedPlaceholderColor = focusedPlaceholderColor;
        this.unfocusedPlaceholderColor = unfocusedPlaceholderColor;
        this.disabledPlaceholderColor = disabledPlaceholderColor;
        this.errorPlaceholderColor = errorPlaceholderColor;
        this.focusedSupportingTextColor = focusedSupportingTextColor;
        this.unfocusedSupportingTextColor = unfocusedSupportingTextColor;
        this.disabledSupportingTextColor = disabledSupportingTextColor;
        this.errorSupportingTextColor = errorSupportingTextColor;
        this.focusedPrefixColor = focusedPrefixColor;
        this.unfocusedPrefixColor = unfocusedPrefixColor;
        this.disabledPrefixColor = disabledPrefixColor;
        this.errorPrefixColor = errorPrefixColor;
        this.focusedSuffixColor = focusedSuffixColor;
        this.unfocusedSuffixColor = unfocusedSuffixColor;
        this.disabledSuffixColor = disabledSuffixColor;
        this.errorSuffixColor = errorSuffixColor;
    }

    /**
     * copy(...): a copy with the given colours; an unspecified colour (or a null selection colours)
     * keeps this one's.
     */
    public FieldColors copyWith(
            long focusedTextColor,
            long unfocusedTextColor,
            long disabledTextColor,
            long errorTextColor,
            long focusedContainerColor,
            long unfocusedContainerColor,
            long disabledContainerColor,
            long errorContainerColor,
            long cursorColor,
            long errorCursorColor,
            SelectionColors textSelectionColors,
            long focusedIndicatorColor,
            long unfocusedIndicatorColor,
            long disabledIndicatorColor,
            long errorIndicatorColor,
            long focusedLeadingIconColor,
            long unfocusedLeadingIconColor,
            long disabledLeadingIconColor,
            long errorLeadingIconColor,
            long focusedTrailingIconColor,
            long unfocusedTrailingIconColor,
            long disabledTrailingIconColor,
            long errorTrailingIconColor,
            long focusedLabelColor,
            long unfocusedLabelColor,
            long disabledLabelColor,
            long errorLabelColor,
            long focusedPlaceholderColor,
            long unfocusedPlaceholderColor,
            long disabledPlaceholderColor,
            long errorPlaceholderColor,
            long focusedSupportingTextColor,
            long unfocusedSupportingTextColor,
            long disabledSupportingTextColor,
            long errorSupportingTextColor,
            long focusedPrefixColor,
            long unfocusedPrefixColor,
            long disabledPrefixColor,
            long errorPrefixColor,
            long focusedSuffixColor,
            long unfocusedSuffixColor,
            long disabledSuffixColor,
            long errorSuffixColor) {
        // Each long goes through pick, and the selection colours go through a null check. A call
        // that sets only focusedTextColor and passes Color2.UNSPECIFIED everywhere else yields a
        // copy that differs only in focusedTextColor. Because UNSPECIFIED means "keep", a colour
        // that is set can't be cleared back to unspecified here. A new object is returned even
        // when nothing changes, and the kept SelectionColors reference is shared, not copied.
        return new FieldColors(
                pick(focusedTextColor, this.focusedTextColor),
                pick(unfocusedTextColor, this.unfocusedTextColor),
                pick(disabledTextColor, this.disabledTextColor),
                pick(errorTextColor, this.errorTextColor),
                pick(focusedContainerColor, this.focusedContainerColor),
                pick(unfocusedContainerColor, this.unfocusedContainerColor),
                pick(disabledContainerColor, this.disabledContainerColor),
                pick(errorContainerColor, this.errorContainerColor),
                pick(cursorColor, this.cursorColor),
                pick(errorCursorColor, this.errorCursorColor),
                textSelectionColors != null ? textSelectionColors : this.textSelectionColors,
                pick(focusedIndicatorColor, this.focusedIndicatorColor),
                pick(unfocusedIndicatorColor, this.unfocusedIndicatorColor),
                pick(disabledIndicatorColor, this.disabledIndicatorColor),
                pick(errorIndicatorColor, this.errorIndicatorColor),
                pick(focusedLeadingIconColor, this.focusedLeadingIconColor),
                pick(unfocusedLeadingIconColor, this.unfocusedLeadingIconColor),
                pick(disabledLeadingIconColor, this.disabledLeadingIconColor),
                pick(errorLeadingIconColor, this.errorLeadingIconColor),
                pick(focusedTrailingIconColor, this.focusedTrailingIconColor),
                pick(unfocusedTrailingIconColor, this.unfocusedTrailingIconColor),
                pick(disabledTrailingIconColor, this.disabledTrailingIconColor),
                pick(errorTrailingIconColor, this.errorTrailingIconColor),
                pick(focusedLabelColor, this.focusedLabelColor),
                pick(unfocusedLabelColor, this.unfocusedLabelColor),
                pick(disabledLabelColor, this.disabledLabelColor),
                pick(errorLabelColor, this.errorLabelColor),
                pick(focusedPlaceholderColor, this.focusedPlaceholderColor),
                pick(unfocusedPlaceholderColor, this.unfocusedPlaceholderColor),
                pick(disabledPlaceholderColor, this.disabledPlaceholderColor),
                pick(errorPlaceholderColor, this.errorPlaceholderColor),
                pick(focusedSupportingTextColor, this.focusedSupportingTextColor),
                pick(unfocusedSupportingTextColor, this.unfocusedSupportingTextColor),
                pick(disabledSupportingTextColor, this.disabledSupportingTextColor),
                pick(errorSupportingTextColor, this.errorSupportingTextColor),
                pick(focusedPrefixColor, this.focusedPrefixColor),
                pick(unfocusedPrefixColor, this.unfocusedPrefixColor),
                pick(disabledPrefixColor, this.disabledPrefixColor),
                pick(errorPrefixColor, this.errorPrefixColor),
                pick(focusedSuffixColor, this.focusedSuffixColor),
                pick(unfocusedSuffixColor, this.unfocusedSuffixColor),
                pick(disabledSuffixColor, this.disabledSuffixColor),
                pick(errorSuffixColor, this.errorSuffixColor));
    }

    /**
     * The packed longs are compared by value, so any value other than Color2.UNSPECIFIED replaces
     * the fallback. For a set colour c, pick(c, old) is c, and pick(Color2.UNSPECIFIED, old) is
     * old.
     */
    private static long pick(long color, long fallback) {
        return color != Color2.UNSPECIFIED ? color : fallback;
    }
}
