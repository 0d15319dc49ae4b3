// Compose UI stand-in: the modifier node that provides insets rulers (view = the insets view it reads).
package unnamed;

public class InsetsModifierNode extends TagNode {
    public final InsetsView view;

    public InsetsModifierNode(InsetsView view) {
        this.view = view;
    }
}
