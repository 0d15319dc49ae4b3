// The modifier node of ModifierNodeElement: the modifier function it applies (swapped in on update).
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ModifierNode extends TagNode {
    public Function2 modifier;

    public ModifierNode(Function2 modifier) {
        this.modifier = modifier;
    }
}
