// Stand-in for DexKit's org.luckypray.dexkit.DexKitBridge (a native dex searcher), written from what
// OpexPatchInstaller and MethodLocator call on it. DexKit parses the dex files of the APK at the given
// path; this stand-in cannot: it reads JVM class files instead, from the given path when that is a
// directory of .class files or a jar/zip holding them (an APK with only classes.dex gives no results).
// It finds methods by the string constants their bytecode loads (see ClassFileScanner) and answers
// with the app's result objects (FoundMethod over MethodLocator, the app's copy of DexKit's MethodData),
// which resolve to java.lang.reflect.Method through a class loader.
package org.luckypray.dexkit;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import kotlin.jvm.functions.Function1;

import org.luckypray.dexkit.query.FindMethod;
import org.luckypray.dexkit.query.matchers.MethodMatcher;
import org.objectweb.asm.Type;

import unnamed.FoundMethod;
import unnamed.MethodLocator;

public final class DexKitBridge implements Closeable {
    private final String path;
    private List<ClassFileScanner.ScannedClass> classes = new ArrayList<>();
    /** Method index -> [class index, index within the class]. */
    private List<int[]> methodIndex = new ArrayList<>();
    /** Type descriptors by type id, and their ids. */
    private final List<String> types = new ArrayList<>();
    private final Map<String, Integer> typeIds = new HashMap<>();
    private volatile boolean closed;

    public DexKitBridge(String path) {
        if (path == null) {
            throw new NullPointerException("path");
        }
        this.path = path;
        File file = new File(path);
        try {
            if (file.isDirectory()) {
                scanDirectory(file);
            } else if (file.isFile()) {
                scanArchive(file);
            } else {
                throw new IllegalArgumentException("DexKit: no such file: " + path);
            }
        } catch (IOException e) {
            throw new IllegalStateException("DexKit: cannot read " + path, e);
        }
    }

    private void scanDirectory(File directory) throws IOException {
        File[] children = directory.listFiles();
        if (children == null) {
            return;
        }
        java.util.Arrays.sort(children);
        for (File child : children) {
            if (child.isDirectory()) {
                scanDirectory(child);
            } else if (child.getName().endsWith(".class") && !child.getName().equals("module-info.class")) {
                add(Files.readAllBytes(child.toPath()));
            }
        }
    }

    private void scanArchive(File archive) throws IOException {
        try (ZipFile zip = new ZipFile(archive)) {
            Enumeration<? extends ZipEntry> entries = zip.entries();
            while (entries.hasMoreElements()) {
                ZipEntry entry = entries.nextElement();
                String name = entry.getName();
                if (entry.isDirectory() || !name.endsWith(".class") || name.endsWith("module-info.class")
                        || name.startsWith("META-INF/")) {
                    continue;
                }
                try (InputStream in = zip.getInputStream(entry)) {
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    byte[] buffer = new byte[8192];
                    int read;
                    while ((read = in.read(buffer)) >= 0) {
                        out.write(buffer, 0, read);
                    }
                    add(out.toByteArray());
                }
            }
        }
    }

    private void add(byte[] bytes) {
        ClassFileScanner.ScannedClass scanned;
        try {
            scanned = ClassFileScanner.scan(bytes);
        } catch (IOException | RuntimeException e) {
            // A damaged or unknown class file is left out, as DexKit leaves out what it cannot parse.
            return;
        }
        int classIndex = classes.size();
        classes.add(scanned);
        for (int i = 0; i < scanned.methods.size(); i++) {
            methodIndex.add(new int[]{classIndex, i});
        }
    }

    private void checkOpen() {
        if (closed) {
            throw new IllegalStateException("DexKitBridge is closed");
        }
    }

    /**
     * findMethod: builds a FindMethod, lets query fill it in and returns the methods that match, in
     * the order of the classes in the archive.
     */
    public ArrayList<FoundMethod> g(Function1 query) {
        checkOpen();
        FindMethod findMethod = new FindMethod();
        query.invoke(findMethod);
        MethodMatcher matcher = findMethod.getMatcher();
        ArrayList<FoundMethod> results = new ArrayList<>();
        for (int id = 0; id < methodIndex.size(); id++) {
            int[] at = methodIndex.get(id);
            ClassFileScanner.ScannedClass owner = classes.get(at[0]);
            ClassFileScanner.ScannedMethod method = owner.methods.get(at[1]);
            if (matcher != null && !usesAll(method, matcher.getUsingStrings())) {
                continue;
            }
            results.add(new FoundMethod(toLocator(id, at[0], owner, method)));
        }
        return results;
    }

    private static boolean usesAll(ClassFileScanner.ScannedMethod method, List<String> wanted) {
        for (String text : wanted) {
            boolean found = false;
            for (String constant : method.strings) {
                if (constant.contains(text)) {
                    found = true;
                    break;
                }
            }
            if (!found) {
                return false;
            }
        }
        return true;
    }

    private MethodLocator toLocator(int id, int classIndex, ClassFileScanner.ScannedClass owner, ClassFileScanner.ScannedMethod method) {
        String ownerDescriptor = "L" + owner.name.replace('.', '/') + ";";
        String key = ownerDescriptor + "->" + method.name + method.descriptor;
        ArrayList<Integer> parameterTypeIds = new ArrayList<>();
        for (Type parameter : Type.getArgumentTypes(method.descriptor)) {
            parameterTypeIds.add(typeId(parameter.getDescriptor()));
        }
        int returnTypeId = typeId(Type.getReturnType(method.descriptor).getDescriptor());
        return new MethodLocator(this, classIndex, id, 0, method.access, key, returnTypeId, parameterTypeIds);
    }

    private synchronized int typeId(String descriptor) {
        Integer known = typeIds.get(descriptor);
        if (known != null) {
            return known;
        }
        int id = types.size();
        types.add(descriptor);
        typeIds.put(descriptor, id);
        return id;
    }

    /** The JVM signature, for example "(ILjava/lang/String;)Z", of method methodIndex of class classIndex. */
    public String getMethodSignature(int classIndex, int methodIndex) {
        checkOpen();
        if (methodIndex < 0 || methodIndex >= this.methodIndex.size() || this.methodIndex.get(methodIndex)[0] != classIndex) {
            throw new IllegalArgumentException("No method " + methodIndex + " in class " + classIndex);
        }
        int[] at = this.methodIndex.get(methodIndex);
        return classes.get(at[0]).methods.get(at[1]).descriptor;
    }

    /** The type descriptor of a type id handed to MethodLocator. */
    public String getTypeDescriptor(int typeId) {
        return types.get(typeId);
    }

    public String getPath() {
        return path;
    }

    @Override
    public void close() {
        closed = true;
        classes = new ArrayList<>();
        methodIndex = new ArrayList<>();
    }
}
