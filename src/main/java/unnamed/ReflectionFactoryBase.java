// The app's copy of kotlin.jvm.internal.ReflectionFactory: without kotlin-reflect, class references
// are plain ClassRefs and lambdas render from their generic interface.
package unnamed;

public class ReflectionFactoryBase {
    public ClassRef getOrCreateKotlinClass(Class type) {
        return new ClassRef(type);
    }

    public String renderLambda(Object lambda) {
        java.lang.reflect.Type[] interfaces = lambda.getClass().getGenericInterfaces();
        String result = interfaces.length == 0 ? lambda.getClass().getName() : interfaces[0].toString();
        return result.startsWith("kotlin.jvm.functions.") ? result.substring("kotlin.jvm.functions.".length()) : result;
    }
}
