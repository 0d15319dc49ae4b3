// Part of the DexKit stand-in (see DexKitBridge): where DexKit parses an APK's dex files, this reads JVM
// class files (with ASM) and lists, for each method, its name, descriptor, access flags and the string
// constants its bytecode loads (ldc / ldc_w, and the constant parts of invokedynamic string concatenations).
package org.luckypray.dexkit;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.Handle;
import org.objectweb.asm.MethodVisitor;
import org.objectweb.asm.Opcodes;

final class ClassFileScanner {
    static final class ScannedClass {
        final String name;
        final int access;
        final List<ScannedMethod> methods = new ArrayList<>();

        ScannedClass(String name, int access) {
            this.name = name;
            this.access = access;
        }
    }

    static final class ScannedMethod {
        final String name;
        final String descriptor;
        final int access;
        final Set<String> strings = new LinkedHashSet<>();

        ScannedMethod(String name, String descriptor, int access) {
            this.name = name;
            this.descriptor = descriptor;
            this.access = access;
        }
    }

    private ClassFileScanner() {
    }

    /** Reads one class file; throws IOException when the bytes are not a class file. */
    static ScannedClass scan(byte[] bytes) throws IOException {
        if (bytes.length < 4 || (bytes[0] & 0xFF) != 0xCA || (bytes[1] & 0xFF) != 0xFE
                || (bytes[2] & 0xFF) != 0xBA || (bytes[3] & 0xFF) != 0xBE) {
            throw new IOException("Not a class file");
        }
        ScannedClass[] scanned = new ScannedClass[1];
        new ClassReader(bytes).accept(new ClassVisitor(Opcodes.ASM9) {
            @Override
            public void visit(int version, int access, String name, String signature, String superName, String[] interfaces) {
                scanned[0] = new ScannedClass(name.replace('/', '.'), access);
            }

            @Override
            public MethodVisitor visitMethod(int access, String name, String descriptor, String signature, String[] exceptions) {
                ScannedMethod method = new ScannedMethod(name, descriptor, access);
                scanned[0].methods.add(method);
                return new MethodVisitor(Opcodes.ASM9) {
                    @Override
                    public void visitLdcInsn(Object value) {
                        if (value instanceof String) {
                            method.strings.add((String) value);
                        }
                    }

                    @Override
                    public void visitInvokeDynamicInsn(String name, String descriptor, Handle bootstrap, Object... arguments) {
                        for (Object argument : arguments) {
                            if (argument instanceof String) {
                                method.strings.add((String) argument);
                            }
                        }
                    }
                };
            }
        }, ClassReader.SKIP_DEBUG | ClassReader.SKIP_FRAMES);
        return scanned[0];
    }
}
