@file:Suppress("UNCHECKED_CAST")
package unnamed.lowered

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.runtime.c
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

/**
 * RecomposeScopeImpl as the lowered code sees it. The lowered code stores the restart block in a field
 * after endRestartGroup (`scope.d = block` in the R8 dialect, `record.updateBlock = block` in the
 * readable Java one); a field write has no hook, so the scope is updated at once with a block that
 * reads the field when the runtime recomposes and hands it the runtime's composer wrapped in `c`.
 */
class RestartScope(scope: ScopeUpdateScope) : unnamed.j.ir1() {
    /** The automation pages' name for the block (`restartScope.updateScope = block`). */
    @JvmField var updateScope: Any? = null
    init {
        scope.updateScope { composer, changed ->
            val block = (d ?: updateBlock ?: block ?: updateScope ?: error("lowered restart scope without a block")) as Function2<Any?, Any?, Any?>
            block.invoke(c.wrap(composer), changed)
        }
    }
}

/**
 * A lowered composable-lambda body (`(args..., Composer, Int) -> Unit`, arity 2..6) whose composer
 * argument is wrapped in `c` before the body runs: the runtime hands the block its own composer.
 */
fun wrapComposerArg(block0: Any): Any = when (val block = bridged(block0)) {
    is Function2<*, *, *> -> { val f = block as Function2<Any?, Any?, Any?>
        object : Function2<Any?, Any?, Any?> { override fun invoke(a: Any?, b: Any?) = f(w(a), b) } }
    is Function3<*, *, *, *> -> { val f = block as Function3<Any?, Any?, Any?, Any?>
        object : Function3<Any?, Any?, Any?, Any?> { override fun invoke(p: Any?, a: Any?, b: Any?) = f(p, w(a), b) } }
    is Function4<*, *, *, *, *> -> { val f = block as Function4<Any?, Any?, Any?, Any?, Any?>
        object : Function4<Any?, Any?, Any?, Any?, Any?> { override fun invoke(p: Any?, q: Any?, a: Any?, b: Any?) = f(p, q, w(a), b) } }
    is Function5<*, *, *, *, *, *> -> { val f = block as Function5<Any?, Any?, Any?, Any?, Any?, Any?>
        object : Function5<Any?, Any?, Any?, Any?, Any?, Any?> { override fun invoke(p: Any?, q: Any?, r: Any?, a: Any?, b: Any?) = f(p, q, r, w(a), b) } }
    is Function6<*, *, *, *, *, *, *> -> { val f = block as Function6<Any?, Any?, Any?, Any?, Any?, Any?, Any?>
        object : Function6<Any?, Any?, Any?, Any?, Any?, Any?, Any?> { override fun invoke(p: Any?, q: Any?, r: Any?, s: Any?, a: Any?, b: Any?) = f(p, q, r, s, w(a), b) } }
    else -> block
}

private fun w(composer: Any?): Any? = if (composer is Composer) c.wrap(composer) else composer

/**
 * Calls a library function by its exact JVM name, so a lowered call (explicit composer, $changed and
 * $default ints, inline classes as raw long/float/int) reaches the real function with its bits
 * untouched: @Composable library functions, which non-@Composable lowered code can't call in Kotlin,
 * and mangled names (`Text--4IGK_g`) that source can't spell.
 */
object Jvm {
    private val cache = HashMap<String, Method>()
    private val box = mapOf<Class<*>, Class<*>>(
        java.lang.Long.TYPE to java.lang.Long::class.java, java.lang.Integer.TYPE to java.lang.Integer::class.java,
        java.lang.Float.TYPE to java.lang.Float::class.java, java.lang.Boolean.TYPE to java.lang.Boolean::class.java,
        java.lang.Double.TYPE to java.lang.Double::class.java,
    )

    /** A null argument that only fits a parameter of exactly this type (to pick between overloads). */
    class NullOf(val type: Class<*>)

    private fun fits(m: Method, args: Array<out Any?>): Boolean =
        m.parameterCount == args.size && m.parameterTypes.indices.all { i ->
            val t = m.parameterTypes[i]; val a = args[i]
            when (a) {
                null -> !t.isPrimitive
                is NullOf -> t == a.type
                else -> (box[t] ?: t).isInstance(a)
            }
        }

    @JvmStatic
    fun call(owner: String, name: String, vararg args: Any?): Any? {
        val key = owner + "#" + name + "#" + args.joinToString(",") { (it as? NullOf)?.type?.name ?: it?.javaClass?.name ?: "null" }
        val m = synchronized(cache) {
            cache.getOrPut(key) {
                val cands = Class.forName(owner).declaredMethods.filter { it.name == name && fits(it, args) }
                require(cands.size == 1) { "$owner.$name: ${cands.size} candidates for ${args.size} args" }
                cands[0].also { it.isAccessible = true }
            }
        }
        val real = Array(args.size) { if (args[it] is NullOf) null else args[it] }
        try { return m.invoke(null, *real) } catch (e: InvocationTargetException) { throw e.targetException }
    }

