/*
 * Forwards Compose runtime, UI, animation and resource calls and constants under many extra names,
 * so code using any of those names reaches the same library function or object. Most groups are
 * abstract classes whose empty objects inherit the same members, so each holder object answers to
 * every name in its group; a few objects carry @JvmStatic or @JvmField copies that Java can call
 * without INSTANCE. Nearly every member returns a library value or forwards a call unchanged. The
 * exceptions are the tween builders, which decode a bit mask of defaulted arguments, and the
 * Composer-taking string readers, which look resources up through LocalContext. The file-level
 * suppression and opt-in let it use runtime members that are internal or need InternalComposeApi.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.State
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

// Holders through which the first commit reads Compose functions and constants.

/** The easings the first commit passes to tween(); all but the linear ones are Compose's default. */
object Easings {
    /**
     * Every field except the two linear ones holds the same FastOutSlowInEasing object, so they
     * are identical by reference, and a tween gives the same curve with any of them.
     */
    @JvmField val defaultEasing: androidx.compose.animation.core.Easing = FastOutSlowInEasing
    @JvmField val standard: androidx.compose.animation.core.Easing = FastOutSlowInEasing
    @JvmField val Standard: androidx.compose.animation.core.Easing = FastOutSlowInEasing
    @JvmField val STANDARD: androidx.compose.animation.core.Easing = FastOutSlowInEasing
    @JvmField val standardEasing: androidx.compose.animation.core.Easing = FastOutSlowInEasing
    @JvmField val transitionEasing: androidx.compose.animation.core.Easing = FastOutSlowInEasing
    @JvmField val FAST_OUT_SLOW_IN: androidx.compose.animation.core.Easing = FastOutSlowInEasing
    @JvmField val fastOutSlowIn: androidx.compose.animation.core.Easing = FastOutSlowInEasing
    @JvmField val fadeEasing: androidx.compose.animation.core.Easing = FastOutSlowInEasing
    @JvmField val tweenEasing: androidx.compose.animation.core.Easing = FastOutSlowInEasing
    @JvmField val mainEasing: androidx.compose.animation.core.Easing = FastOutSlowInEasing
    @JvmField val iconEasing: androidx.compose.animation.core.Easing = FastOutSlowInEasing
    @JvmField val enterEasing: androidx.compose.animation.core.Easing = FastOutSlowInEasing
    @JvmField val colorEasing: androidx.compose.animation.core.Easing = FastOutSlowInEasing
    @JvmField val animationEasing: androidx.compose.animation.core.Easing = FastOutSlowInEasing
    @JvmField val DEFAULT: androidx.compose.animation.core.Easing = FastOutSlowInEasing
    /**
     * LinearEasing returns its input unchanged, so a tween that uses it moves at constant speed.
     */
    @JvmField val linearEasing: androidx.compose.animation.core.Easing = LinearEasing
    @JvmField val LINEAR: androidx.compose.animation.core.Easing = LinearEasing
    /**
     * a holds FastOutSlowInEasing as well.
     */
    @JvmField val a: androidx.compose.animation.core.Easing = FastOutSlowInEasing
}

/** structuralEqualityPolicy() under the names the first commit reads it by; the holder is one too. */
object StateEqualityPolicy : SnapshotMutationPolicy<Any?> by structuralEqualityPolicy() {
    /**
     * The object delegates equivalent and merge to structuralEqualityPolicy(), so a state created
     * with it treats writing an equal value as no change: setting 5 over 5 triggers no
     * recomposition. Every getter returns the object itself.
     */
    val INSTANCE: SnapshotMutationPolicy<Any?> get() = this
    val instance: SnapshotMutationPolicy<Any?> get() = this
    val DEFAULT: SnapshotMutationPolicy<Any?> get() = this
    val default: SnapshotMutationPolicy<Any?> get() = this
    val defaultPolicy: SnapshotMutationPolicy<Any?> get() = this
    val structural: SnapshotMutationPolicy<Any?> get() = this
    @JvmField val STRUCTURAL: SnapshotMutationPolicy<Any?> = this
    @JvmField val a: SnapshotMutationPolicy<Any?> = this
}

/** structuralEqualityPolicy() by its R8 name (`j72.a`). */
object j72 : SnapshotMutationPolicy<Any?> by structuralEqualityPolicy() {
    /**
     * a refers to the object itself, which delegates to the structural policy just as
     * StateEqualityPolicy does.
     */
    @JvmField val a: j72 = this
}

