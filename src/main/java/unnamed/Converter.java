package unnamed;

/**
 * Single-method contract that turns a ConverterInput into a SupportDatabase.
 */
public interface Converter {
    SupportDatabase convert(ConverterInput input);

    /** The same call with the configuration class itself (the open-helper factories take an OpenConfig). */
    default SupportDatabase convert(OpenConfig configuration) {
        return convert((ConverterInput) configuration);
    }
}
