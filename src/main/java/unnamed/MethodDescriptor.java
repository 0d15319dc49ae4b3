// A method of DexKit's results described by names (MethodLocator's descriptor): parsed from its dex
// descriptor, for example "Lcom/a/B;->check(ILjava/lang/String;)Z" gives declaring class "com.a.B", name
// "check", parameter types ["int", "java.lang.String"], return type "boolean" and signature
// "(ILjava/lang/String;)Z".
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MethodDescriptor {
    public final String descriptor;
    public final String declaringClass;
    public final String methodName;
    public final List<String> paramTypes;
    public final String returnType;
    /** The JVM signature: parameter and return type descriptors. */
    public final String signature;

    public MethodDescriptor(String descriptor) {
        this.descriptor = descriptor;
        int arrow = descriptor.indexOf("->");
        // Each search starts at the previous mark, so close is the first ')' after the first '('
        // that follows the arrow.
        int open = descriptor.indexOf('(', arrow);
        int close = descriptor.indexOf(')', open);
        // Any missing mark rejects the string before substring could be handed a -1 index.
        if (arrow < 0 || open < 0 || close < 0) {
            throw new IllegalArgumentException("Not a method descriptor: " + descriptor);
        }
        this.declaringClass = javaName(descriptor.substring(0, arrow));
        this.methodName = descriptor.substring(arrow + 2, open);
        this.signature = descriptor.substring(open);
        List<String> params = new ArrayList<>();
        String parameters = descriptor.substring(open + 1, close);
        int position = 0;
        // Each pass consumes one parameter: its leading '[' marks, then either one primitive
        // letter or an L-name through its ';'. For "ILjava/lang/String;" the first pass ends at 1;
        // the second ends at 19, past the ';' at 18. "[[I" is taken whole as one parameter.
        while (position < parameters.length()) {
            int end = position;
            while (parameters.charAt(end) == '[') {
                end++;
            }
            end = parameters.charAt(end) == 'L' ? parameters.indexOf(';', end) + 1 : end + 1;
            params.add(javaName(parameters.substring(position, end)));
            position = end;
        }
        this.paramTypes = Collections.unmodifiableList(params);
        // Everything after ')' is the return type, so "V" gives "void".
        this.returnType = javaName(descriptor.substring(close + 1));
    }

    /** "I" -> "int", "[Ljava/lang/String;" -> "java.lang.String[]", "La/B$C;" -> "a.B$C". */
    public static String javaName(String typeDescriptor) {
        int dimensions = 0;
        // Counting the '[' marks first lets the element be mapped once, with the dimensions added
        // back as "[]": "[[J" gives "long[][]". An empty string fails here, in charAt.
        while (typeDescriptor.charAt(dimensions) == '[') {
            dimensions++;
        }
        String element = typeDescriptor.substring(dimensions);
        String name;
        switch (element.charAt(0)) {
            case 'Z': name = "boolean"; break;
            case 'B': name = "byte"; break;
            case 'C': name = "char"; break;
            case 'S': name = "short"; break;
            case 'I': name = "int"; break;
            case 'J': name = "long"; break;
            case 'F': name = "float"; break;
            case 'D': name = "double"; break;
            case 'V': name = "void"; break;
            // Drops the leading 'L' and the trailing ';' and turns slashes into dots; '$' is kept.
            case 'L': name = element.substring(1, element.length() - 1).replace('/', '.'); break;
            default: throw new IllegalArgumentException("Not a type descriptor: " + typeDescriptor);
        }
        StringBuilder builder = new StringBuilder(name);
        for (int i = 0; i < dimensions; i++) {
            builder.append("[]");
        }
        return builder.toString();
    }

    @Override
    public String toString() {
        return descriptor;
    }
}
