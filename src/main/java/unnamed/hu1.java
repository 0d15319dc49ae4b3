// The app's copy of Kotlin's Lambda base class: a function object with its arity.
package unnamed;

public abstract class hu1 implements ArityProvider {
    public final int arity;

    public hu1(int arity) {
        this.arity = arity;
    }

    @Override
    public int getArity() {
        return arity;
    }

    @Override
    public String toString() {
        return ReflectionSupport.renderLambda(this);
    }
}
