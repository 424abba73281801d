/*
 * Maps coroutine calls and a few Compose calls onto kotlinx.coroutines and the Compose runtime
 * under many alias and holder names, and keeps no state of its own. Every scope holder resolves to
 * GlobalScope. Every job factory builds a fresh, parentless Job or SupervisorJob on each call. The
 * dispatcher holders read Dispatchers on each access, except CoroutineDispatchers.IO, which is
 * fixed when that object is initialised. All launch overloads end in kotlinx launch, where a null
 * context becomes EmptyCoroutineContext and a null start becomes CoroutineStart.DEFAULT.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import androidx.lifecycle.ViewModelProvider
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch as launchIn

// Coroutine types and the holders the first commit reads GlobalScope, Job() and Dispatchers through.

typealias AnimationScope2 = kotlinx.coroutines.CoroutineScope
/**
 * Together with AnimationScope2 above, these aliases all denote kotlinx's CoroutineScope, so a
 * value typed by one passes to any other with no conversion.
 */
typealias LaunchScope = kotlinx.coroutines.CoroutineScope
typealias Rr = kotlinx.coroutines.CoroutineScope
typealias jz = kotlinx.coroutines.CoroutineScope
typealias CoroutineScope = kotlinx.coroutines.CoroutineScope
typealias CoroutineContextScope = kotlinx.coroutines.CoroutineScope
typealias CoroutineScopeHandle = kotlinx.coroutines.CoroutineScope
typealias IconJob = Job
typealias Continuation<T> = kotlin.coroutines.Continuation<T>
typealias ReadOnlyFlowWrapper<T> = StateFlow<T>

/**
 * Returns a read-only view of the same flow: values set through the MutableStateFlow still reach
 * its collectors, but holders of the result cannot write.
 */
fun <T> ReadOnlyFlowWrapper(flow: MutableStateFlow<T>): StateFlow<T> = flow.asStateFlow()

/** launch(scope, context, start, block) and its `$default` form with the defaults mask last. */
object CoroutineBuilders {
    // These three readers return the same value, composer.compoundKeyHash, which depends on the
    // composer's current group, so the result differs from one call site to another.
    @JvmStatic fun currentCompositeKeyHash(composer: androidx.compose.runtime.Composer): Int = composer.compoundKeyHash
    @JvmStatic fun compositeKeyHash(composer: androidx.compose.runtime.Composer): Int = composer.compoundKeyHash
    @JvmStatic fun currentKeyHash(composer: androidx.compose.runtime.Composer): Int = composer.compoundKeyHash
    @JvmStatic fun invalidApplier(): Unit = ComposeRuntimeHelpers.invalidApplier()

    // A null context becomes EmptyCoroutineContext, so the job runs in the scope's own context. A
    // null start becomes CoroutineStart.DEFAULT, which schedules the block at once. @JvmOverloads
    // adds Java forms that leave out start, or both context and start.
    @JvmStatic
    @JvmOverloads
    fun launch(
        scope: kotlinx.coroutines.CoroutineScope,
        context: CoroutineContext? = null,
        start: CoroutineStart? = null,
        block: suspend kotlinx.coroutines.CoroutineScope.() -> Unit,
    ): Job = scope.launchIn(context ?: EmptyCoroutineContext, start ?: CoroutineStart.DEFAULT, block)

    // The defaults mask is never read and only the nulls pick the defaults, so launch(scope, null,
    // null, block, 6) behaves as launch(scope, block).
    @JvmStatic
    fun launch(
        scope: kotlinx.coroutines.CoroutineScope,
        context: CoroutineContext?,
        start: CoroutineStart?,
        block: suspend kotlinx.coroutines.CoroutineScope.() -> Unit,
        defaults: Int,
    ): Job = launch(scope, context, start, block)

    suspend fun delay(timeMillis: Long) = kotlinx.coroutines.delay(timeMillis)

