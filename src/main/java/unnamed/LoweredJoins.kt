@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.runtime.ExperimentalComposeApi::class)
package unnamed

import androidx.compose.material.icons.filled.MoreVert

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
    /** the three-dot menu's icon and its dropdown's shape */
    @JvmStatic fun menuIcon(): androidx.compose.ui.graphics.vector.ImageVector = androidx.compose.material.icons.Icons.Filled.MoreVert
    @JvmField val menuShape: androidx.compose.ui.graphics.Shape = androidx.compose.foundation.shape.RoundedCornerShape(androidx.compose.ui.unit.Dp(12f))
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
}

/** compose */
object RowWeights {
}

/** compose */
object SpacerComposable {
    /** the group a transition's targetValueByState lambda opens (its argument, the state, isn't read); tell whether tracing is on */
    @JvmStatic fun startGroupAndCheckTracing(state: Any?, composer: androidx.compose.runtime.Composer, key: Int): Boolean {
        composer.startReplaceableGroup(key)
        return androidx.compose.runtime.isTraceInProgress()
    }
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
    /** Icons.Filled.MoreVert */
    @JvmStatic fun t(): androidx.compose.ui.graphics.vector.ImageVector = androidx.compose.material.icons.Icons.Filled.MoreVert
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

/** androidx.compose.material3.TextKt (Text with raw colour, sizes and masks) as lowered Kotlin calls it. */
object TextKt {
    @JvmStatic fun Text(
        text: String, modifier: androidx.compose.ui.Modifier?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: Any?, fontFamily: Any?,
        letterSpacing: Long, textDecoration: Any?, textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        onTextLayout: Any?, style: Any?, composer: androidx.compose.runtime.Composer, changed: Int, changed1: Int, default: Int,
    ) = androidx.compose.material3.g1.b(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
        textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, default)
}

/** androidx.compose.material3.TextFieldKt (TextField(String, ...)) as lowered Kotlin calls it. */
object TextFieldKt {
    @JvmStatic fun TextField(
        value: String, onValueChange: Function1<*, *>, modifier: androidx.compose.ui.Modifier?, enabled: Boolean, readOnly: Boolean, textStyle: Any?,
        label: Any?, placeholder: Any?, leadingIcon: Any?, trailingIcon: Any?, prefix: Any?, suffix: Any?, supportingText: Any?, isError: Boolean,
        visualTransformation: Any?, keyboardOptions: Any?, keyboardActions: Any?, singleLine: Boolean, maxLines: Int, minLines: Int,
        interactionSource: Any?, shape: Any?, colors: Any?, composer: androidx.compose.runtime.Composer, changed: Int, changed1: Int, changed2: Int, default: Int,
    ) {
        val change: Function1<String, Unit> = { (onValueChange as Function1<Any?, Any?>).invoke(it); Unit }
        unnamed.lowered.Jvm.call("androidx.compose.material3.TextFieldKt", "TextField", value, change, modifier ?: androidx.compose.ui.Modifier,
            enabled, readOnly, textStyle, label, placeholder, leadingIcon, trailingIcon, prefix, suffix, supportingText, isError,
            visualTransformation, keyboardOptions, keyboardActions, singleLine, maxLines, minLines, interactionSource, shape, colors,
            composer, changed, changed1, changed2, default)
    }
}

/** androidx.compose.foundation.lazy.LazyDslKt (LazyColumn) as lowered Kotlin calls it. */
object LazyDslKt {
    @JvmStatic fun LazyColumn(
        modifier: androidx.compose.ui.Modifier?, state: Any?, contentPadding: Any?, reverseLayout: Boolean, verticalArrangement: Any?,
        horizontalAlignment: Any?, flingBehavior: Any?, userScrollEnabled: Boolean, content: Function1<*, *>,
        composer: androidx.compose.runtime.Composer, changed: Int, default: Int,
    ) {
        val body: Function1<androidx.compose.foundation.lazy.LazyListScope, Unit> = { (content as Function1<Any?, Any?>).invoke(it); Unit }
        unnamed.lowered.Jvm.call("androidx.compose.foundation.lazy.LazyDslKt", "LazyColumn", modifier, state, contentPadding, reverseLayout,
            verticalArrangement, horizontalAlignment, flingBehavior, userScrollEnabled, body, composer, changed, default)
    }
}

/** A transition's segment, as the lowered Java holds it (`ag2 segment = transition.c()`). */
interface ag2 : androidx.compose.animation.core.Transition.Segment<Any?>

/** A transition animation's state (`d.j`), whose value the Java code reads through `valueState`. */
class AnimatedValueState(@JvmField val valueState: androidx.compose.runtime.State<*>)

/** A TwoWayConverter (`g.a`), boxed for the Java code's `ValueConverter converter = g.a`. */
class ValueConverter(@JvmField val converter: androidx.compose.animation.core.TwoWayConverter<*, *>)
/** androidx.compose.material3.ButtonKt, which Kotlin can't name (a file facade): called by its JVM name. */
object ButtonKt {
    @JvmStatic fun TextButton(
        onClick: Any?, modifier: Any?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?, border: Any?,
        contentPadding: Any?, interactionSource: Any?, content: Any?, composer: androidx.compose.runtime.Composer, changed: Int, default: Int,
    ) {
        unnamed.lowered.Jvm.call("androidx.compose.material3.ButtonKt", "TextButton", onClick, modifier, enabled, shape, colors,
            elevation, border, contentPadding, interactionSource, content, composer, changed, default)
    }
}

/** androidx.compose.material3.OutlinedTextFieldKt (a file facade): OutlinedTextField(String, ...) by its JVM name. */
object OutlinedTextFieldKt {
    @JvmStatic fun OutlinedTextField(
        value: String, onValueChange: (String) -> Unit, modifier: Any?, enabled: Boolean, readOnly: Boolean, textStyle: Any?,
        label: Any?, placeholder: Any?, leadingIcon: Any?, trailingIcon: Any?, prefix: Any?, suffix: Any?, supportingText: Any?,
        isError: Boolean, visualTransformation: Any?, keyboardOptions: Any?, keyboardActions: Any?, singleLine: Boolean,
        maxLines: Int, minLines: Int, interactionSource: Any?, shape: Any?, colors: Any?,
        composer: androidx.compose.runtime.Composer, changed: Int, changed1: Int, changed2: Int, default: Int,
    ) {
        unnamed.lowered.Jvm.call("androidx.compose.material3.OutlinedTextFieldKt", "OutlinedTextField", value, onValueChange,
            modifier, enabled, readOnly, textStyle, label, placeholder, leadingIcon, trailingIcon, prefix, suffix, supportingText,
            isError, visualTransformation, keyboardOptions, keyboardActions, singleLine, maxLines, minLines, interactionSource,
            shape, colors, composer, changed, changed1, changed2, default)
    }
}

/** KeyboardOptions(capitalization, ...) in its `$default` form: only the masked-in capitalization is given. */
fun TextInputOptions(capitalization: Int, autoCorrect: Int, keyboardType: Int, default: Int): androidx.compose.foundation.text.KeyboardOptions {
    require(default == 30) { "KeyboardOptions mask $default not joined" }
    val caps = androidx.compose.ui.text.input.KeyboardCapitalization.Companion
    return androidx.compose.foundation.text.KeyboardOptions(capitalization = listOf(caps.None, caps.Characters, caps.Words, caps.Sentences)[capitalization])
}
