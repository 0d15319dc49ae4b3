package unnamed;

/**
 * Single-method contract that turns a ConverterInput into a SupportDatabase.
 */
public interface Converter {
    SupportDatabase convert(ConverterInput input);
}