    // Widens the Int, so delay(1500) waits 1500 ms, the same as the Long form.
    suspend fun delay(timeMillis: Int) = kotlinx.coroutines.delay(timeMillis.toLong())

    // Runs the block in the caller's context combined with the given one and resumes the caller
    // with the block's result; a dispatcher in context moves the block onto it.
    suspend fun <T> withContext(context: CoroutineContext, block: suspend kotlinx.coroutines.CoroutineScope.() -> T): T =
        kotlinx.coroutines.withContext(context, block)
    /** painterResource(id), called by its JVM name */
    @JvmStatic fun painterResource(id: Int, composer: androidx.compose.runtime.Composer, changed: Int): androidx.compose.ui.graphics.painter.Painter =
        unnamed.lowered.Jvm.call("androidx.compose.ui.res.PainterResources_androidKt", "painterResource", id, composer, changed) as androidx.compose.ui.graphics.painter.Painter
    /** R8's names: z currentCompositeKeyHash, L invalidApplier */
    @JvmStatic fun z(composer: androidx.compose.runtime.Composer): Int = composer.compoundKeyHash
    // L and throwInvalidApplier are two more names for the same delegate that invalidApplier
    // calls.
    @JvmStatic fun L(): Unit = ComposeRuntimeHelpers.invalidApplier()
    @JvmStatic fun throwInvalidApplier(): Unit = ComposeRuntimeHelpers.invalidApplier()
    /** painterResource by R8's name */
    @JvmStatic fun Q(id: Int, composer: androidx.compose.runtime.Composer, changed: Int) = painterResource(id, composer, changed)

    /** launch$default with a readable-dialect suspend lambda (a Function2 of scope and continuation). */
    @JvmStatic
    @JvmName("launchFunction2")
    fun launch(
        scope: kotlinx.coroutines.CoroutineScope,
        context: CoroutineContext?,
        start: CoroutineStart?,
        block: unnamed.readable.TwoArgFunction,
        defaults: Int,
    ): Job = launch(scope, context, start, { kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Any?> { cont -> block.invoke(this, cont) } })
    /** createCompositionCoroutineScope, LaunchedEffect(key1, block) and the rectangle shape, as the dialog's lowered body names them */
    @JvmStatic fun createScope(context: CoroutineContext, composer: androidx.compose.runtime.Composer): kotlinx.coroutines.CoroutineScope = js0.v(context, composer)
    // Forwards to js0.c, which calls LaunchedEffect(key1, block) through unnamed.lowered.Jvm.call;
    // createScope above forwards to js0.v in the same way.
    @JvmStatic fun launchedEffect(key1: Any?, block: Any, composer: androidx.compose.runtime.Composer, changed: Int) = js0.c(key1, block, composer, changed)
    // Set once when the object is initialised, so every reader gets the same RectangleShape
    // instance.
    @JvmField val defaultShape: androidx.compose.ui.graphics.Shape = androidx.compose.ui.graphics.RectangleShape
}

/** GlobalScope under the names the first commit reads it by. */
abstract class GlobalScopeNames {
    /**
     * Each getter returns GlobalScope itself, so coroutines launched through any of these names
     * belong to no lifecycle and run until they finish or their own Job is cancelled.
     */
    val scope: kotlinx.coroutines.CoroutineScope get() = GlobalScope
    val globalScope: kotlinx.coroutines.CoroutineScope get() = GlobalScope
    val appScope: kotlinx.coroutines.CoroutineScope get() = GlobalScope
    val mainScope: kotlinx.coroutines.CoroutineScope get() = GlobalScope
    val applicationScope: kotlinx.coroutines.CoroutineScope get() = GlobalScope
    val global: kotlinx.coroutines.CoroutineScope get() = GlobalScope
    val instance: kotlinx.coroutines.CoroutineScope get() = GlobalScope
    val app: kotlinx.coroutines.CoroutineScope get() = GlobalScope
    val INSTANCE: kotlinx.coroutines.CoroutineScope get() = GlobalScope

