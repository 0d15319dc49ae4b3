// The app's copy of kotlin.jvm.internal.ClassReference: the KClass of a Java class without
// kotlin-reflect. Names and isInstance come from Kotlin's ClassReference; equality is by the boxed
// Java class, as in Kotlin.
package unnamed;

import java.lang.annotation.Annotation;
import java.util.Collection;
import java.util.List;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.internal.ClassBasedDeclarationContainer;
import kotlin.jvm.internal.ClassReference;
import kotlin.reflect.KClass;
import kotlin.reflect.KVisibility;

/**
 * A KClass over one Java class. Nearly every member answers through a ClassReference built once
 * from that class.
 */
public final class ClassRef implements KClass, ClassBasedDeclarationContainer {
    /**
     * Also returned by getJClass. Kotlin's getJavaObjectType reads it through
     * ClassBasedDeclarationContainer, which equals and hashCode rely on.
     */
    private final Class jClass;
    private final ClassReference reference;

    public ClassRef(Class jClass) {
        this.jClass = jClass;
        // Built once in the constructor, so each delegated call reuses the same reference.
        this.reference = new ClassReference(jClass);
    }

    /**
     * Same value as getJClass, reachable without going through the interface.
     */
    public Class getJavaClass() {
        return jClass;
    }

    @Override
    public Class getJClass() {
        return jClass;
    }

    @Override
    public String getSimpleName() {
        return reference.getSimpleName();
    }

    /**
     * Same result as getSimpleName, under a second name.
     */
    public String simpleName() {
        return reference.getSimpleName();
    }

    @Override
    public String getQualifiedName() {
        return reference.getQualifiedName();
    }

    @Override
    public boolean isInstance(Object value) {
        return reference.isInstance(value);
    }

    @Override
    public Collection getMembers() {
        return reference.getMembers();
    }

    @Override
    public Collection getConstructors() {
        return reference.getConstructors();
    }

    @Override
    public Collection getNestedClasses() {
        return reference.getNestedClasses();
    }

    @Override
    public Object getObjectInstance() {
        return reference.getObjectInstance();
    }

    @Override
    public List getTypeParameters() {
        return reference.getTypeParameters();
    }

    @Override
    public List getSupertypes() {
        return reference.getSupertypes();
    }

    @Override
    public List getSealedSubclasses() {
        return reference.getSealedSubclasses();
    }

    @Override
    public KVisibility getVisibility() {
        return reference.getVisibility();
    }

    @Override
    public boolean isFinal() {
        return reference.isFinal();
    }

    @Override
    public boolean isOpen() {
        return reference.isOpen();
    }

    @Override
    public boolean isAbstract() {
        return reference.isAbstract();
    }

    @Override
    public boolean isSealed() {
        return reference.isSealed();
    }

    @Override
    public boolean isData() {
        return reference.isData();
    }

    @Override
    public boolean isInner() {
        return reference.isInner();
    }

    @Override
    public boolean isCompanion() {
        return reference.isCompanion();
    }

    @Override
    public boolean isFun() {
        return reference.isFun();
    }

    @Override
    public boolean isValue() {
        return reference.isValue();
    }

    @Override
    public List<Annotation> getAnnotations() {
        return reference.getAnnotations();
    }

    @Override
    public boolean equals(Object other) {
        // Compares boxed Java classes. ClassRef(int.class) therefore equals
        // ClassRef(Integer.class) and any other KClass of Integer, and a non-KClass argument gives
        // false.
        return other instanceof KClass
                && JvmClassMappingKt.getJavaObjectType(this).equals(JvmClassMappingKt.getJavaObjectType((KClass) other));
    }

    @Override
    public int hashCode() {
        // Hashes the same boxed class equals compares, so an int and an Integer reference give
        // equal hashes.
        return JvmClassMappingKt.getJavaObjectType(this).hashCode();
    }

    @Override
    public String toString() {
        // Prints the Java class followed by a fixed suffix, never a Kotlin name.
        return jClass.toString() + " (Kotlin reflection is not available)";
    }
}
