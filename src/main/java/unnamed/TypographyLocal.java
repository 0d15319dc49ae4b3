package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * LocalTypography: the composition local that holds the current Material3 Typography.
 */
public final class TypographyLocal {
    public static final StaticKey LocalTypography = new StaticKey((Function0<Object>) Typography::new, (byte) 1);

    private TypographyLocal() {
    }
}
