/*
 * Supplies the default call adapter and converter factories a service client starts from: one
 * adapter factory and no converter factories. The adapter factory returns null for any return type
 * whose raw class is not HttpCall. For HttpCall it returns an adapter that hands the call back
 * unchanged. rawType turns generic reflection types into classes for this check.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * The platform's default call adapter and converter factories for service clients. The default
 * adapter serves methods that return an HttpCall: the call is returned as it is.
 */
public final class BuiltInFactories {
    public List defaultCallAdapterFactories(final Executor callbackExecutor) {
        AdapterFactory callAdapter = (returnType, annotations) -> {
            Class raw = rawType(returnType);
            if (raw != HttpCall.class) {
                return null;
            }
            // HttpCall<String> gives String; a raw HttpCall gives Object.
            final Type responseType = returnType instanceof ParameterizedType
                    ? ((ParameterizedType) returnType).getActualTypeArguments()[0] : Object.class;
            return new ServiceCallAdapter() {
                @Override
                public Type responseType() {
                    return responseType;
                }

                @Override
                public Object adapt(HttpCall call) {
                    return call;
                }
            };
        };
        return Collections.singletonList(callAdapter);
    }

    public List defaultConverterFactories() {
        return Collections.emptyList();
    }

    /**
     * A wildcard such as ? extends Number resolves to Number. A generic array resolves through a
     * zero-length array of its component's raw class. Type variables and other kinds of type fall
     * back to Object.
     */
    static Class rawType(Type type) {
        if (type instanceof Class) {
            return (Class) type;
        }
        if (type instanceof ParameterizedType) {
            return (Class) ((ParameterizedType) type).getRawType();
        }
        if (type instanceof java.lang.reflect.WildcardType) {
            return rawType(((java.lang.reflect.WildcardType) type).getUpperBounds()[0]);
        }
        if (type instanceof java.lang.reflect.GenericArrayType) {
            return java.lang.reflect.Array.newInstance(rawType(((java.lang.reflect.GenericArrayType) type).getGenericComponentType()), 0).getClass();
        }
        return Object.class;
    }

    /**
     * True as soon as one annotation is an instance of type; an empty array gives false.
     */
    static boolean hasAnnotation(Annotation[] annotations, Class type) {
        for (Annotation annotation : annotations) {
            if (type.isInstance(annotation)) {
                return true;
            }
        }
        return false;
    }
}
