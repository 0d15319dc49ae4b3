// Loads a class by its Java type name as MethodDescriptor writes it ("int", "java.lang.String[]",
// "com.a.B$C") through a given class loader, without initializing it.
package unnamed;

public final class ClassResolver {
    private ClassResolver() {
    }

    public static Class<?> loadClass(ClassLoader loader, String typeName) throws ClassNotFoundException {
        switch (typeName) {
            case "boolean": return boolean.class;
            case "byte": return byte.class;
            case "char": return char.class;
            case "short": return short.class;
            case "int": return int.class;
            case "long": return long.class;
            case "float": return float.class;
            case "double": return double.class;
            case "void": return void.class;
            default:
                break;
        }
        if (!typeName.endsWith("[]")) {
            return Class.forName(typeName, false, loader);
        }
        // Arrays load by their binary name: "int[][]" -> "[[I", "a.B[]" -> "[La.B;".
        int dimensions = 0;
        String element = typeName;
        while (element.endsWith("[]")) {
            element = element.substring(0, element.length() - 2);
            dimensions++;
        }
        Class<?> elementClass = loadClass(loader, element);
        StringBuilder binary = new StringBuilder();
        for (int i = 0; i < dimensions; i++) {
            binary.append('[');
        }
        if (elementClass.isPrimitive()) {
            binary.append(MethodSignature.descriptorOf(elementClass));
        } else {
            binary.append('L').append(elementClass.getName()).append(';');
        }
        return Class.forName(binary.toString(), false, loader);
    }
}
