@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.runtime.ExperimentalComposeApi::class)
package unnamed

// Names the first commit's lowered code calls, joined to the real library under the names called.

/** compose */
object BoxMeasure {
}

/** compose */
object ColumnLayout {
}

/** compose */
object ColumnPolicies {
}

/** compose */
object ComposeEmitter {
    /** set the composite key hash: remember it and apply SetCompositeKeyHash */
    @JvmStatic fun updateCompositeKeyHash(hash: Int, composer: androidx.compose.runtime.Composer, hash2: Int, block: Any) = hf2.m(hash, composer, hash2, block)
    /** run the modifier materializer on SkippableUpdater(composer), then open the content group `key` */
    @JvmStatic fun emitContent(changed: Int, materializer: Any, updater: ComposerBlock, composer: androidx.compose.runtime.Composer, key: Int) =
        hf2.n(changed, materializer, androidx.compose.runtime.SkippableUpdater<Any?>(updater.composer), composer, key)
    /** close content group, node, layout group, box group */
    @JvmStatic fun endGroups(composer: androidx.compose.runtime.Composer, a: Boolean, b: Boolean, c: Boolean, d: Boolean) { hf2.t(composer, a, b, c, d) }
    /** the same, then tell whether tracing is on */
    @JvmStatic fun endGroupsAndIsTracing(composer: androidx.compose.runtime.Composer, a: Boolean, b: Boolean, c: Boolean, d: Boolean): Boolean = hf2.t(composer, a, b, c, d)
}

/** compose */
object ComposeHelpers {
}

/** compose */
object ComposeOutlines {
}

/** compose */
object ComposerHelpers {
    /** "/" + value, as the outlined string concatenation */
    @JvmStatic fun concat(prefix: String, value: Any?): String = prefix + value
    /** close node, layout group, outer group (true = endNode); tell whether tracing is on */
    @JvmStatic fun endGroupsAndCheckTracing(composer: androidx.compose.runtime.Composer, a: Boolean, b: Boolean, c: Boolean): Boolean {
        for (isNode in booleanArrayOf(a, b, c)) if (isNode) composer.endNode() else composer.endReplaceableGroup()
        return androidx.compose.runtime.isTraceInProgress()
    }
    /** the volume power curve's exponent (VolumeCurve.exponent) */
    @JvmStatic fun volumeCurveFactor(limit: Int, base: Int, range: Float, factor: Float): Double =
        VolumeCurve.exponent(limit, base, range, factor).toDouble()
}

/** compose */
object EffectHelpers {
}

/** compose */
object LayoutHelpers {
}

/** compose */
object NodeUpdater {
}

/** compose */
object RememberHelpers {
}

/** compose */
object ResourceHelper {
    /** the Shape passed to background() */
    @JvmField val shadowBrush: androidx.compose.ui.graphics.Shape = androidx.compose.ui.graphics.RectangleShape
    /** a drawable's id by name, 0 when there is none */
    @JvmStatic fun getDrawableId(context: android.content.Context, name: String): Int =
        com.zennera.precisevolume.AppUtils.getDrawableIdentifier(context, name)
    /** LaunchedEffect(key1, block) */
    @JvmStatic fun launchedEffect(key1: Any?, block: suspend kotlinx.coroutines.CoroutineScope.() -> Unit, composer: androidx.compose.runtime.Composer, changed: Int) =
        js0.c(key1, block, composer, changed)
}

/** compose */
object RippleFactory {
}

/** compose */
object RowColumnMeasure {
}

/** compose */
object RowLayout {
}

/** compose */
object RowPolicies {
    /** rowMeasurePolicy */
    @JvmStatic fun rowPolicy(h: Any, v: Any, composer: androidx.compose.runtime.Composer, changed: Int) = vv1.a(h, v, composer, changed)
}

/** compose */
object RowWeights {
}

/** compose */
object SpacerComposable {
}

/** compose */
object UiNodeCompanion {
}

/** compose */
object a20 {
    /** currentCompositeKeyHash */
    @JvmStatic fun z(composer: androidx.compose.runtime.Composer): Int =
        unnamed.lowered.Jvm.call("androidx.compose.runtime.ComposablesKt", "getCurrentCompositeKeyHash", composer, 0) as Int
    @JvmStatic fun L(): Unit = androidx.compose.runtime.invalidApplier()
}

/** compose */
object br1 {
    /** mutableStateOf(value, policy) */
    @JvmStatic fun p0(value: Any?, policy: androidx.compose.runtime.SnapshotMutationPolicy<*>): androidx.compose.runtime.MutableState<Any?> =
        androidx.compose.runtime.mutableStateOf(value, policy as androidx.compose.runtime.SnapshotMutationPolicy<Any?>)
    /** derivedStateOf(calculation) */
    @JvmStatic fun K(calculation: () -> Any?): androidx.compose.runtime.State<Any?> = androidx.compose.runtime.derivedStateOf(calculation)
}

