package androidx.compose.runtime.internal

/**
 * R8's ComposableLambdaImpl: the lowered ComposableSingletons build it as `new a(key, block, tracked)`,
 * and the lowered layout code holds modifierMaterializerOf's result in it. Either way it is a
 * ComposableLambda; a lowered block gets its composer argument wrapped in `c`.
 */
class a(@JvmField val lambda: ComposableLambda) : ComposableLambda by lambda {
    constructor(key: Int, block: Any, tracked: Boolean) :
        this(block as? ComposableLambda ?: composableLambdaInstance(key, tracked, unnamed.lowered.wrapComposerArg(block)))
    /**
     * R8's invoke(p1, composer, changed); the R8 Java dialect's updater box (`new f32(composer)`) and the
     * readable Kotlin dialect's (`ComposerUpdater(composer)`) become the SkippableUpdater.
     */
    fun i(p1: Any?, composer: androidx.compose.runtime.Composer, changed: Int): Any? =
        lambda.invoke(when (p1) {
            is unnamed.j.f32 -> androidx.compose.runtime.SkippableUpdater<Any?>(p1.composer)
            is unnamed.ComposerUpdater -> androidx.compose.runtime.SkippableUpdater<Any?>(p1.composer)
            is unnamed.ComposerBlock -> androidx.compose.runtime.SkippableUpdater<Any?>(p1.composer)
            else -> p1
        }, composer, changed)
}