    /**
     * With the default empty context, the coroutine runs on Dispatchers.Default, which GlobalScope
     * uses when no dispatcher is given.
     */
    fun launch(context: CoroutineContext = EmptyCoroutineContext, block: suspend kotlinx.coroutines.CoroutineScope.() -> Unit): Job =
        GlobalScope.launchIn(context, block = block)
}

/**
 * Besides the GlobalScope names, IO is read once at initialisation while the other members read
 * Dispatchers on every call; dispatcher here means Default, whereas DispatcherHolder gives Main
 * and CoroutineContextKeys gives IO.
 */
object CoroutineDispatchers : GlobalScopeNames() {
    @JvmField val IO: CoroutineDispatcher = Dispatchers.IO
    val main: CoroutineDispatcher get() = Dispatchers.Main
    val background: CoroutineDispatcher get() = Dispatchers.IO
    val dispatcher: CoroutineDispatcher get() = Dispatchers.Default
    val defaultDispatcher: CoroutineDispatcher get() = Dispatchers.Default
    fun background(): CoroutineDispatcher = Dispatchers.IO
    fun io(): CoroutineDispatcher = Dispatchers.IO
}

/**
 * These eight objects add nothing to GlobalScopeNames, so all of them hand out the same
 * GlobalScope.
 */
object GlobalCoroutineScope : GlobalScopeNames()
object Scopes : GlobalScopeNames()
object DefaultScope : GlobalScopeNames()
object DetachedScope : GlobalScopeNames()
object AppCoroutineScope : GlobalScopeNames()
object ApplicationScope : GlobalScopeNames()
object BackgroundScope : GlobalScopeNames()
object LaunchScopes : GlobalScopeNames()

/** Job() (the `Job$default` call) under the names the first commit reads it by. */
abstract class JobNames {
    /**
     * Each call builds a new Job with no parent, which stays active until its holder completes or
     * cancels it; cancelling it touches no other job made here.
     */
    fun newJob(): CompletableJob = Job()
    fun createJob(): CompletableJob = Job()
    fun create(): CompletableJob = Job()
    fun job(): CompletableJob = Job()
    fun defaultContext(): CompletableJob = Job()
    fun baseContext(): CompletableJob = Job()
    fun context(): CompletableJob = Job()
    fun newContext(): CompletableJob = Job()
    fun dispatcher(): CompletableJob = Job()
    fun dispatchers(): CompletableJob = Job()
    fun getDispatcher(): CompletableJob = Job()
    fun get(): CompletableJob = Job()
    /**
     * Unlike the Job factories above, a failing child neither cancels this SupervisorJob nor its
     * other children.
     */
    fun supervisorJob(): CompletableJob = SupervisorJob()
    /** The readable dialect's trace check of a lowered lambda's scope: true while tracing is on. */
    fun checkScopeAndTrace(changed: Number, scope: Any?, name: String): Boolean =
        androidx.compose.runtime.isTraceInProgress()
}

/**
 * These objects inherit the JobNames factories unchanged; ContinuationUtils adds only a clamp, so
 * w(5f, 3f) gives 3f and w(2f, 3f) gives 2f.
 */
object ComponentSupport : JobNames()
object ContinuationUtils : JobNames() {
    /** coerceAtMost */
    @JvmStatic fun w(value: Float, maximum: Float): Float = value.coerceAtMost(maximum)
}
object JobFactory : JobNames()
object NumberClamps : JobNames()
object CoroutineContexts : JobNames()
object CoroutineJobs : JobNames()
object ParentJobs : JobNames()
object ContextFactory : JobNames()

fun newJob(): CompletableJob = Job()

object CoroutineLauncher {
    fun launch(scope: kotlinx.coroutines.CoroutineScope, context: CoroutineContext = EmptyCoroutineContext, block: suspend kotlinx.coroutines.CoroutineScope.() -> Unit): Job =
        scope.launchIn(context, block = block)
}

