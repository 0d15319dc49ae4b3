/*
 * Turns any function-like object into a call with a given number of arguments: call picks callN by
 * the argument count, each callN uses the matching Kotlin FunctionN when the object implements it,
 * and otherwise reflect finds the method through find and invokes it. find memoizes its answer per
 * class and arity in one shared map, so the interface walk in searchInterfaces runs once per pair.
 * Void results become Unit and exceptions thrown by the target come out unwrapped.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Map;

/**
 * Compose runtime stand-in: calls a function object that the runtime receives (node factory, node setter,
 * composable lambda, restart block, default-value factory). The real Kotlin interfaces are called directly; an
 * object of one of the app's own function interfaces is called through that interface's single abstract method of
 * the wanted arity.
 */
public final class Lambdas {
    /**
     * Keyed "className/arity"; a null value records that no method exists. Only touched inside
     * find, whose static synchronized lock guards it.
     */
    private static final Map<String, Method> METHODS = new HashMap<>();

    private Lambdas() {
    }

    public static Object call0(Object function) {
        if (function instanceof kotlin.jvm.functions.Function0) {
            return ((kotlin.jvm.functions.Function0) function).invoke();
        }
        // Checked after Function0, so an object that is both is called through invoke; Runnable's
        // void run is reported as Unit.
        if (function instanceof QueryFactory) {
            return ((QueryFactory) function).get();
        }
        if (function instanceof Runnable) {
            ((Runnable) function).run();
            return kotlin.Unit.INSTANCE;
        }
        return reflect(function, new Object[0]);
    }

    public static Object call1(Object function, Object a) {
        if (function instanceof kotlin.jvm.functions.Function1) {
            return ((kotlin.jvm.functions.Function1) function).invoke(a);
        }
        return reflect(function, new Object[] {a});
    }

    public static Object call2(Object function, Object a, Object b) {
        if (function instanceof kotlin.jvm.functions.Function2) {
            return ((kotlin.jvm.functions.Function2) function).invoke(a, b);
        }
        return reflect(function, new Object[] {a, b});
    }

    public static Object call3(Object function, Object a, Object b, Object c) {
        if (function instanceof kotlin.jvm.functions.Function3) {
            return ((kotlin.jvm.functions.Function3) function).invoke(a, b, c);
        }
        return reflect(function, new Object[] {a, b, c});
    }

    public static Object call4(Object function, Object a, Object b, Object c, Object d) {
        if (function instanceof kotlin.jvm.functions.Function4) {
            return ((kotlin.jvm.functions.Function4) function).invoke(a, b, c, d);
        }
        return reflect(function, new Object[] {a, b, c, d});
    }

    /** Calls the function with as many arguments as given. */
    public static Object call(Object function, Object... args) {
        switch (args.length) {
            case 0: return call0(function);
            case 1: return call1(function, args[0]);
            case 2: return call2(function, args[0], args[1]);
            case 3: return call3(function, args[0], args[1], args[2]);
            case 4: return call4(function, args[0], args[1], args[2], args[3]);
            // Five or more arguments skip the FunctionN checks and go straight to reflection.
            default: return reflect(function, args);
        }
    }

    /** True when the object can be called with that many arguments. */
    public static boolean accepts(Object function, int arity) {
        // A null function is never accepted; repeat checks for the same class and arity cost one
        // cached map read.
        return function != null && find(function.getClass(), arity) != null;
    }

    private static Object reflect(Object function, Object[] args) {
        if (function == null) {
            throw new NullPointerException("function is null");
        }
        // Lookup is by runtime class and argument count only; the first abstract interface method
        // of that arity wins.
        Method method = find(function.getClass(), args.length);
        if (method == null) {
            throw new IllegalArgumentException(function.getClass().getName() + " is no function of "
                    + args.length + " arguments");
        }
        try {
            Object result = method.invoke(function, boxFor(method, args));
            // A void method yields Unit, so callers always get a value as from a Kotlin function.
            return method.getReturnType() == void.class ? kotlin.Unit.INSTANCE : result;
        } catch (InvocationTargetException e) {
            // Unchecked exceptions and errors thrown by the target are rethrown as they are;
            // checked ones are wrapped in a RuntimeException.
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new RuntimeException(cause);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Object[] boxFor(Method method, Object[] args) {
        Class<?>[] types = method.getParameterTypes();
        // Cloned so that the caller's argument array is never altered.
        Object[] out = args.clone();
        for (int i = 0; i < types.length; i++) {
            // A null passed for a primitive parameter would make Method.invoke throw, so it
            // becomes false or an Integer 0; e.g. null for an int parameter is passed as 0.
            if (out[i] == null && types[i].isPrimitive()) {
                out[i] = types[i] == boolean.class ? Boolean.FALSE : (Object) 0;
            }
        }
        return out;
    }

    /** The single abstract interface method with that many parameters, found on the object's interfaces. */
    private static synchronized Method find(Class<?> type, int arity) {
        String key = type.getName() + "/" + arity;
        // containsKey rather than a null check, so a cached miss is answered without walking the
        // interfaces again.
        if (METHODS.containsKey(key)) {
            return METHODS.get(key);
        }
        Method found = null;
        // Walks the class and then its superclasses, checking the interfaces each one declares;
        // the first hit stops the walk.
        for (Class<?> c = type; c != null && found == null; c = c.getSuperclass()) {
            found = searchInterfaces(c.getInterfaces(), arity);
        }
        if (found != null) {
            // Made accessible first so that the interface method still works when the public
            // lookup on the implementation fails.
            found.setAccessible(true);
            try {
                // Call through the implementation so that public access is not needed on package-private types.
                Method impl = type.getMethod(found.getName(), found.getParameterTypes());
                impl.setAccessible(true);
                found = impl;
            } catch (NoSuchMethodException | RuntimeException ignored) {
                // keep the interface method
            }
        }
        // Misses are cached too, as null.
        METHODS.put(key, found);
        return found;
    }

    private static Method searchInterfaces(Class<?>[] interfaces, int arity) {
        for (Class<?> i : interfaces) {
            for (Method m : i.getDeclaredMethods()) {
                // Only abstract methods count, so default and static interface methods are
                // skipped.
                if (Modifier.isAbstract(m.getModifiers()) && m.getParameterCount() == arity) {
                    return m;
                }
            }
            // Depth first: an interface's own methods, then its superinterfaces, before the next
            // interface is tried.
            Method inherited = searchInterfaces(i.getInterfaces(), arity);
            if (inherited != null) {
                return inherited;
            }
        }
        return null;
    }
}
