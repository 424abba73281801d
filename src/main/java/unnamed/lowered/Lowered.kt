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
    init {
        scope.updateScope { composer, changed ->
            val block = (d ?: updateBlock ?: error("lowered restart scope without a block")) as Function2<Any?, Any?, Any?>
            block.invoke(c.wrap(composer), changed)
        }
    }
}

/**
 * A lowered composable-lambda body (`(args..., Composer, Int) -> Unit`, arity 2..6) whose composer
 * argument is wrapped in `c` before the body runs: the runtime hands the block its own composer.
 */
fun wrapComposerArg(block: Any): Any = when (block) {
    is Function2<*, *, *> -> object : Function2<Any?, Any?, Any?> { override fun invoke(a: Any?, b: Any?) = invokeComposable(block, w(a), b) }
    is Function3<*, *, *, *> -> object : Function3<Any?, Any?, Any?, Any?> { override fun invoke(p: Any?, a: Any?, b: Any?) = invokeComposable(block, p, w(a), b) }
    is Function4<*, *, *, *, *> -> object : Function4<Any?, Any?, Any?, Any?, Any?> { override fun invoke(p: Any?, q: Any?, a: Any?, b: Any?) = invokeComposable(block, p, q, w(a), b) }
    is Function5<*, *, *, *, *, *> -> object : Function5<Any?, Any?, Any?, Any?, Any?, Any?> { override fun invoke(p: Any?, q: Any?, r: Any?, a: Any?, b: Any?) = invokeComposable(block, p, q, r, w(a), b) }
    is Function6<*, *, *, *, *, *, *> -> object : Function6<Any?, Any?, Any?, Any?, Any?, Any?, Any?> { override fun invoke(p: Any?, q: Any?, r: Any?, s: Any?, a: Any?, b: Any?) = invokeComposable(block, p, q, r, s, w(a), b) }
    else -> block
}

/**
 * Invokes a composable block with its arguments (..., composer, changed). A first-commit class that
 * implements a @Composable function type has only the typed `invoke(..., Composer, int)`, no erased
 * bridge; that one is reached by reflection.
 */
fun invokeComposable(block: Any, vararg args: Any?): Any? = try {
    when (args.size) {
        2 -> (block as Function2<Any?, Any?, Any?>).invoke(args[0], args[1])
        3 -> (block as Function3<Any?, Any?, Any?, Any?>).invoke(args[0], args[1], args[2])
        4 -> (block as Function4<Any?, Any?, Any?, Any?, Any?>).invoke(args[0], args[1], args[2], args[3])
        5 -> (block as Function5<Any?, Any?, Any?, Any?, Any?, Any?>).invoke(args[0], args[1], args[2], args[3], args[4])
        else -> (block as Function6<Any?, Any?, Any?, Any?, Any?, Any?, Any?>).invoke(args[0], args[1], args[2], args[3], args[4], args[5])
    }
} catch (e: AbstractMethodError) {
    val m = block.javaClass.methods.first { it.name == "invoke" && it.parameterCount == args.size && !java.lang.reflect.Modifier.isAbstract(it.modifiers) }
    try { m.invoke(block, *args) } catch (t: InvocationTargetException) { throw t.targetException }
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
}
