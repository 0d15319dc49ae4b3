// The generic mutable box the app's Kotlin files mean by ValueHolder<T>(value) (the package's Java ValueHolder is a
// raw Object box). A Kotlin file takes this one with `import unnamed.ktx.ValueHolder`.
package unnamed.ktx

class ValueHolder<T>(@JvmField var value: T) {
    override fun toString(): String = value.toString()
}
