package unnamed;

/**
 * Font scale converter: maps sp values to dp values and back (Android's FontScaleConverter).
 */
public interface ScaleConverter {

    float convertSpToDp(float sp);

    float convertDpToSp(float dp);
}
