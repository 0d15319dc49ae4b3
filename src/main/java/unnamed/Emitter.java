// Receives values one at a time. Its one implementer (MultiAdapter) also has the open-helper factory role
// (Converter), written against OpenConfig: a ConverterInput reaches it as an OpenConfig.
package unnamed;

public interface Emitter extends Converter {
    void emit(Object value);

    @Override
    default SupportDatabase convert(ConverterInput input) {
        return convert(input instanceof OpenConfig ? (OpenConfig) input : new OpenConfig(input.getContext(),
                input.getName(), input.getCallback(), input.getNoBackup(), input.getAllowDataLoss()));
    }
}