/** compose */
object cy {
    /** composableLambda(composer, key, tracked = true, block); a block that is a ComposableLambda already passes through. */
    @JvmStatic fun E(composer: androidx.compose.runtime.Composer, key: Int, block: Any): androidx.compose.runtime.internal.ComposableLambda =
        if (block is androidx.compose.runtime.internal.ComposableLambda) block
        else androidx.compose.runtime.internal.composableLambda(composer, key, true, unnamed.lowered.wrapComposerArg(block))
}

/** compose */
object e3 {
    /** rememberCoroutineScope's outlined tail: wrap the scope in its canceller and remember it. */
    @JvmStatic fun f(scope: kotlinx.coroutines.CoroutineScope, composer: androidx.compose.runtime.Composer): Any {
        val holder = androidx.compose.runtime.e(scope)
        composer.updateRememberedValue(holder)
        return holder
    }
}

/** kotlin-std */
object f72 {
}

/** compose */
object g6 {
    @JvmField val P: Any = androidx.compose.runtime.Composer.Empty
    @JvmField val I: androidx.compose.ui.Alignment.Vertical = androidx.compose.ui.Alignment.CenterVertically
}

/** compose */
object gr0 {
    /** stringArrayResource, called by its JVM name */
    @JvmStatic fun H(id: Int, composer: androidx.compose.runtime.Composer): Array<String> =
        unnamed.lowered.Jvm.call("androidx.compose.ui.res.StringResources_androidKt", "stringArrayResource", id, composer, 0) as Array<String>
}

/** compose */
object gv3 {
    @JvmStatic fun x(): Boolean = androidx.compose.runtime.isTraceInProgress()
    @JvmStatic fun I(info: String) = androidx.compose.runtime.traceEventStart(-1, -1, -1, info)
    @JvmStatic fun H() = androidx.compose.runtime.traceEventEnd()
}

/** compose */
object hf2 {
    /** set the composite key hash: remember it and apply SetCompositeKeyHash */
    @JvmStatic fun m(hash: Int, composer: androidx.compose.runtime.Composer, hash2: Int, block: Any) {
        composer.updateRememberedValue(hash)
        composer.apply(hash2, block as Any?.(Int) -> Unit)
    }
    /** run the modifier materializer on the SkippableUpdater, then open the content group `key` */
    @JvmStatic fun n(changed: Int, materializer: Any, updater: Any, composer: androidx.compose.runtime.Composer, key: Int) {
        (materializer as androidx.compose.runtime.internal.ComposableLambda).invoke(updater, composer, changed)
        composer.startReplaceableGroup(key)
    }
    /** close content group, node, layout group, row/box group; tell whether tracing is on */
    @JvmStatic fun t(composer: androidx.compose.runtime.Composer, a: Boolean, b: Boolean, c: Boolean, d: Boolean): Boolean {
        for (isNode in booleanArrayOf(a, b, c, d)) if (isNode) composer.endNode() else composer.endReplaceableGroup()
        return androidx.compose.runtime.isTraceInProgress()
    }
}

/** compose */
object js0 {
    /** createCompositionCoroutineScope */
    @JvmStatic fun v(context: kotlin.coroutines.CoroutineContext, composer: androidx.compose.runtime.Composer): kotlinx.coroutines.CoroutineScope =
        androidx.compose.runtime.createCompositionCoroutineScope(context, composer)
    /** LaunchedEffect(key1, block), called by its JVM name */
    @JvmStatic fun c(key1: Any?, block: Any, composer: androidx.compose.runtime.Composer, changed: Int) {
        unnamed.lowered.Jvm.call("androidx.compose.runtime.EffectsKt", "LaunchedEffect", key1, block, composer, changed)
    }
}

/** compose */
object k10 {
    /** end the previous group, start `key`, read the state */
    @JvmStatic fun i(composer: androidx.compose.runtime.Composer, isNode: Boolean, key: Int, state: androidx.compose.runtime.State<*>): Any? {
        if (isNode) composer.endNode() else composer.endReplaceableGroup()
        composer.startReplaceableGroup(key)
        return state.value
    }
    /** a new ObjectRef, then start `key` */
    @JvmStatic fun r(composer: androidx.compose.runtime.Composer, key: Int): kotlin.jvm.internal.Ref.ObjectRef<Any?> {
        val ref = kotlin.jvm.internal.Ref.ObjectRef<Any?>()
        composer.startReplaceableGroup(key)
        return ref
    }
}

/** compose */
object lE {
}

/** compose */
object os {
}

/** compose */
object pv1 {
}

/** compose */
object qs {
}

/** compose */
object rr {
}

/** compose */
object v35 {
    /** getSp(int) as the raw packed long the lowered call passes on */
    @JvmStatic fun T(value: Int): Long = unnamed.lowered.Jvm.call("androidx.compose.ui.unit.TextUnitKt", "getSp", value) as Long
}

