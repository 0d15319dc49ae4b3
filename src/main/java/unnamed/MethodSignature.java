// JVM signatures of reflected methods, to compare them with DexKit's: "(ILjava/lang/String;)Z".
package unnamed;

import java.lang.reflect.Method;

/**
 * Static helpers only; the private constructor keeps the class from being instantiated.
 */
public final class MethodSignature {
    private MethodSignature() {
    }

    /**
     * Builds "(", then each parameter's descriptor in declaration order, then ")" and the return
     * descriptor. For example, boolean f(int, String) gives "(ILjava/lang/String;)Z".
     */
    public static String signatureOf(Method method) {
        StringBuilder builder = new StringBuilder("(");
        for (Class<?> parameter : method.getParameterTypes()) {
            builder.append(descriptorOf(parameter));
        }
        return builder.append(')').append(descriptorOf(method.getReturnType())).toString();
    }

    public static String descriptorOf(Class<?> type) {
        // An array's Class name is already in descriptor form but with dots, so String[] turns
        // "[Ljava.lang.String;" into "[Ljava/lang/String;" and int[] stays "[I".
        if (type.isArray()) {
            return type.getName().replace('.', '/');
        }
        if (type == int.class) return "I";
        if (type == long.class) return "J";
        if (type == boolean.class) return "Z";
        if (type == byte.class) return "B";
        if (type == char.class) return "C";
        if (type == short.class) return "S";
        if (type == float.class) return "F";
        if (type == double.class) return "D";
        if (type == void.class) return "V";
        // Nested classes keep their '$', so Map.Entry becomes "Ljava/util/Map$Entry;".
        return "L" + type.getName().replace('.', '/') + ";";
    }
}