/**
 * Three more names for the StateEqualityPolicy object.
 */
typealias StructuralPolicy = StateEqualityPolicy
typealias EqualityPolicies = StateEqualityPolicy
typealias StatePolicy = StateEqualityPolicy

/** mutableStateOf and tween; `tween(duration, delay, easing, defaults)` is the `tween$default` form. */
abstract class StateFactoryNames {
    /**
     * The star-projected policy is cast unchecked to the state's type, so an Any?-typed policy
     * such as StateEqualityPolicy can back a state of any type; the policy's equivalent then
     * receives values of that type.
     */
    fun <T> mutableStateOf(value: T, policy: SnapshotMutationPolicy<*>): MutableState<T> =
        @Suppress("UNCHECKED_CAST")
        androidx.compose.runtime.mutableStateOf(value, policy as SnapshotMutationPolicy<T>)

    /**
     * Each of these names calls mutableStateOf above with the same arguments.
     */
    fun <T> mutableState(value: T, policy: SnapshotMutationPolicy<*>): MutableState<T> = mutableStateOf(value, policy)
    fun <T> create(value: T, policy: SnapshotMutationPolicy<*>): MutableState<T> = mutableStateOf(value, policy)
    fun <T> createState(value: T, policy: SnapshotMutationPolicy<*>): MutableState<T> = mutableStateOf(value, policy)
    fun <T> createMutableState(value: T, policy: SnapshotMutationPolicy<*>): MutableState<T> = mutableStateOf(value, policy)
    fun <T> newState(value: T, policy: SnapshotMutationPolicy<*>): MutableState<T> = mutableStateOf(value, policy)
    /**
     * derivedStateOf runs calculation again only after a state it read has changed.
     */
    fun <T> derivedState(calculation: () -> T): State<T> = androidx.compose.runtime.derivedStateOf(calculation)

    /**
     * Bit 1 of defaults selects AnimationConstants.DefaultDurationMillis (300 ms), bit 2 a zero
     * delay, and bit 4 FastOutSlowInEasing, which a null easing also gets. So tween(500, 100,
     * null, 2) gives 500 ms, no delay and FastOutSlowInEasing, while defaults 0 keeps every
     * argument as passed.
     */
    fun <T> tween(
        durationMillis: Int,
        delayMillis: Int,
        easing: androidx.compose.animation.core.Easing?,
        defaults: Int,
    ): TweenSpec<T> = TweenSpec(
        if (defaults and 1 != 0) androidx.compose.animation.core.AnimationConstants.DefaultDurationMillis else durationMillis,
        if (defaults and 2 != 0) 0 else delayMillis,
        if (defaults and 4 != 0 || easing == null) FastOutSlowInEasing else easing,
    )

    /**
     * Another name for tween, with the same flag handling.
     */
    fun <T> tweenSpec(durationMillis: Int, delayMillis: Int, easing: androidx.compose.animation.core.Easing?, defaults: Int): TweenSpec<T> =
        tween(durationMillis, delayMillis, easing, defaults)
}

object StateFactory {
    @JvmStatic fun <T> mutableStateOf(value: T, policy: SnapshotMutationPolicy<*>): MutableState<T> =
        @Suppress("UNCHECKED_CAST")
        androidx.compose.runtime.mutableStateOf(value, policy as SnapshotMutationPolicy<T>)

    /**
     * Each of these names calls mutableStateOf above.
     */
    @JvmStatic fun <T> mutableState(value: T, policy: SnapshotMutationPolicy<*>): MutableState<T> = mutableStateOf(value, policy)
    @JvmStatic fun <T> create(value: T, policy: SnapshotMutationPolicy<*>): MutableState<T> = mutableStateOf(value, policy)
    @JvmStatic fun <T> createState(value: T, policy: SnapshotMutationPolicy<*>): MutableState<T> = mutableStateOf(value, policy)
    @JvmStatic fun <T> createMutableState(value: T, policy: SnapshotMutationPolicy<*>): MutableState<T> = mutableStateOf(value, policy)
    @JvmStatic fun <T> newState(value: T, policy: SnapshotMutationPolicy<*>): MutableState<T> = mutableStateOf(value, policy)
    @JvmStatic fun <T> derivedState(calculation: () -> T): State<T> = androidx.compose.runtime.derivedStateOf(calculation)

