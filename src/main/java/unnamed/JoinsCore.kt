/*
 * Static equality and hash steps for Java model classes. Each hash step adds a value's hash to the
 * running total, then multiplies the sum by the given factor.
 */
package unnamed

// Outlined helpers of the data classes' equals/hashCode (kotlin.jvm.internal.Intrinsics and the
// 31-based hash steps), under the names the core's Java models call.

object LangUtils {
    /**
     * Compares with Kotlin's ==, so two nulls are equal; otherwise equals() decides.
     */
    @JvmStatic fun areEqual(a: Any?, b: Any?): Boolean = a == b
    @JvmStatic fun checkNotNullParameter(value: Any?, name: String) = kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name)
}

object HashCodes {
    /**
     * A null string adds 0. With hash 0, value "a" (hash 97) and multiplier 31, the result is
     * 3007.
     */
    @JvmStatic fun combineString(value: String?, hash: Int, multiplier: Int): Int = (hash + (value?.hashCode() ?: 0)) * multiplier
    @JvmStatic fun combineInt(value: Int, hash: Int, multiplier: Int): Int = (hash + value) * multiplier
}

object DataClassHelpers {
    @JvmStatic fun mixBoolean(value: Boolean, hash: Int, multiplier: Int): Int = (hash + value.hashCode()) * multiplier
}

object HashHelpers {
    @JvmStatic fun mixString(value: String?, hash: Int, multiplier: Int): Int = HashCodes.combineString(value, hash, multiplier)
    @JvmStatic fun mixInt(value: Int, hash: Int, multiplier: Int): Int = HashCodes.combineInt(value, hash, multiplier)
    @JvmStatic fun mixFloat(value: Float, hash: Int, multiplier: Int): Int = (hash + value.hashCode()) * multiplier
}

