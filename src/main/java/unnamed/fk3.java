package unnamed;

/**
 * SystemFontFamily: a font family resolved from the platform's installed fonts (base of the generic families).
 */
public abstract class fk3 extends FontFamily {
}
