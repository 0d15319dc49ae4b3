package unnamed;

/** ComposedModifier: an element whose real modifier is made by its factory at materialize time. */
public final class ComposedElement implements Modifier.Element {
    public final ThreeArgLambda factory;

    public ComposedElement(ThreeArgLambda factory) {
        this.factory = factory;
    }
}