    /**
     * The same bit mask: defaults 7 ignores all three arguments and gives 300 ms, no delay and
     * FastOutSlowInEasing.
     */
    @JvmStatic fun <T> tween(
        durationMillis: Int,
        delayMillis: Int,
        easing: androidx.compose.animation.core.Easing?,
        defaults: Int,
    ): TweenSpec<T> = TweenSpec(
        if (defaults and 1 != 0) androidx.compose.animation.core.AnimationConstants.DefaultDurationMillis else durationMillis,
        if (defaults and 2 != 0) 0 else delayMillis,
        if (defaults and 4 != 0 || easing == null) FastOutSlowInEasing else easing,
    )

    @JvmStatic fun <T> tweenSpec(durationMillis: Int, delayMillis: Int, easing: androidx.compose.animation.core.Easing?, defaults: Int): TweenSpec<T> =
        tween(durationMillis, delayMillis, easing, defaults)
    /** mutableStateOf(value, policy) by its R8 name */
    @JvmStatic fun p0(value: Any?, policy: SnapshotMutationPolicy<*>): MutableState<Any?> = mutableStateOf(value, policy)
    /** R8's name for tween$default */
    @JvmStatic fun <T> L0(durationMillis: Int, delayMillis: Int, easing: androidx.compose.animation.core.Easing?, defaults: Int): TweenSpec<T> =
        tween(durationMillis, delayMillis, easing, defaults)
}


/**
 * Three holders that share the instance members of StateFactoryNames; Java reaches them through
 * INSTANCE.
 */
object AnimationSpecs : StateFactoryNames()
object ComposeUtils : StateFactoryNames()
object SnapshotStates : StateFactoryNames()

/** updateChangedFlags, which the restart lambdas call on the captured `$changed`. */
object ChangedFlags {
    /**
     * Every form passes flags unchanged to the runtime's updateChangedFlags and returns its
     * result.
     */
    fun update(flags: Int): Int = androidx.compose.runtime.updateChangedFlags(flags)
    fun updateChangedFlags(flags: Int): Int = androidx.compose.runtime.updateChangedFlags(flags)
    fun D(flags: Int): Int = androidx.compose.runtime.updateChangedFlags(flags)
}

/** updateChangedFlags by its R8 name. */
object k31 {
    /**
     * D forwards in the same way.
     */
    fun D(flags: Int): Int = androidx.compose.runtime.updateChangedFlags(flags)
}

/** FastOutSlowInEasing by its R8 name. */
object p90 {
    /**
     * a holds FastOutSlowInEasing, the same object as Easings.standard.
     */
    @JvmField val a: androidx.compose.animation.core.Easing = FastOutSlowInEasing
    /**
     * d holds LinearEasing.
     */
    @JvmField val d: androidx.compose.animation.core.Easing = LinearEasing
}

object ComposeRuntimeUtils {
    /**
     * One more forward of updateChangedFlags.
     */
    fun updateChangedFlags(flags: Int): Int = androidx.compose.runtime.updateChangedFlags(flags)
}

/** isTraceInProgress / traceEventStart / traceEventEnd under the names the first commit gives them. */
abstract class TraceNames {
    /**
     * Reports whether a composition tracer is installed and tracing, so callers can skip building
     * trace info when it is false.
     */
    fun isTraceInProgress(): Boolean = androidx.compose.runtime.isTraceInProgress()
    fun isTracing(): Boolean = androidx.compose.runtime.isTraceInProgress()
    fun isEnabled(): Boolean = androidx.compose.runtime.isTraceInProgress()
    /**
     * Every start form passes -1 for the key and for both dirty arguments, so an event carries
     * only info. Each start should be closed by one of the end forms, all of which call
     * traceEventEnd.
     */
    fun traceEventStart(info: String) = androidx.compose.runtime.traceEventStart(-1, -1, -1, info)
    fun traceStart(info: String) = traceEventStart(info)
    fun beginTrace(info: String) = traceEventStart(info)
    fun begin(info: String) = traceEventStart(info)
    fun start(info: String) = traceEventStart(info)
    fun beginSection(info: String) = traceEventStart(info)
    fun traceEventEnd() = androidx.compose.runtime.traceEventEnd()
    fun traceEnd() = traceEventEnd()
    fun endTrace() = traceEventEnd()
    fun end() = traceEventEnd()
    fun endSection() = traceEventEnd()
}

