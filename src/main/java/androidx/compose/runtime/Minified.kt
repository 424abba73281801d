@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "SEALED_INHERITOR_IN_DIFFERENT_MODULE", "SEALED_INHERITOR_IN_DIFFERENT_PACKAGE")
@file:OptIn(InternalComposeApi::class, ExperimentalComposeApi::class)
package androidx.compose.runtime

/**
 * R8's ComposerImpl as the first commit's lowered code sees it: a class that delegates every Composer
 * member to the runtime's composer `d` and adds the R8 members the lowered Java and Kotlin call on it.
 * Every entry into lowered code wraps the runtime's composer with [wrap] (source-form callers, restart
 * scopes, composable lambdas); library composables go on with the real one.
 */
open class c(@JvmField val d: Composer) : Composer by d, unnamed.j.ou {
    /** `inserting`, read as a field; refreshed after every R8 member call. */
    @JvmField var O: Boolean = d.inserting
    /** `applier`, read as a field: both the real Applier and the Java-facing ComposeApplier. */
    @JvmField val a_2: Any = unnamed.j.ApplierBox(d.applier as Applier<Any?>)

    private fun <T> r(v: T): T { O = d.inserting; return v }

    fun b0(key: Int) { d.startRestartGroup(key); O = d.inserting }             // startRestartGroup
    fun a0(key: Int) { d.startReplaceableGroup(key); O = d.inserting }         // startReplaceableGroup
    fun t(isNode: Boolean) { if (isNode) d.endNode() else d.endReplaceableGroup(); O = d.inserting } // end(isNode)
    fun P(): Any? = r(d.rememberedValue())
    fun m0(value: Any?) { d.updateRememberedValue(value); O = d.inserting }
    fun <T> m(key: CompositionLocal<T>): T = r(d.consume(key))
    fun g(value: Any?): Boolean = r(d.changed(value))                          // changed(Object)
    fun i(value: Any?): Boolean = r(d.changedInstance(value))                  // changedInstance
    fun e(value: Int): Boolean = r(d.changed(value))                           // changed(int)
    fun h(value: Boolean): Boolean = r(d.changed(value))                       // changed(boolean)
    fun f(value: Long): Boolean = r(d.changed(value))                          // changed(long)
    fun d(value: Float): Boolean = r(d.changed(value))                         // changed(float)
    fun G(): Boolean = r(d.skipping)
    fun U() { d.skipToGroupEnd(); O = d.inserting }
    fun W() { d.startDefaults(); O = d.inserting }
    fun E(): Boolean = r(d.defaultsInvalid)
    fun u() { d.endDefaults(); O = d.inserting }
    /** currentCompositionLocalMap, boxed so the Java-facing CompositionLocalScope can hold it (d.j unboxes). */
    fun p(): unnamed.j.LocalMapBox = r(unnamed.j.LocalMapBox(d.currentCompositionLocalMap))
    fun d0() { d.startReusableNode(); O = d.inserting }
    fun o(factory: Any?) { d.createNode(factory as () -> Any?); O = d.inserting }
    fun p0() { d.useNode(); O = d.inserting }
    /** endRestartGroup: the returned record's block field is read when the runtime recomposes the scope. */
    fun x(): unnamed.lowered.RestartScope? {
        val scope = d.endRestartGroup(); O = d.inserting
        return scope?.let { unnamed.lowered.RestartScope(it) }
    }

    /** `applier` as the lowered Kotlin reads it (`composer.a is NodeApplier`): the same box as [a_2]. */
    @JvmField val a: Any = a_2

    companion object {
        /** The composer lowered code expects: the runtime's one wrapped once (a `c` passes through). */
        @JvmStatic fun wrap(composer: Composer?): c = composer as? c ?: c(composer!!)
    }
}

/**
 * R8's CompositionScopedCoroutineScopeCanceller (rememberCoroutineScope's remembered holder). The real
 * class is internal and the lowered code casts to it by name: cancel the scope when it leaves.
 */
class e(@JvmField val c: kotlinx.coroutines.CoroutineScope) : RememberObserver {
    override fun onRemembered() {}
    override fun onForgotten() { c.coroutineContext[kotlinx.coroutines.Job]?.cancel() }
    override fun onAbandoned() { c.coroutineContext[kotlinx.coroutines.Job]?.cancel() }
}

/** R8's outlined Updater.set (`d.j(composer, value, block)`); Java-facing boxes are unboxed first. */
object d {
    @JvmStatic
    fun j(composer: Composer, value: Any?, block: Any) {
        val v = unnamed.j.unbox(value)
        if (composer.inserting || composer.rememberedValue() != v) {
            composer.updateRememberedValue(v)
            composer.apply(v, block as Any?.(Any?) -> Unit)
        }
    }
    /** CompositionLocalProvider(value, content), called by its JVM name */
    @JvmStatic
    fun a(value: ProvidedValue<*>, content: Any, composer: Composer, changed: Int) {
        unnamed.lowered.Jvm.call("androidx.compose.runtime.CompositionLocalKt", "CompositionLocalProvider", value, content, composer, changed)
    }
}

/** A State as R8 names it (`p`), read through [read]. */
class p(private val read: () -> Any?) : State<Any?> {
    override val value: Any? get() = read()
}
