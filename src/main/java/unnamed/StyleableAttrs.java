/*
 * Static int tables grouped under attribute-style names, each in ascending numeric order. Some
 * values appear in more than one table: colorAttrs and iconAttrs share their first entry, and
 * paddingAttrs repeats two sizeAttrs entries and one layoutAttrs entry.
 */
package unnamed;

public abstract class StyleableAttrs {
	public static final int[] colorAttrs = {16843173, 16843551, 16844359, 2130903090, 2130903766};
	public static final int[] sizeAttrs = {2130903637, 2130903638, 2130903639, 2130903640, 2130903641, 2130903642, 2130903643, 2130903644};
	public static final int[] layoutAttrs = {16844082, 16844083, 16844095, 16844143, 16844144, 2130903635, 2130903645, 2130903646, 2130903647, 2130904501};
	public static final int[] paddingAttrs = {2130903643, 2130903644, 2130903646};
	public static final int[] textAttrs = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
	public static final int[] iconAttrs = {16843173, 16844052};
}
