package unnamed;

/** A key naming a type, made from a class or from a class name; equal names give equal keys. */
public final class TypeKeys {
    public final String name;

    public TypeKeys(String name) {
        name.getClass();
        this.name = name;
    }

    public static TypeKeys ofName(String name) {
        return new TypeKeys(name);
    }

    public static TypeKeys ofClass(Class type) {
        return new TypeKeys(type.getName());
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TypeKeys && ((TypeKeys) other).name.equals(name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return name;
    }
}
