package unnamed.readable

/**
 * The readable Kotlin dialect's lambda classes override R8's member names (`c()`, `k(p1)`, `j(p1, p2)`,
 * `i(p1, p2, p3)`) where a Function's `invoke` is meant: these are those Functions, each `invoke`
 * handing on to the named member.
 */
interface ZeroArgFunction : Function0<Any?> {
    fun c(): Any?
    override fun invoke(): Any? = c()
}

interface OneArgFunction : Function1<Any?, Any?> {
    fun k(p1: Any?): Any?
    override fun invoke(p1: Any?): Any? = k(p1)
}

interface TwoArgFunction : Function2<Any?, Any?, Any?> {
    fun j(p1: Any?, p2: Any?): Any?
    override fun invoke(p1: Any?, p2: Any?): Any? = j(p1, p2)
}

interface ThreeArgFunction : Function3<Any?, Any?, Any?, Any?> {
    fun i(p1: Any?, p2: Any?, p3: Any?): Any?
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = i(p1, p2, p3)
}

/** The classes that extend kotlin.jvm.internal.Lambda override `call` where the Function's `invoke` is meant. */
interface TwoArgCall : Function2<Any?, Any?, Any?> {
    fun call(p1: Any?, p2: Any?): Any?
    override fun invoke(p1: Any?, p2: Any?): Any? = call(p1, p2)
}

interface ThreeArgCall : Function3<Any?, Any?, Any?, Any?> {
    fun call(p1: Any?, p2: Any?, p3: Any?): Any?
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = call(p1, p2, p3)
}