object Contexts {
    /**
     * Elements of b replace those of a with the same key: combine(Dispatchers.IO,
     * Dispatchers.Main) runs on Main, while a Job in a with none in b is kept.
     */
    fun combine(a: CoroutineContext, b: CoroutineContext): CoroutineContext = a + b
}

object ContextCombiner {
    fun combine(a: CoroutineContext, b: CoroutineContext): CoroutineContext = a + b
}

/** Dispatchers under the names the first commit reads them by. */
object MainThreads {
    val main: CoroutineDispatcher get() = Dispatchers.Main
}

object MainDispatcherHolder {
    val dispatcher: CoroutineDispatcher get() = Dispatchers.Main
}

object MainDispatcherLoader {
    val dispatcher: CoroutineDispatcher get() = Dispatchers.Main
}

object DispatcherProvider {
    val main: CoroutineDispatcher get() = Dispatchers.Main
    val io: CoroutineDispatcher get() = Dispatchers.IO
}

object DispatcherHolder {
    val main: CoroutineDispatcher get() = Dispatchers.Main
    val background: CoroutineDispatcher get() = Dispatchers.IO
    val dispatcher: CoroutineDispatcher get() = Dispatchers.Main
}

object CoroutineContextKeys {
    val io: CoroutineDispatcher get() = Dispatchers.IO
    val background: CoroutineDispatcher get() = Dispatchers.IO
    val backgroundDispatcher: CoroutineDispatcher get() = Dispatchers.IO
    val dispatcher: CoroutineDispatcher get() = Dispatchers.IO
}

object AppDispatchers {
    val background: CoroutineDispatcher get() = Dispatchers.IO
    val launchContext: CoroutineDispatcher get() = Dispatchers.IO
    val dispatcher: CoroutineDispatcher get() = Dispatchers.IO
}

object ResourceIds {
    val dispatcher: CoroutineDispatcher get() = Dispatchers.Main
    val mainDispatcher: CoroutineDispatcher get() = Dispatchers.Main
    /** A preset icon's drawable id by name and suffix, as the headphone page's LoadSelectedPresetIcon calls it: PresetHelpers.findDrawableId. */
    fun getDrawableId(iconName: String?, suffix: String, context: android.content.Context): Int = PresetHelpers.findDrawableId(iconName, suffix, context)
}

object LaunchDispatchers {
    val primary: CoroutineDispatcher get() = Dispatchers.IO
}

object DispatcherDefaults {
    val dispatcher: CoroutineDispatcher get() = Dispatchers.IO
}

fun launch(
    scope: kotlinx.coroutines.CoroutineScope,
    context: CoroutineContext = EmptyCoroutineContext,
    block: suspend kotlinx.coroutines.CoroutineScope.() -> Unit,
): Job = scope.launchIn(context, block = block)

suspend fun delay(timeMillis: Long) = kotlinx.coroutines.delay(timeMillis)

/**
 * Has no replay and no buffer: collectors get only values emitted after they subscribe, and emit
 * suspends until every current collector has taken the value.
 */
fun <T> EventFlow(): kotlinx.coroutines.flow.MutableSharedFlow<T> = kotlinx.coroutines.flow.MutableSharedFlow()

/** Job(), CoroutineContext.plus and SupervisorJob() by their R8 names. */
object lt {
    fun g(): CompletableJob = Job()
}

object KC0 {
    fun Q(context: CoroutineContext, other: CoroutineContext): CoroutineContext = context + other
}

object ya3 {
    /**
     * Each call gives a fresh SupervisorJob; G below returns the delegate factory unchanged, so
     * that factory alone builds the view models.
     */
    @JvmStatic fun n(): CompletableJob = SupervisorJob()

    /** Hilt's activity view-model factory: no view model here is injected, so the delegate makes each one. */
    @JvmStatic fun G(activity: android.app.Activity, delegate: ViewModelProvider.Factory): ViewModelProvider.Factory = delegate
}