/**
 * A holder with the inherited trace names.
 */
object ComposeTracing : TraceNames()

/** The trace holder the Java files call statically. */
object ComposeTraceKt {
    @JvmStatic fun isTraceInProgress(): Boolean = androidx.compose.runtime.isTraceInProgress()
    @JvmStatic fun isTracing(): Boolean = androidx.compose.runtime.isTraceInProgress()
    @JvmStatic fun traceEventStart(info: String) = androidx.compose.runtime.traceEventStart(-1, -1, -1, info)
    @JvmStatic fun traceStart(info: String) = traceEventStart(info)
    @JvmStatic fun beginTrace(info: String) = traceEventStart(info)
    @JvmStatic fun traceEventEnd() = androidx.compose.runtime.traceEventEnd()
    @JvmStatic fun traceEnd() = traceEventEnd()
    @JvmStatic fun endTrace() = traceEventEnd()
    /** R8's names: x isTraceInProgress, I traceEventStart, H traceEventEnd */
    @JvmStatic fun x(): Boolean = androidx.compose.runtime.isTraceInProgress()
    @JvmStatic fun I(info: String) = traceEventStart(info)
    @JvmStatic fun H() = androidx.compose.runtime.traceEventEnd()
}
/**
 * Eight more holders with the inherited trace names.
 */
object CompositionTracing : TraceNames()
object ComposeTrace : TraceNames()
object CompositionTrace : TraceNames()
object ComposerKt : TraceNames()
object ComposeTracer : TraceNames()
object CompositionTracer : TraceNames()
object TraceHelper : TraceNames()
object Tracing : TraceNames()

/** currentCompositeKeyHash / invalidApplier, which lowered layout code calls by hand. */
abstract class CompositeKeyNames {
    /**
     * compoundKeyHash is the hash of the keys of the groups enclosing the composer's current
     * position, the value currentCompositeKeyHash gives inside a composable. It is therefore the
     * same for the same call site on each recomposition.
     */
    fun currentCompositeKeyHash(composer: androidx.compose.runtime.Composer): Int = composer.compoundKeyHash
    fun compositeKeyHash(composer: androidx.compose.runtime.Composer): Int = composer.compoundKeyHash
    fun currentKeyHash(composer: androidx.compose.runtime.Composer): Int = composer.compoundKeyHash
    /**
     * Both names forward to the runtime's invalidApplier with no arguments.
     */
    fun invalidApplier(): Unit = androidx.compose.runtime.invalidApplier()
    fun failInvalidApplier(): Unit = androidx.compose.runtime.invalidApplier()
}

object ComposeRuntimeHelpers : CompositeKeyNames()
/**
 * RuntimeHelpers also adds delay, which suspends the calling coroutine for timeMillis without
 * blocking a thread; it can only be called from a coroutine or another suspend function.
 */
object RuntimeHelpers : CompositeKeyNames() {
    suspend fun delay(timeMillis: Long) = kotlinx.coroutines.delay(timeMillis)
}
/**
 * Eight more holders with the same composite-key members.
 */
object ComposeRuntime : CompositeKeyNames()
object NodeHelpers : CompositeKeyNames()
object CompositeKeys : CompositeKeyNames()
object ComposableHelpers : CompositeKeyNames()
object ComposeSupport : CompositeKeyNames()
object ComposerUtil : CompositeKeyNames()
object CompositionHelpers : CompositeKeyNames()

/** Modifier (the empty one) under the names the first commit reads it by; each holder is one too. */
abstract class ModifierNames : Modifier by Modifier {
    /**
     * These getters return the companion itself, not the holder.
     */
    val instance: Modifier get() = Modifier
    val INSTANCE: Modifier get() = Modifier
    val empty: Modifier get() = Modifier
    val Root: Modifier get() = Modifier
}

object ModifierCompanion : ModifierNames() {
    /** the companion by its R8 field name */
    @JvmField val b: ModifierCompanion = this
}
/**
 * Four more holders that are empty Modifiers.
 */
object EmptyModifier : ModifierNames()
object ModifierRoot : ModifierNames()
object BaseModifier : ModifierNames()
object UiModifierCompanion : ModifierNames()

