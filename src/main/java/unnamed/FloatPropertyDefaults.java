package unnamed;

import java.util.Map;

public abstract class FloatPropertyDefaults {

	/**
	 * THRESHOLD defaults to 0.01, DAMPING and STIFFNESS default to 0.4, and every other listed
	 * property defaults to 1.0.
	 */
	public static final Map defaultFloatValues = MapBuilders.mapOfPairs(new Pair2[]{
			new Pair2(UpdateUtils.ALPHA, 1.0F),
			new Pair2(UpdateUtils.SCALE, 1.0F),
			new Pair2(UpdateUtils.OFFSET, 1.0F),
			new Pair2(UpdateUtils.THRESHOLD, 0.01F),
			new Pair2(UpdateUtils.ROTATION, 1.0F),
			new Pair2(UpdateUtils.SCALE_Y, 1.0F),
			new Pair2(UpdateUtils.TRANSLATION, 1.0F),
			new Pair2(UpdateUtils.DAMPING, 0.4F),
			new Pair2(UpdateUtils.STIFFNESS, 0.4F)});

}
