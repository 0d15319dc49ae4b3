// rememberSaveable(inputs, init) under the download screen's name (hands on to SaveableHelpers).
package unnamed;

public final class ListHelpers {
    private ListHelpers() {
    }

    public static Object rememberSaveable(Object[] inputs, Object init, Composer composer) {
        return SaveableHelpers.rememberSaveable(inputs, init, composer);
    }
}