/** Modifier by its R8 holder names (`o71.b`, `mu.b`). */
object o71 : ModifierNames() {
    /**
     * b holds the Modifier companion, not o71 itself.
     */
    @JvmField val b: Modifier = Modifier
}

object mu : ModifierNames() {
    /**
     * Here too b holds the companion.
     */
    @JvmField val b: Modifier = Modifier
}

/** Composer.Empty and the default alignments of Box, Row and Column. */
object ComposeConstants {
    /**
     * Composer.Empty is what a composer returns for a slot with nothing remembered yet. Code
     * compares a rememberedValue() result with it by identity before computing and storing a
     * value.
     */
    @JvmField val EMPTY: Any = androidx.compose.runtime.Composer.Empty
    @JvmField val empty: Any = androidx.compose.runtime.Composer.Empty
    @JvmField val Empty: Any = androidx.compose.runtime.Composer.Empty
    @JvmField val emptyMarker: Any = androidx.compose.runtime.Composer.Empty
    @JvmField val emptySlot: Any = androidx.compose.runtime.Composer.Empty
    @JvmField val emptyValue: Any = androidx.compose.runtime.Composer.Empty

    /**
     * TopStart is Box's default contentAlignment, Start is Column's default horizontalAlignment
     * and Top is Row's default verticalAlignment; these are what the default, column and row names
     * here hold.
     */
    @JvmField val boxAlignment: Alignment = Alignment.TopStart
    @JvmField val BOX_ALIGNMENT: Alignment = Alignment.TopStart
    @JvmField val BoxAlignment: Alignment = Alignment.TopStart
    @JvmField val boxContentAlignment: Alignment = Alignment.TopStart
    @JvmField val defaultBoxAlignment: Alignment = Alignment.TopStart
    @JvmField val defaultAlignment: Alignment = Alignment.TopStart
    @JvmField val DEFAULT_ALIGNMENT: Alignment = Alignment.TopStart
    @JvmField val topStart: Alignment = Alignment.TopStart
    @JvmField val TOP_START: Alignment = Alignment.TopStart
    /**
     * The remaining Alignment fields each name one library alignment. CENTER_END, for example,
     * places content at the vertical middle of the end edge, which is the right side in a
     * left-to-right layout.
     */
    @JvmField val CENTER_START: Alignment = Alignment.CenterStart
    @JvmField val CENTER_END: Alignment = Alignment.CenterEnd
    @JvmField val bottomEnd: Alignment = Alignment.BottomEnd
    @JvmField val bottomCenter: Alignment = Alignment.BottomCenter

    @JvmField val START: Alignment.Horizontal = Alignment.Start
    @JvmField val startAlignment: Alignment.Horizontal = Alignment.Start
    @JvmField val alignStart: Alignment.Horizontal = Alignment.Start
    @JvmField val horizontalStart: Alignment.Horizontal = Alignment.Start
    @JvmField val columnAlignment: Alignment.Horizontal = Alignment.Start
    @JvmField val COLUMN_ALIGNMENT: Alignment.Horizontal = Alignment.Start
    @JvmField val columnHorizontalAlignment: Alignment.Horizontal = Alignment.Start

    @JvmField val rowVerticalAlignment: Alignment.Vertical = Alignment.Top
    /**
     * An anonymous object that also implements unnamed.j.VerticalAlignment and forwards align to
     * Alignment.Top, so it aligns like Top; being a separate object, it is not equal to
     * Alignment.Top.
     */
    @JvmField val ROW_ALIGNMENT: unnamed.j.VerticalAlignment = object : unnamed.j.VerticalAlignment, Alignment.Vertical by Alignment.Top {}
    @JvmField val verticalTop: Alignment.Vertical = Alignment.Top
    @JvmField val topAlignment: Alignment.Vertical = Alignment.Top
    @JvmField val top: Alignment.Vertical = Alignment.Top
    /**
     * The same construction around CenterVertically: a 20 px child in 100 px of space gets offset
     * 40.
     */
    @JvmField val CENTER_VERTICALLY: unnamed.j.VerticalAlignment = object : unnamed.j.VerticalAlignment, Alignment.Vertical by Alignment.CenterVertically {}
    @JvmField val centerVertically: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val verticalCenter: Alignment.Vertical = Alignment.CenterVertically
    /** The exact-alarm dialog's Dismiss, at the start of its box. */
    @JvmField val buttonAlignment: Alignment = Alignment.CenterStart
    /** R8's names (Alignment.Companion in declaration order from y = TopStart; P = Composer.Empty) */
    @JvmField val P: Any = androidx.compose.runtime.Composer.Empty
    @JvmField val y: Alignment = Alignment.TopStart
    @JvmField val G: Alignment = Alignment.BottomEnd
    @JvmField val I: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val K: Alignment.Horizontal = Alignment.Start
    /** where the nav hosts lay their banner overlay */
    @JvmField val overlayAlignment: Alignment = Alignment.BottomCenter