    /** Calls a library function by its JVM name and exact parameter types (where several overloads fit the arguments). */
    @JvmStatic
    fun callExact(owner: String, name: String, types: Array<Class<*>>, vararg args: Any?): Any? {
        val m = Class.forName(owner).getDeclaredMethod(name, *types).also { it.isAccessible = true }
        try { return m.invoke(null, *args) } catch (e: InvocationTargetException) { throw e.targetException }
    }
}

/** R8's member names on library types, as the lowered Kotlin fragments call them. */
fun Function1<Any?, Any?>.k(p1: Any?): Any? = invoke(p1)
/** PaddingValues: `c()` the top padding, `a()` the bottom padding, as raw Dp floats. */
fun androidx.compose.foundation.layout.PaddingValues.c(): Float = calculateTopPadding().value
fun androidx.compose.foundation.layout.PaddingValues.a(): Float = calculateBottomPadding().value
/** ColorScheme's background as a raw long. */
val androidx.compose.material3.ColorScheme.n: Long get() = background.value.toLong()
/** GraphicsLayerScope: `a()` the density, `n(v)` sets the shadow elevation. */
fun androidx.compose.ui.graphics.GraphicsLayerScope.a(): Float = density
fun androidx.compose.ui.graphics.GraphicsLayerScope.n(elevation: Float) { shadowElevation = elevation }

/** ColorScheme's onSurfaceVariant (`s`) and surfaceVariant (`r`), as the source-form fragments read them. */
val androidx.compose.material3.ColorScheme.s: androidx.compose.ui.graphics.Color get() = onSurfaceVariant
val androidx.compose.material3.ColorScheme.r: androidx.compose.ui.graphics.Color get() = surfaceVariant

/**
 * A class that implements a @Composable function type gets from the Compose compiler only its typed
 * `invoke(..., Composer, int)`, no Function bridge: such a block is called through that method.
 */
private fun bridged(block: Any): Any {
    val typed = block.javaClass.methods.firstOrNull {
        it.name == "invoke" && it.parameterCount in 2..6 && it.parameterTypes[it.parameterCount - 1] == Int::class.javaPrimitiveType &&
            it.parameterTypes[it.parameterCount - 2] == Composer::class.java
    } ?: return block
    val bridge = block.javaClass.methods.firstOrNull { m -> m.name == "invoke" && m.parameterCount == typed.parameterCount && m.parameterTypes.all { it == Any::class.java } }
    if (bridge != null && !java.lang.reflect.Modifier.isAbstract(bridge.modifiers)) return block
    typed.isAccessible = true
    // a slot that takes a plain callback (the first commit's dialogs hand their buttons a dismiss) gets one
    // that dismisses when the built dialog hands it its dismiss-then function
    fun arg(t: Class<*>, v: Any?): Any? = if (t == Function0::class.java && v is Function1<*, *> && v !is Function0<*>) {
        { (v as Function1<Any?, Any?>).invoke({}) }
    } else v
    fun call(vararg a: Any?): Any? = try { typed.invoke(block, *Array(a.size) { arg(typed.parameterTypes[it], a[it]) }) } catch (e: InvocationTargetException) { throw e.targetException }
    return when (typed.parameterCount) {
        2 -> object : Function2<Any?, Any?, Any?> { override fun invoke(a: Any?, b: Any?) = call(a, b) }
        3 -> object : Function3<Any?, Any?, Any?, Any?> { override fun invoke(p: Any?, a: Any?, b: Any?) = call(p, a, b) }
        4 -> object : Function4<Any?, Any?, Any?, Any?, Any?> { override fun invoke(p: Any?, q: Any?, a: Any?, b: Any?) = call(p, q, a, b) }
        5 -> object : Function5<Any?, Any?, Any?, Any?, Any?, Any?> { override fun invoke(p: Any?, q: Any?, r: Any?, a: Any?, b: Any?) = call(p, q, r, a, b) }
        else -> object : Function6<Any?, Any?, Any?, Any?, Any?, Any?, Any?> { override fun invoke(p: Any?, q: Any?, r: Any?, s: Any?, a: Any?, b: Any?) = call(p, q, r, s, a, b) }
    }
}
/** A dialog slot as the lowered pieces implement it: `(dismissThen, composer, changed)`, dismissThen taking the action to run. */
typealias DialogSlot = Function3<Function1<Any?, Any?>, Composer, Int, Unit>
