// Arguments of the set-text action: the new text.
package unnamed;

public final class w0 extends x0 {
    public CharSequence getText() {
        return bundle == null ? null : bundle.getCharSequence("ACTION_ARGUMENT_SET_TEXT_CHARSEQUENCE");
    }
}
