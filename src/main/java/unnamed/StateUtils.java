package unnamed;

import androidx.compose.runtime.MutableState;

/** StateFactory under the name StateUtils that some callers use: the state members hand on to StateFactory. */
public final class StateUtils {
    private StateUtils() {
    }

    public static StateCell collectAsState(Object flow, Composer composer) {
        return StateFactory.collectAsState(flow, composer);
    }

    public static StateCell mutableStateOf(Object value) {
        return StateFactory.mutableStateOf(value);
    }

    public static StateCell mutableStateOf(boolean value) {
        return StateFactory.mutableStateOf(value);
    }

    public static StateCell mutableStateOf(int value) {
        return StateFactory.mutableStateOf(value);
    }

    public static StateCell mutableStateOf(long value) {
        return StateFactory.mutableStateOf(value);
    }

    public static StateCell mutableStateOf(float value) {
        return StateFactory.mutableStateOf(value);
    }

    public static StateCell rememberUpdatedState(Object value, Composer composer) {
        return StateFactory.rememberUpdatedState(value, composer);
    }

    /** Stores a packed Offset (x in the high 32 bits, y in the low ones, as float bits) in an Offset state. */
    public static void setOffset(long packedOffset, MutableState state) {
        state.setValue(new OffsetValue(packedOffset));
    }
}