    /** the volume input's field and its range label, in their Box */
    @JvmField val textFieldAlignment: Alignment = Alignment.Center
    /**
     * CenterEnd puts the second child at the end edge, centred vertically, while the Center field
     * above centres the first child in the same Box.
     */
    @JvmField val suffixAlignment: Alignment = Alignment.CenterEnd
    /** where the popup card centres its mode icon, sets its slider column and expand button, and lays the slider */
    @JvmField val iconAlignment: Alignment = Alignment.Center
    @JvmField val sliderAlignment: Alignment = Alignment.BottomCenter
    /**
     * CenterHorizontally is an Alignment.Horizontal, the type a Column's horizontalAlignment
     * takes, unlike the two Alignment fields above.
     */
    @JvmField val sliderColumnAlignment: Alignment.Horizontal = Alignment.CenterHorizontally
    /** where the activate-preset popups pin their buttons' overlay: the overlay alignment (bottom centre) */
    @JvmField val OVERLAY_ALIGNMENT: Alignment = overlayAlignment
    /** where the dialog lays its scrim's shadow strip (over the navigation bar) and itself */
    @JvmField val ShadowAlignment: Alignment = Alignment.BottomCenter
    /**
     * Center places the dialog in the middle of its container.
     */
    @JvmField val DialogAlignment: Alignment = Alignment.Center
}

/** TextUnit.sp under the names the first commit reads it by. */
abstract class SpNames {
    /**
     * Each uses the library's sp extension, so sp(14), sp(14f) and sp(14.0) all give 14.sp; fromSp
     * and fromInt are the Int form again.
     */
    fun sp(value: Int): TextUnit = value.sp
    fun sp(value: Float): TextUnit = value.sp
    fun sp(value: Double): TextUnit = value.sp
    fun fromSp(value: Int): TextUnit = value.sp
    fun fromInt(value: Int): TextUnit = value.sp
}

object TextUnits : SpNames() {
    /** sp as the raw packed long, by its R8 name */
    @JvmStatic fun T(value: Int): Long = v35.T(value)
}
/**
 * Two more holders with the same sp forms.
 */
object SizeUnits : SpNames()
object FontSizes : SpNames()

/** stringResource, called from composables. */
abstract class StringResourceNames {
    @Composable fun stringResource(id: Int): String = androidx.compose.ui.res.stringResource(id)
    @Composable fun stringResource(id: Int, vararg formatArgs: Any): String = androidx.compose.ui.res.stringResource(id, *formatArgs)
    @Composable fun getString(id: Int): String = androidx.compose.ui.res.stringResource(id)
    @Composable fun getString(id: Int, vararg formatArgs: Any): String = androidx.compose.ui.res.stringResource(id, *formatArgs)
    @Composable fun load(id: Int): String = androidx.compose.ui.res.stringResource(id)
    @Composable fun resolve(id: Int): String = androidx.compose.ui.res.stringResource(id)
    @Composable fun get(id: Int): String = androidx.compose.ui.res.stringResource(id)
    @Composable fun get(id: Int, vararg formatArgs: Any): String = androidx.compose.ui.res.stringResource(id, *formatArgs)
    @Composable fun string(id: Int): String = androidx.compose.ui.res.stringResource(id)
    /** stringResource as lowered code calls it, with the composer */
    fun stringResource(id: Int, composer: androidx.compose.runtime.Composer): String =
        composer.consume(androidx.compose.ui.platform.LocalContext).resources.getString(id)
    @Composable fun loadString(id: Int): String = androidx.compose.ui.res.stringResource(id)
    /** the same, under the name the lowered Home's slider title calls */
    fun load(id: Int, composer: androidx.compose.runtime.Composer): String = stringResource(id, composer)
    /** the same, under the name the apps page's equalizer chooser calls */
    fun string(id: Int, composer: androidx.compose.runtime.Composer): String = stringResource(id, composer)
    /** stringArrayResource as the lowered calibrator body calls it, with the composer */
    fun stringArray(id: Int, composer: androidx.compose.runtime.Composer): Array<String> =
        composer.consume(androidx.compose.ui.platform.LocalContext).resources.getStringArray(id)
}

