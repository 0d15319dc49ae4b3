// Arguments of the move-to-HTML-element actions: the element type.
package unnamed;

public final class r0 extends x0 {
    public String getHTMLElement() {
        return bundle == null ? null : bundle.getString("ACTION_ARGUMENT_HTML_ELEMENT_STRING");
    }
}
