// Compose foundation stand-in: the text field's layout node as its text node state reads it (the two text configs
// it carries).
package unnamed;

public class UiNode extends TagNode {
    public Object primaryConfig;
    public Object secondaryConfig;
}