/**
 * Adds a getString that takes a nullable composer and passes 0 as the last argument. A call with
 * an id and a composer picks it over the inherited vararg getString, because Kotlin prefers the
 * candidate without varargs.
 */
object StringResources : StringResourceNames() {
    /** stringResource(id) as lowered code calls it, with the composer passed by hand */
    fun getString(id: Int, composer: androidx.compose.runtime.Composer?): String =
        unnamed.lowered.Jvm.call("androidx.compose.ui.res.StringResources_androidKt", "stringResource", id, composer, 0) as String
}
/**
 * Seven more holders with the inherited string readers.
 */
object StringResourceLoader : StringResourceNames()
object ResourceStrings : StringResourceNames()
object StringResolver : StringResourceNames()
object ComposeResources : StringResourceNames()
object ResourceLookup : StringResourceNames()
object ComposeStrings : StringResourceNames()
object ResourceLoader : StringResourceNames()

/** Composer.Empty under the holder names the first commit reads it by. */
abstract class EmptyNames {
    /**
     * Every getter returns the same Composer.Empty object, whichever holder or name is used.
     */
    val EMPTY: Any get() = androidx.compose.runtime.Composer.Empty
    /**
     * Empty and empty would both get the JVM getter name getEmpty, so this one is renamed.
     */
    @get:JvmName("getEmptyValue") val Empty: Any get() = androidx.compose.runtime.Composer.Empty
    val empty: Any get() = androidx.compose.runtime.Composer.Empty
    val value: Any get() = androidx.compose.runtime.Composer.Empty
    val instance: Any get() = androidx.compose.runtime.Composer.Empty
    val emptySlot: Any get() = androidx.compose.runtime.Composer.Empty
    /**
     * Renamed because getEmptyValue is already taken by the Empty getter above.
     */
    @get:JvmName("getEmptyValueMarker") val emptyValue: Any get() = androidx.compose.runtime.Composer.Empty
}

/**
 * These eleven objects add nothing to the inherited getters.
 */
object ComposerEmpty : EmptyNames()
object ComposerConstants : EmptyNames()
object ComposerSlots : EmptyNames()
object ComposerSentinels : EmptyNames()
object ComposerCompanion : EmptyNames()
object SlotMarkers : EmptyNames()
object RememberSentinel : EmptyNames()
object EmptySlotMarker : EmptyNames()
object EmptySentinel : EmptyNames()
object EmptyKey : EmptyNames()
object ComposerSentinel : EmptyNames()

/**
 * Adds centerVertically besides the inherited Empty getters.
 */
object UiConstants : EmptyNames() {
    val centerVertically: Alignment.Vertical get() = Alignment.CenterVertically
}

/**
 * Adds Alignment.Start besides the inherited Empty getters.
 */
object ComposeStatics : EmptyNames() {
    val startAlignment: Alignment.Horizontal get() = Alignment.Start
}

/** Alignment constants; the row, column and box ones are those layouts' defaults. */
object Alignments {
    /**
     * Each getter reads a fixed library alignment, so repeated reads give the same object.
     */
    val topStart: Alignment get() = Alignment.TopStart
    val boxDefault: Alignment get() = Alignment.TopStart
    val defaultAlignment: Alignment get() = Alignment.TopStart
    val center: Alignment get() = Alignment.Center
    val centerStart: Alignment get() = Alignment.CenterStart
    val centerEnd: Alignment get() = Alignment.CenterEnd
    val bottomCenter: Alignment get() = Alignment.BottomCenter
    /**
     * Top is Row's default vertical alignment, and Start below is Column's default horizontal one.
     */
    val rowTop: Alignment.Vertical get() = Alignment.Top
    val rowVertical: Alignment.Vertical get() = Alignment.Top
    val centerVertically: Alignment.Vertical get() = Alignment.CenterVertically
    val columnStart: Alignment.Horizontal get() = Alignment.Start
    val start: Alignment.Horizontal get() = Alignment.Start
    val horizontal: Alignment.Horizontal get() = Alignment.Start
}

