/*
 * Wraps one method found through DexKit, identified by its dex descriptor key, and turns it into a
 * readable signature or a java.lang.reflect.Method. The parsed descriptor is built once and shared
 * by toString and resolveMethod. resolveMethod loads the declaring, parameter and return classes
 * through ClassResolver, then tries three lookups in turn: exact declared lookup up the superclass
 * chain, a scan of declared methods by signature, and NativeReflect.
 */
package unnamed

import java.lang.reflect.Method
import java.lang.reflect.Modifier
import org.luckypray.dexkit.DexKitBridge
import org.luckypray.dexkit.util.NativeReflect

/**
 * 方法定位器
 * 通过 DexKit 定位 Java 方法
 */
class MethodLocator internal constructor(
    private val bridge: DexKitBridge,
    classIndex: Int,
    methodIndex: Int,
    extraIndex: Int,
    private val modifiers: Int,
    private val key: String,
    extraCount: Int,
    extraList: ArrayList<Int>
) {
    /**
     * Kotlin's default lazy is synchronized, so concurrent first calls to getDescriptor share one
     * descriptor.
     */
    private val descriptorHolder = lazy(DescriptorInitializer(this))

    private val signatureHolder = lazy(SignatureInitializer(bridge, this, methodIndex, classIndex))

    /** The dex descriptor this locator stands for ("Lcom/a/B;->m(I)Z"), read by DescriptorInitializer. */
    internal val descriptorKey: String get() = key

    /**
     * Equality and hashing use only the key, so two locators for the same descriptor are equal
     * even if built from different bridges.
     */
    override fun equals(other: Any?): Boolean =
        this === other || (other is MethodLocator && other.key == this.key)

    override fun hashCode(): Int = key.hashCode()

    override fun toString(): String = buildString {
        if (modifiers != 0) {
            // Flag names follow dex access flags: 0x0040 and 0x0080 mean bridge and varargs here,
            // and the two high bits mark constructors and declared-synchronized; words print in
            // this array order, e.g. modifiers 0x0009 gives "public static ".
            val modifierNames = arrayOf(
                Modifier.PUBLIC to "public", Modifier.PROTECTED to "protected",
                Modifier.PRIVATE to "private", Modifier.ABSTRACT to "abstract",
                Modifier.STATIC to "static", Modifier.FINAL to "final",
                Modifier.SYNCHRONIZED to "synchronized", 0x0040 to "bridge",
                0x0080 to "varargs", Modifier.NATIVE to "native",
                Modifier.STRICT to "strictfp", 0x1000 to "synthetic",
                0x0001_0000 to "constructor", 0x0002_0000 to "declared-synchronized"
            )
            append(modifierNames.asSequence()
                .filter { (flag, _) -> (modifiers and flag) != 0 }
                .joinToString(" ") { it.second })
                .append(" ")
        }
        val desc = this@MethodLocator.getDescriptor()
        append(desc.returnType).append(" ")
        append(desc.declaringClass).append(".")
        append(desc.methodName).append("(")
        append(desc.paramTypes.joinToString(", "))
            .append(")")
    }

    /**
     * 获取方法描述符
     */
    fun getDescriptor(): MethodDescriptor = descriptorHolder.value

    /**
     * 解析为 Java [Method]：先沿类层级按名称与参数类型查找并校验返回值，
     * 再按名称与方法签名匹配，最后通过 [NativeReflect] 获取。
     */
    fun resolveMethod(loader: ClassLoader): Method {
        val desc = getDescriptor()
        val isStatic = Modifier.isStatic(modifiers)
        val name = desc.methodName
        // Constructors and static initializers cannot be returned as a Method.
        when (name) {
            "<clinit>", "<init>" -> throw IllegalArgumentException("$desc not a method")
        }
        val cls = ClassResolver.loadClass(loader, desc.declaringClass)
        // A missing parameter or return class becomes NoSuchMethodException with the load failure
        // as its cause; a failure loading the declaring class is not wrapped.
        val paramTypes = runCatching {
            desc.paramTypes.map { ClassResolver.loadClass(loader, it) }.toTypedArray()
        }.getOrElse { throwable ->
            throw NoSuchMethodException("Method $desc not available: parameter type(s) missing").apply { initCause(throwable) }
        }
        val returnClass = runCatching { ClassResolver.loadClass(loader, desc.returnType) }
            .getOrElse { throwable ->
                throw NoSuchMethodException("Method $desc not available: return type missing").apply { initCause(throwable) }
            }

        // getDeclaredMethod can return a same-name method whose return type differs, so the return
        // class is compared and a mismatch moves on to the superclass.
        var currentClass: Class<*>? = cls
        while (currentClass != null) {
            val method = try {
                currentClass.getDeclaredMethod(name, *paramTypes).apply { isAccessible = true }
            } catch (_: Throwable) {
                null
            }
            if (method != null && method.returnType == returnClass) {
                return method
            }
            currentClass = currentClass.superclass
        }

        // Second pass compares the dex signature, which includes the return type; a Throwable
        // while listing a class's methods ends this pass.
        currentClass = cls
        while (currentClass != null) {
            try {
                for (method in currentClass.declaredMethods) {
                    if (method.name == name && desc.signature == MethodSignature.signatureOf(method)) {
                        method.isAccessible = true
                        return method
                    }
                }
                currentClass = currentClass.superclass
            } catch (_: Throwable) {
                break
            }
        }

        // Last resort: DexKit looks the method up natively by class, name, signature and static
        // flag; null means not found.
        val reflectedMethod = NativeReflect.getReflectedMethod(cls, name, desc.signature, isStatic)
            ?: throw NoSuchMethodException("Method $desc not found")
        val method = reflectedMethod as Method
        method.isAccessible = true
        return method
    }
}
