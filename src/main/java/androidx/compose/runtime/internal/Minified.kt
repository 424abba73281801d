package androidx.compose.runtime.internal

/**
 * R8's ComposableLambdaImpl: the lowered ComposableSingletons build it as `new a(key, block, tracked)`,
 * and the lowered layout code holds modifierMaterializerOf's result in it. Either way it is a
 * ComposableLambda; a lowered block gets its composer argument wrapped in `c`.
 */
class a(@JvmField val lambda: ComposableLambda) : ComposableLambda by lambda {
    constructor(key: Int, block: Any, tracked: Boolean) :
        this(composableLambdaInstance(key, tracked, unnamed.lowered.wrapComposerArg(block)))
    /** invoke(p1, composer, changed): the modifier materializer run on its SkippableUpdater. */
    fun i(p1: Any?, composer: androidx.compose.runtime.Composer, changed: Int): Any? = lambda.invoke(p1, composer, changed)
}