/**
 * Two more getters, for Row's default and Box's default.
 */
object AlignmentValues {
    val top: Alignment.Vertical get() = Alignment.Top
    val boxContentAlignment: Alignment get() = Alignment.TopStart
}

/** RoundedCornerShape; the Int form is a percentage of the shorter side. */
object CornerRadiusFactory {
    /**
     * The radius is that percentage of the shorter side: 50 on a 40 by 100 px box gives 20 px
     * corners, a pill shape.
     */
    fun rounded(percent: Int) = androidx.compose.foundation.shape.RoundedCornerShape(percent)
    fun roundedCorner(size: androidx.compose.ui.unit.Dp) = androidx.compose.foundation.shape.RoundedCornerShape(size)
    /**
     * CircleShape is RoundedCornerShape at 50 percent.
     */
    @JvmField val ROUND: androidx.compose.ui.graphics.Shape = androidx.compose.foundation.shape.CircleShape
    /** The Java dialect passes the Dp as a raw float. */
    @JvmStatic fun roundedCorner(size: Float) = androidx.compose.foundation.shape.RoundedCornerShape(androidx.compose.ui.unit.Dp(size))
    /**
     * The same CircleShape as ROUND. A property and a function can share the name roundedShape
     * because Kotlin keeps the two namespaces apart.
     */
    @JvmField val roundedShape: androidx.compose.ui.graphics.Shape = androidx.compose.foundation.shape.CircleShape
    /** RoundedCornerShape(percent), as the USB toolbar's menu clips itself. */
    fun roundedShape(percent: Int) = androidx.compose.foundation.shape.RoundedCornerShape(percent)
}

/** `state.value = value`, which R8 outlined under these names. */
abstract class StateSetterNames {
    /**
     * Each name writes value into state as it is. The write is recorded in the current snapshot,
     * and under a structural policy an equal value counts as no change.
     */
    fun <T> setIntState(value: T, state: MutableState<T>) { state.value = value }
    fun <T> setIntValue(value: T, state: MutableState<T>) { state.value = value }
    fun <T> setInt(value: T, state: MutableState<T>) { state.value = value }
    fun <T> setStateValue(value: T, state: MutableState<T>) { state.value = value }
    fun <T> update(value: T, state: MutableState<T>) { state.value = value }
    fun <T> setDp(value: T, state: MutableState<T>) { state.value = value }
}

/**
 * Four holders with the same setters.
 */
object StateUtils : StateSetterNames()
object StateHelpers : StateSetterNames()
object IntStates : StateSetterNames()
object StateWriter : StateSetterNames()

/** composableLambda(composer, key, tracked = true, block), the wrapper lowered code builds content lambdas with (as cy.E: the block's composer wrapped in `c`). */
abstract class ComposableLambdaNames {
    /**
     * Forwards to cy.E with the arguments unchanged; the other three names call this one.
     */
    fun composableLambda(composer: androidx.compose.runtime.Composer, key: Int, block: Any): androidx.compose.runtime.internal.ComposableLambda =
        cy.E(composer, key, block)
    fun create(composer: androidx.compose.runtime.Composer, key: Int, block: Any): androidx.compose.runtime.internal.ComposableLambda =
        composableLambda(composer, key, block)
    fun rememberLambda(composer: androidx.compose.runtime.Composer, key: Int, block: Any): androidx.compose.runtime.internal.ComposableLambda =
        composableLambda(composer, key, block)
    fun rememberComposableLambda(composer: androidx.compose.runtime.Composer, key: Int, block: Any): androidx.compose.runtime.internal.ComposableLambda =
        composableLambda(composer, key, block)
}

/**
 * Two holders with the inherited lambda builders.
 */
object ComposableLambdas : ComposableLambdaNames()
object ComposableLambdaFactory : ComposableLambdaNames()

/**
 * A top-level form that needs no holder: Kotlin in this package calls it by name, and Java calls
 * it as LibraryJoinsComposeKt.updateChangedFlags.
 */
fun updateChangedFlags(flags: Int): Int = androidx.compose.runtime.updateChangedFlags(flags)
