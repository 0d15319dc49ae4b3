/*
 * Default float values keyed by UpdateUtils property: 1.0 for most keys, 0.01 for THRESHOLD, 0.4
 * for DAMPING and STIFFNESS. The map is built once when the class loads.
 */
package unnamed;

import java.util.Map;

public abstract class FloatPropertyDefaults {

	public static final Map defaultFloatValues = ListExtensions.mapOf(new Pair[]{
			new Pair(UpdateUtils.ALPHA, 1.0F),
			new Pair(UpdateUtils.SCALE, 1.0F),
			new Pair(UpdateUtils.OFFSET, 1.0F),
			new Pair(UpdateUtils.THRESHOLD, 0.01F),
			new Pair(UpdateUtils.ROTATION, 1.0F),
			new Pair(UpdateUtils.SCALE_Y, 1.0F),
			new Pair(UpdateUtils.TRANSLATION, 1.0F),
			new Pair(UpdateUtils.DAMPING, 0.4F),
			new Pair(UpdateUtils.STIFFNESS, 0.4F)});

}
