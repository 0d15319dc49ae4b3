// Stand-in for DexKit's org.luckypray.dexkit.util.NativeReflect, used by MethodLocator as its last
// resort: DexKit asks JNI (GetMethodID / GetStaticMethodID, then ToReflectedMethod) for the method with
// this name and JVM signature. Here the same lookup is done through reflection: the class, its
// superclasses and (for instance methods) its interfaces, in JNI's order.
package org.luckypray.dexkit.util;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashSet;
import java.util.Set;

public final class NativeReflect {
    private NativeReflect() {
    }

    /** The Method (or Constructor for "<init>") found, or null when there is none. */
    public static Object getReflectedMethod(Class<?> clazz, String name, String signature, boolean isStatic) {
        if ("<init>".equals(name)) {
            for (Constructor<?> constructor : clazz.getDeclaredConstructors()) {
                if (signature.equals(signatureOf(constructor.getParameterTypes(), void.class))) {
                    return constructor;
                }
            }
            return null;
        }
        for (Class<?> current = clazz; current != null; current = current.getSuperclass()) {
            Method found = find(current, name, signature, isStatic);
            if (found != null) {
                return found;
            }
        }
        if (!isStatic) {
            Deque<Class<?>> queue = new ArrayDeque<>();
            Set<Class<?>> seen = new HashSet<>();
            for (Class<?> current = clazz; current != null; current = current.getSuperclass()) {
                for (Class<?> implemented : current.getInterfaces()) {
                    queue.add(implemented);
                }
            }
            while (!queue.isEmpty()) {
                Class<?> implemented = queue.poll();
                if (!seen.add(implemented)) {
                    continue;
                }
                Method found = find(implemented, name, signature, false);
                if (found != null) {
                    return found;
                }
                for (Class<?> parent : implemented.getInterfaces()) {
                    queue.add(parent);
                }
            }
        }
        return null;
    }

    private static Method find(Class<?> clazz, String name, String signature, boolean isStatic) {
        for (Method method : clazz.getDeclaredMethods()) {
            if (method.getName().equals(name) && Modifier.isStatic(method.getModifiers()) == isStatic
                    && signature.equals(signatureOf(method.getParameterTypes(), method.getReturnType()))) {
                return method;
            }
        }
        return null;
    }

    private static String signatureOf(Class<?>[] parameters, Class<?> returnType) {
        StringBuilder builder = new StringBuilder("(");
        for (Class<?> parameter : parameters) {
            builder.append(descriptorOf(parameter));
        }
        return builder.append(')').append(descriptorOf(returnType)).toString();
    }

    private static String descriptorOf(Class<?> type) {
        if (type.isArray()) {
            return type.getName().replace('.', '/');
        }
        if (type.isPrimitive()) {
            if (type == int.class) return "I";
            if (type == long.class) return "J";
            if (type == boolean.class) return "Z";
            if (type == byte.class) return "B";
            if (type == char.class) return "C";
            if (type == short.class) return "S";
            if (type == float.class) return "F";
            if (type == double.class) return "D";
            return "V";
        }
        return "L" + type.getName().replace('.', '/') + ";";
    }
}
