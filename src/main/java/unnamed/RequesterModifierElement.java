// Compose foundation stand-in: the element that attaches a requester to its node (kept on the chain).
package unnamed;

public final class RequesterModifierElement implements Modifier.Element {
    public final ModifierRequester requester;

    public RequesterModifierElement(ModifierRequester requester) {
        this.requester = requester;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof RequesterModifierElement && ((RequesterModifierElement) other).requester == requester;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(requester);
    }
}
