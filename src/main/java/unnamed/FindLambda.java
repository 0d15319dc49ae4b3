// Json's alternative-names map of a descriptor (kind 5; ComposeUtils.indexOfElement caches it in the format's schema
// cache): every name given by a @JsonNames annotation on an element maps to that element's index.
package unnamed;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.JsonNames;

public final class FindLambda implements Function0 {
    public final SerialDescriptor descriptor;
    public final JsonFormat json;
    public final byte kind;

    public FindLambda(SerialDescriptor descriptor, JsonFormat json, byte kind) {
        this.descriptor = descriptor;
        this.json = json;
        this.kind = kind;
    }

    /**
     * Maps each alternative name from a JsonNames annotation to the index of the element that
     * carries it. An element's own name is not added. For example, with element 0 named "id" and
     * annotated JsonNames("a", "b"), and element 1 annotated JsonNames("c"), the result is {a=0,
     * b=0, c=1}.
     */
    @Override
    public Object invoke() {
        Map<String, Integer> names = new HashMap<>();
        int count = descriptor.getElementsCount();
        for (int index = 0; index < count; index++) {
            List annotations = descriptor.getElementAnnotations(index);
            for (Object annotation : annotations) {
                if (annotation instanceof JsonNames) {
                    for (String name : ((JsonNames) annotation).names()) {
                        // The check runs before every put, so a name repeated on another element,
                        // or twice on the same element, throws an exception rather than
                        // overwriting the index.
                        if (names.containsKey(name)) {
                            throw new IllegalStateException("The suggested name '" + name + "' for property "
                                    + descriptor.getElementName(index) + " is already one of the names for property "
                                    + descriptor.getElementName(names.get(name)) + " in " + descriptor);
                        }
                        names.put(name, index);
                    }
                }
            }
        }
        return names;
    }
}
