package unnamed;

/**
 * Compose runtime stand-in for rememberSaveable: the value is remembered like remember(inputs) { init() } (the
 * stand-in keeps no saved instance state, so the saver is not used).
 */
public final class SaveableHelpers {
    private SaveableHelpers() {
    }

    public static Object rememberSaveable(Object[] inputs, Object saver, Object init, Composer composer, int changed) {
        return rememberSaveable(inputs, init, composer);
    }

    public static Object rememberSaveable(Object[] inputs, Object init, Composer composer) {
        boolean invalid = composer.changed(inputs.length);
        for (Object input : inputs) {
            invalid |= composer.changed(input);
        }
        Object remembered = composer.rememberedValue();
        if (invalid || remembered == Sentinels.EMPTY) {
            remembered = Lambdas.call0(init);
            composer.updateRememberedValue(remembered);
        }
        return remembered;
    }
}