/** compose */
object vv1 {
    /** rowMeasurePolicy, called by its JVM name */
    @JvmStatic fun a(h: Any, v: Any, composer: androidx.compose.runtime.Composer, changed: Int): androidx.compose.ui.layout.MeasurePolicy =
        unnamed.lowered.Jvm.call("androidx.compose.foundation.layout.RowKt", "rowMeasurePolicy", h, v, composer, changed) as androidx.compose.ui.layout.MeasurePolicy
}

/** compose */
object yu1 {
}

/** SkippableUpdater(composer) in the readable Java dialect, as `new ComposerBlock(composer)`. */
class ComposerBlock(@JvmField val composer: androidx.compose.runtime.Composer)

/** SkippableUpdater(composer), boxed (a value class handed on as Object). */
fun f32(composer: androidx.compose.runtime.Composer): Any = androidx.compose.runtime.SkippableUpdater<Any?>(composer)

/** The readable dialect's names for the outlined layout-emit helpers (hf2). */
object ComposeGroupHelpers {
    @JvmStatic fun updateKeyHash(hash: Int, composer: androidx.compose.runtime.Composer, hash2: Int, block: Any) = hf2.m(hash, composer, hash2, block)
    @JvmStatic fun materializeAndStartGroup(changed: Int, materializer: Any, updater: Any, composer: androidx.compose.runtime.Composer, key: Int) =
        hf2.n(changed, materializer, updater, composer, key)
    @JvmStatic fun endGroups(composer: androidx.compose.runtime.Composer, a: Boolean, b: Boolean, c: Boolean, d: Boolean) { hf2.t(composer, a, b, c, d) }
    @JvmStatic fun endGroupsAndCheckTracing(composer: androidx.compose.runtime.Composer, a: Boolean, b: Boolean, c: Boolean, d: Boolean): Boolean =
        hf2.t(composer, a, b, c, d)
}

/** SkippableUpdater(composer), boxed, in the readable dialect. */
fun SkippableNodeUpdater(composer: androidx.compose.runtime.Composer): Any = f32(composer)

/** The volume ceiling: the number of volume steps (the media volume's range). */
object CeilingSettings {
    @JvmStatic fun current(): Int = VolumeSteps.maxLargeIntVolume()
}

/** The volume ceiling (`r21.e()`), as the volume input dialog reads it. */
object r21 {
    @JvmStatic fun e(): Int = VolumeSteps.maxLargeIntVolume()
}

/** A volume curve amplitude as steps of the ceiling (`kj2.r(ceiling, volume)`). */
object kj2 {
    @JvmStatic fun r(limit: Int, volume: Float): Int = VolumeConversions.volumeToSteps(limit, volume)
}

/** kotlin-std: ArraysKt.toList */
object ff {
    @JvmStatic fun <T> D0(array: Array<out T>): List<T> = array.toList()
}

/** kotlin-std: the text handed on as it is (String.valueOf) */
object c10 {
    @JvmStatic fun b(text: String): String = text
}

/** KeyboardOptions' default-mask constructor as R8 left it: capitalization, keyboard type, IME action, mask. */
fun KeyboardSettings(capitalization: Int, keyboardType: Int, imeAction: Int, default: Int) =
    keyboardOptionsOf(capitalization, keyboardType, imeAction, default)
fun KeyboardOptionsHolder(capitalization: Int, keyboardType: Int, imeAction: Int, default: Int) =
    keyboardOptionsOf(capitalization, keyboardType, imeAction, default)
private fun keyboardOptionsOf(capitalization: Int, keyboardType: Int, imeAction: Int, default: Int): androidx.compose.foundation.text.KeyboardOptions {
    // The value classes' constructors are internal: each value is the constant whose Int (its hashCode) is given.
    val capitalizations = androidx.compose.ui.text.input.KeyboardCapitalization.Companion.run { listOf(None, Characters, Words, Sentences) }
    val types = androidx.compose.ui.text.input.KeyboardType.Companion.run { listOf(Text, Ascii, Number, Phone, Uri, Email, Password, NumberPassword, Decimal) }
    val actions = androidx.compose.ui.text.input.ImeAction.Companion.run { listOf(Default, None, Go, Search, Send, Previous, Next, Done) }
    return androidx.compose.foundation.text.KeyboardOptions(
        capitalization = if (default and 1 != 0) androidx.compose.ui.text.input.KeyboardCapitalization.Unspecified
            else capitalizations.first { it.hashCode() == capitalization },
        keyboardType = if (default and 4 != 0) androidx.compose.ui.text.input.KeyboardType.Unspecified else types.first { it.hashCode() == keyboardType },
        imeAction = if (default and 8 != 0) androidx.compose.ui.text.input.ImeAction.Unspecified else actions.first { it.hashCode() == imeAction },
    )
}
