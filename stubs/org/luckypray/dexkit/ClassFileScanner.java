// Part of the DexKit stand-in (see DexKitBridge): where DexKit parses an APK's dex files, this reads JVM
// class files and lists, for each method, its name, descriptor, access flags and the string constants its
// bytecode loads (ldc / ldc_w, and the constant parts of invokedynamic string concatenations).
package org.luckypray.dexkit;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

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
        byte[] code;

        ScannedMethod(String name, String descriptor, int access) {
            this.name = name;
            this.descriptor = descriptor;
            this.access = access;
        }
    }

    private static final int UTF8 = 1, INTEGER = 3, FLOAT = 4, LONG = 5, DOUBLE = 6, CLASS = 7, STRING = 8,
            FIELD_REF = 9, METHOD_REF = 10, INTERFACE_METHOD_REF = 11, NAME_AND_TYPE = 12, METHOD_HANDLE = 15,
            METHOD_TYPE = 16, DYNAMIC = 17, INVOKE_DYNAMIC = 18, MODULE = 19, PACKAGE = 20;

    private ClassFileScanner() {
    }

    /** Reads one class file; throws IOException when the bytes are not a class file. */
    static ScannedClass scan(byte[] bytes) throws IOException {
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(bytes));
        if (in.readInt() != 0xCAFEBABE) {
            throw new IOException("Not a class file");
        }
        in.readUnsignedShort();
        in.readUnsignedShort();
        int count = in.readUnsignedShort();
        int[] tags = new int[count];
        String[] utf8 = new String[count];
        int[] ref1 = new int[count];
        for (int i = 1; i < count; i++) {
            int tag = in.readUnsignedByte();
            tags[i] = tag;
            switch (tag) {
                case UTF8:
                    utf8[i] = in.readUTF();
                    break;
                case INTEGER:
                case FLOAT:
                    in.readInt();
                    break;
                case LONG:
                case DOUBLE:
                    in.readLong();
                    i++;
                    break;
                case CLASS:
                case STRING:
                case METHOD_TYPE:
                case MODULE:
                case PACKAGE:
                    ref1[i] = in.readUnsignedShort();
                    break;
                case FIELD_REF:
                case METHOD_REF:
                case INTERFACE_METHOD_REF:
                case NAME_AND_TYPE:
                case DYNAMIC:
                case INVOKE_DYNAMIC:
                    ref1[i] = in.readUnsignedShort();
                    in.readUnsignedShort();
                    break;
                case METHOD_HANDLE:
                    in.readUnsignedByte();
                    in.readUnsignedShort();
                    break;
                default:
                    throw new IOException("Unknown constant tag " + tag + " at " + i);
            }
        }
        int access = in.readUnsignedShort();
        int thisClass = in.readUnsignedShort();
        ScannedClass scanned = new ScannedClass(utf8[ref1[thisClass]].replace('/', '.'), access);
        in.readUnsignedShort();
        int interfaces = in.readUnsignedShort();
        for (int i = 0; i < interfaces; i++) {
            in.readUnsignedShort();
        }
        int fields = in.readUnsignedShort();
        for (int i = 0; i < fields; i++) {
            in.readUnsignedShort();
            in.readUnsignedShort();
            in.readUnsignedShort();
            skipAttributes(in);
        }
        int methods = in.readUnsignedShort();
        for (int i = 0; i < methods; i++) {
            int methodAccess = in.readUnsignedShort();
            String name = utf8[in.readUnsignedShort()];
            String descriptor = utf8[in.readUnsignedShort()];
            ScannedMethod method = new ScannedMethod(name, descriptor, methodAccess);
            int attributes = in.readUnsignedShort();
            for (int a = 0; a < attributes; a++) {
                String attributeName = utf8[in.readUnsignedShort()];
                int length = in.readInt();
                if ("Code".equals(attributeName)) {
                    in.readUnsignedShort();
                    in.readUnsignedShort();
                    byte[] code = new byte[in.readInt()];
                    in.readFully(code);
                    method.code = code;
                    int handlers = in.readUnsignedShort();
                    in.skipBytes(handlers * 8);
                    skipAttributes(in);
                } else {
                    in.skipBytes(length);
                }
            }
            scanned.methods.add(method);
        }
        // The bootstrap arguments come after the methods, in the class attributes.
        int[][] bootstrapArguments = new int[0][];
        int attributes = in.readUnsignedShort();
        for (int a = 0; a < attributes; a++) {
            String attributeName = utf8[in.readUnsignedShort()];
            int length = in.readInt();
            if ("BootstrapMethods".equals(attributeName)) {
                int bootstrapCount = in.readUnsignedShort();
                bootstrapArguments = new int[bootstrapCount][];
                for (int b = 0; b < bootstrapCount; b++) {
                    in.readUnsignedShort();
                    int[] arguments = new int[in.readUnsignedShort()];
                    for (int k = 0; k < arguments.length; k++) {
                        arguments[k] = in.readUnsignedShort();
                    }
                    bootstrapArguments[b] = arguments;
                }
            } else {
                in.skipBytes(length);
            }
        }
        for (ScannedMethod method : scanned.methods) {
            if (method.code != null) {
                collectStrings(method, tags, utf8, ref1, bootstrapArguments);
                method.code = null;
            }
        }
        return scanned;
    }

    private static void skipAttributes(DataInputStream in) throws IOException {
        int attributes = in.readUnsignedShort();
        for (int a = 0; a < attributes; a++) {
            in.readUnsignedShort();
            in.skipBytes(in.readInt());
        }
    }

    private static void collectStrings(ScannedMethod method, int[] tags, String[] utf8, int[] ref1, int[][] bootstrapArguments) {
        byte[] code = method.code;
        int pc = 0;
        while (pc < code.length) {
            int opcode = code[pc] & 0xFF;
            int index = -1;
            if (opcode == 0x12) {
                index = code[pc + 1] & 0xFF;
            } else if (opcode == 0x13) {
                index = u2(code, pc + 1);
            } else if (opcode == 0xBA) {
                int site = u2(code, pc + 1);
                if (site > 0 && site < tags.length && tags[site] == INVOKE_DYNAMIC && ref1[site] < bootstrapArguments.length) {
                    for (int argument : bootstrapArguments[ref1[site]]) {
                        if (argument > 0 && argument < tags.length && tags[argument] == STRING) {
                            method.strings.add(utf8[ref1[argument]]);
                        }
                    }
                }
            }
            if (index > 0 && index < tags.length && tags[index] == STRING) {
                method.strings.add(utf8[ref1[index]]);
            }
            pc += instructionLength(code, pc);
        }
    }

    private static int u2(byte[] code, int at) {
        return ((code[at] & 0xFF) << 8) | (code[at + 1] & 0xFF);
    }

    private static int s4(byte[] code, int at) {
        return ((code[at] & 0xFF) << 24) | ((code[at + 1] & 0xFF) << 16) | ((code[at + 2] & 0xFF) << 8) | (code[at + 3] & 0xFF);
    }

    /** The length in bytes of the instruction at pc, operands included (JVM specification, chapter 6). */
    private static int instructionLength(byte[] code, int pc) {
        int opcode = code[pc] & 0xFF;
        switch (opcode) {
            case 0x10: // bipush
            case 0x12: // ldc
            case 0xA9: // ret
            case 0xBC: // newarray
                return 2;
            case 0x11: // sipush
            case 0x13: // ldc_w
            case 0x14: // ldc2_w
            case 0x84: // iinc
            case 0xB2: case 0xB3: case 0xB4: case 0xB5: // get/put static/field
            case 0xB6: case 0xB7: case 0xB8: // invokevirtual/special/static
            case 0xBB: // new
            case 0xBD: // anewarray
            case 0xC0: case 0xC1: // checkcast, instanceof
            case 0xC6: case 0xC7: // ifnull, ifnonnull
                return 3;
            case 0xC5: // multianewarray
                return 4;
            case 0xB9: // invokeinterface
            case 0xBA: // invokedynamic
            case 0xC8: case 0xC9: // goto_w, jsr_w
                return 5;
            case 0xC4: // wide
                return (code[pc + 1] & 0xFF) == 0x84 ? 6 : 4;
            case 0xAA: { // tableswitch
                int at = (pc + 4) & ~3;
                int low = s4(code, at + 4);
                int high = s4(code, at + 8);
                return at + 12 + (high - low + 1) * 4 - pc;
            }
            case 0xAB: { // lookupswitch
                int at = (pc + 4) & ~3;
                int pairs = s4(code, at + 4);
                return at + 8 + pairs * 8 - pc;
            }
            default:
                if (opcode >= 0x15 && opcode <= 0x19 || opcode >= 0x36 && opcode <= 0x3A) {
                    return 2; // xload / xstore with a local index
                }
                if (opcode >= 0x99 && opcode <= 0xA8) {
                    return 3; // if*, goto, jsr
                }
                return 1;
        }
    }
}
