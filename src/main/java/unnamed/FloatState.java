// A State over an Animatable's current value (what an animate*AsState hands back).
package unnamed;

import androidx.compose.runtime.State;

public final class FloatState implements State<Object> {
    public final Animatable animatable;

    public FloatState(Animatable animatable) {
        this.animatable = animatable;
    }

    @Override
    public Object getValue() {
        return animatable.getValue();
    }
}
