// The parameters of a render effect being built (a RuntimeShader's uniforms): float uniforms by name and other
// values (shaders) by name; the blur mask functions fill them in.
package unnamed;

import java.util.HashMap;

public final class EffectBuilder {
    public final HashMap floatParams = new HashMap();
    public final HashMap objectParams = new HashMap();
}
