package unnamed;

/** The Spacer's modifier node: a node that only takes space (its spacing in dp). */
public final class SpacerNode extends TagNode {
    public static final DpValue DEFAULT_SPACING = new DpValue(0f);

    public DpValue spacing = DEFAULT_SPACING;
}
