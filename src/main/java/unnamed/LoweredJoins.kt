@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.runtime.ExperimentalComposeApi::class)
package unnamed

import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.ui.zIndex

// Names the first commit's lowered code calls, joined to the real library under the names called.

/** compose */
object BoxMeasure {
    /** rowMeasurePolicy(horizontalArrangement, verticalAlignment) */
    @JvmStatic fun rowMeasurePolicy(h: androidx.compose.foundation.layout.Arrangement.Horizontal, v: androidx.compose.ui.Alignment.Vertical,
                                    composer: androidx.compose.runtime.Composer, changed: Int): androidx.compose.ui.layout.MeasurePolicy = vv1.a(h, v, composer, changed)
    /** rowMeasurePolicy (vv1.a) */
    @JvmStatic fun rowMeasurePolicy(h: Any, v: Any, composer: androidx.compose.runtime.Composer, changed: Int) = vv1.a(h, v, composer, changed)
    /** rowMeasurePolicy */
    @JvmStatic fun a(arrangement: Any, alignment: Any, composer: androidx.compose.runtime.Composer, changed: Int): androidx.compose.ui.layout.MeasurePolicy =
        vv1.a(arrangement, alignment, composer, changed)
}

/** compose */
object ColumnLayout {
    /** columnMeasurePolicy, called by its JVM name */
    @JvmStatic fun measurePolicy(arrangement: Any, alignment: Any, composer: androidx.compose.runtime.Composer, changed: Int): androidx.compose.ui.layout.MeasurePolicy =
        unnamed.lowered.Jvm.call("androidx.compose.foundation.layout.ColumnKt", "columnMeasurePolicy", arrangement, alignment, composer, changed) as androidx.compose.ui.layout.MeasurePolicy
}

/** compose */
object ColumnPolicies {
    fun columnMeasurePolicy(arrangement: Any, alignment: Any, composer: androidx.compose.runtime.Composer, changed: Int) = RowColumnMeasure.a(arrangement, alignment, composer, changed)
    fun measurePolicy(arrangement: Any, alignment: Any, composer: androidx.compose.runtime.Composer, changed: Int) = RowColumnMeasure.a(arrangement, alignment, composer, changed)
}

/** compose */
object ComposeEmitter {
    /** set the composite key hash: remember it and apply SetCompositeKeyHash */
    @JvmStatic fun updateCompositeKeyHash(hash: Int, composer: androidx.compose.runtime.Composer, hash2: Int, block: Any) = hf2.m(hash, composer, hash2, block)
    /** run the modifier materializer on SkippableUpdater(composer), then open the content group `key` */
    @JvmStatic fun emitContent(changed: Int, materializer: Any, updater: ComposerBlock, composer: androidx.compose.runtime.Composer, key: Int) =
        hf2.n(changed, materializer, androidx.compose.runtime.SkippableUpdater<Any?>(updater.composer), composer, key)
    /** close content group, node, layout group, box group */
    @JvmStatic fun endGroups(composer: androidx.compose.runtime.Composer, a: Boolean, b: Boolean, c: Boolean, d: Boolean): Boolean = hf2.t(composer, a, b, c, d)
    /** the same, then tell whether tracing is on */
    @JvmStatic fun endGroupsAndIsTracing(composer: androidx.compose.runtime.Composer, a: Boolean, b: Boolean, c: Boolean, d: Boolean): Boolean = hf2.t(composer, a, b, c, d)
    /** the readable Java dialect's names for the three above */
    @JvmStatic fun setCompositeKeyHash(hash: Int, composer: androidx.compose.runtime.Composer, hash2: Int, block: Any) = hf2.m(hash, composer, hash2, block)
    @JvmStatic fun applyCompositeKeyHash(hash: Int, composer: androidx.compose.runtime.Composer, hash2: Int, block: Any) = hf2.m(hash, composer, hash2, block)
    @JvmStatic fun materialize(changed: Int, materializer: Any, updater: ComposerBlock, composer: androidx.compose.runtime.Composer, key: Int) =
        emitContent(changed, materializer, updater, composer, key)
    /** the R8 Java dialect: the updater is `new f32(composer)` */
    @JvmStatic fun emitContent(changed: Int, materializer: Any, updater: unnamed.j.f32, composer: androidx.compose.runtime.Composer, key: Int) =
        hf2.n(changed, materializer, androidx.compose.runtime.SkippableUpdater<Any?>(updater.composer), composer, key)
    @JvmStatic fun endNodeGroups(composer: androidx.compose.runtime.Composer, a: Boolean, b: Boolean, c: Boolean, d: Boolean) { hf2.t(composer, a, b, c, d) }
    @JvmStatic fun endNodeGroupsAndCheckTrace(composer: androidx.compose.runtime.Composer, a: Boolean, b: Boolean, c: Boolean, d: Boolean): Boolean = hf2.t(composer, a, b, c, d)
    /** the readable dialect's name for emitContent */
    @JvmStatic fun invokeContentAndStartGroup(changed: Int, materializer: Any, updater: ComposerBlock, composer: androidx.compose.runtime.Composer, key: Int) =
        emitContent(changed, materializer, updater, composer, key)
    /** endGroups, then tell whether tracing is on */
    @JvmStatic fun endGroupsAndCheckTrace(composer: androidx.compose.runtime.Composer, a: Boolean, b: Boolean, c: Boolean, d: Boolean): Boolean = hf2.t(composer, a, b, c, d)
    /** R8's names: m updateCompositeKeyHash, n emitContent, t endGroups */
    @JvmStatic fun m(hash: Int, composer: androidx.compose.runtime.Composer, hash2: Int, block: Any) = hf2.m(hash, composer, hash2, block)
    @JvmStatic fun n(changed: Int, materializer: Any, updater: ComposerBlock, composer: androidx.compose.runtime.Composer, key: Int) =
        emitContent(changed, materializer, updater, composer, key)
    @JvmStatic fun t(composer: androidx.compose.runtime.Composer, a: Boolean, b: Boolean, c: Boolean, d: Boolean): Boolean = hf2.t(composer, a, b, c, d)
    @JvmStatic fun startLayoutContent(changed: Int, materializer: Any, updater: ComposerBlock, composer: androidx.compose.runtime.Composer, key: Int) =
        hf2.n(changed, materializer, androidx.compose.runtime.SkippableUpdater<Any?>(updater.composer), composer, key)
    @JvmStatic fun endLayout(composer: androidx.compose.runtime.Composer, a: Boolean, b: Boolean, c: Boolean, d: Boolean) { hf2.t(composer, a, b, c, d) }
    @JvmStatic fun endLayoutAndCheckTrace(composer: androidx.compose.runtime.Composer, a: Boolean, b: Boolean, c: Boolean, d: Boolean): Boolean = hf2.t(composer, a, b, c, d)
    @JvmStatic fun invokeSkippableContent(changed: Int, materializer: Any, updater: ComposerBlock, composer: androidx.compose.runtime.Composer, key: Int) =
        hf2.n(changed, materializer, androidx.compose.runtime.SkippableUpdater<Any?>(updater.composer), composer, key)
    /** p closes the groups and tells whether tracing is on (as t) */
    @JvmStatic fun p(composer: androidx.compose.runtime.Composer, a: Boolean, b: Boolean, c: Boolean, d: Boolean): Boolean = hf2.t(composer, a, b, c, d)
    /** the readable Java dialect's names: applyKeyHash (set the compound key hash), invokeContent (materialize, open group `key`) */
    @JvmStatic fun applyKeyHash(hash: Int, composer: androidx.compose.runtime.Composer, hash2: Int, block: Any) = hf2.m(hash, composer, hash2, block)
    @JvmStatic fun invokeContent(changed: Int, materializer: Any, updater: ComposerBlock, composer: androidx.compose.runtime.Composer, key: Int) =
        emitContent(changed, materializer, updater, composer, key)
    /** the expandable card's names for emitContent and endGroupsAndCheckTrace */
    @JvmStatic fun startContent(changed: Int, materializer: Any, updater: ComposerBlock, composer: androidx.compose.runtime.Composer, key: Int) =
        emitContent(changed, materializer, updater, composer, key)
    @JvmStatic fun endContentAndTrace(composer: androidx.compose.runtime.Composer, a: Boolean, b: Boolean, c: Boolean, d: Boolean): Boolean = hf2.t(composer, a, b, c, d)
    /** the content lambda's prologue: the scope argument's null check, then whether tracing is on */
    @JvmStatic fun checkScopeAndTracing(changed: Number, scope: Any?, scopeName: String): Boolean {
        requireNotNull(scope) { scopeName }
        return androidx.compose.runtime.isTraceInProgress()
    }
    /** emitContent with the updater as `NodeUpdater(composer)` hands it (the boxed SkippableUpdater) */
    @JvmStatic fun emitContent(changed: Int, materializer: Any, updater: Any, composer: androidx.compose.runtime.Composer, key: Int) =
        hf2.n(changed, materializer, updater, composer, key)
    /** close content group, node, layout group, box group (endGroups); the second also tells whether tracing is on */
    @JvmStatic fun endNode(composer: androidx.compose.runtime.Composer, a: Boolean, b: Boolean, c: Boolean, d: Boolean): Boolean = hf2.t(composer, a, b, c, d)
    @JvmStatic fun endNodeAndCheckTracing(composer: androidx.compose.runtime.Composer, a: Boolean, b: Boolean, c: Boolean, d: Boolean): Boolean = hf2.t(composer, a, b, c, d)
    /** the lowered lambda's scope check, then whether tracing is on (AutomationSettingsAppsLambda16_2_12) */
    @JvmStatic fun shouldTrace(changed: Number, scope: Any?, name: String): Boolean {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, name)
        return androidx.compose.runtime.isTraceInProgress()
    }
    /** the same, under the name the opened-app equalizer chooser calls (AutomationSettingsAppsEqualizerPresetLambda) */
    @JvmStatic fun prepareTrace(changed: Int, scope: Any?, name: String): Boolean = shouldTrace(changed, scope, name)
}

/** compose */
object ComposeHelpers {
    @JvmStatic fun applyCompositeKeyHash(hash: Int, composer: androidx.compose.runtime.Composer, hash2: Int, block: Any) = hf2.m(hash, composer, hash2, block)
    /** close content group, node, layout group, row group; then tell whether tracing is on */
    @JvmStatic fun endGroups(composer: androidx.compose.runtime.Composer, a: Boolean, b: Boolean, c: Boolean, d: Boolean): Boolean = hf2.t(composer, a, b, c, d)
    /** the key hash and the modifier materializer under the names the preset dialog's button row calls */
    @JvmStatic fun setCompositeKeyHash(hash: Int, composer: androidx.compose.runtime.Composer, hash2: Int, block: Any) = hf2.m(hash, composer, hash2, block)
    @JvmStatic fun materializeContent(changed: Int, materializer: Any, updater: Any, composer: androidx.compose.runtime.Composer, key: Int) =
        hf2.n(changed, materializer, updater, composer, key)
}

/** compose */
object ComposeOutlines {
    fun applyKeyHash(hash: Int, composer: androidx.compose.runtime.Composer, hash2: Int, block: Any) = hf2.m(hash, composer, hash2, block)
    fun materializeContent(changed: Int, materializer: Any, updater: Any, composer: androidx.compose.runtime.Composer, key: Int) =
        hf2.n(changed, materializer, updater, composer, key)
    fun endGroups(composer: androidx.compose.runtime.Composer, a: Boolean, b: Boolean, c: Boolean, d: Boolean): Boolean = hf2.t(composer, a, b, c, d)
    /** the names the preset option rows call: the key hash, the materialized modifier, the closing groups */
    fun updateCompositeKeyHash(hash: Int, composer: androidx.compose.runtime.Composer, hash2: Int, block: Any) = hf2.m(hash, composer, hash2, block)
    fun materializeModifier(changed: Int, materializer: Any, updater: Any, composer: androidx.compose.runtime.Composer, key: Int) =
        hf2.n(changed, materializer, updater, composer, key)
    fun endNodeGroups(composer: androidx.compose.runtime.Composer, a: Boolean, b: Boolean, c: Boolean, d: Boolean) { hf2.t(composer, a, b, c, d) }
    fun endNodeGroupsAndCheckTrace(composer: androidx.compose.runtime.Composer, a: Boolean, b: Boolean, c: Boolean, d: Boolean): Boolean = hf2.t(composer, a, b, c, d)
    /** the key hash and the materialized modifier under the names the test-track player's card body (TestTrackPlayerLambda1) calls */
    fun updateKeyHash(hash: Int, composer: androidx.compose.runtime.Composer, hash2: Int, block: Any) = hf2.m(hash, composer, hash2, block)
    fun materialize(changed: Int, materializer: Any, updater: Any, composer: androidx.compose.runtime.Composer, key: Int) =
        hf2.n(changed, materializer, updater, composer, key)
}

/** compose */
object ComposerHelpers {
    /** start group `key`, stringResource(id), end it */
    @JvmStatic fun stringResourceGroup(composer: androidx.compose.runtime.Composer, key: Int, id: Int, composer2: androidx.compose.runtime.Composer, isNode: Boolean): String {
        composer.startReplaceableGroup(key)
        val text = gr0.I(id, composer)
        if (isNode) composer.endNode() else composer.endReplaceableGroup()
        return text
    }
    /** three ends (the outlined tail of a layout), then whether tracing is on */
    @JvmStatic fun endGroupsAndCheckTracing(composer: androidx.compose.runtime.Composer, a: Boolean, b: Boolean, c: Boolean): Boolean {
        for (isNode in booleanArrayOf(a, b, c)) if (isNode) composer.endNode() else composer.endReplaceableGroup()
        return androidx.compose.runtime.isTraceInProgress()
    }
    @JvmStatic fun startGroupsAndGetRemembered(composer: androidx.compose.runtime.Composer, key1: Int, key2: Int): Any? = RememberHelpers.startGroupsAndGetRemembered(composer, key1, key2)
    /** rememberCoroutineScope's tail: the scope in its canceller, remembered */
    @JvmStatic fun newScopeCanceller(scope: kotlinx.coroutines.CoroutineScope, composer: androidx.compose.runtime.Composer): Any = e3.f(scope, composer)
    /** remember { MutableInteractionSource() }'s outlined tail: create it and remember it */
    @JvmStatic fun newInteractionSource(composer: androidx.compose.runtime.Composer): androidx.compose.foundation.interaction.MutableInteractionSource =
        androidx.compose.foundation.interaction.MutableInteractionSource().also { composer.updateRememberedValue(it) }
    /** close three groups (the first an endNode when true), then tell whether tracing is on */
    @JvmStatic fun endGroupsAndIsTracing(composer: androidx.compose.runtime.Composer, a: Boolean, b: Boolean, c: Boolean): Boolean {
        for (isNode in booleanArrayOf(a, b, c)) if (isNode) composer.endNode() else composer.endReplaceableGroup()
        return androidx.compose.runtime.isTraceInProgress()
    }
    @JvmStatic fun currentCompositeKeyHash(composer: androidx.compose.runtime.Composer): Int = a20.z(composer)
    /** end the value lambda's group and box its Dp */
    @JvmStatic fun dpAfterGroup(composer: androidx.compose.runtime.Composer, isNode: Boolean, value: Float): unnamed.j.DpValue {
        if (isNode) composer.endNode() else composer.endReplaceableGroup()
        return unnamed.j.DpValue(value)
    }
    @JvmStatic fun currentKeyHash(composer: androidx.compose.runtime.Composer): Int = composer.compoundKeyHash
    @JvmStatic fun invalidApplier(): Unit = androidx.compose.runtime.invalidApplier()
    @JvmStatic fun endGroupsAndCheckTrace(composer: androidx.compose.runtime.Composer, a: Boolean, b: Boolean, c: Boolean): Boolean {
        for (isNode in booleanArrayOf(a, b, c)) if (isNode) composer.endNode() else composer.endReplaceableGroup()
        return androidx.compose.runtime.isTraceInProgress()
    }
    /** the volume power curve's exponent (VolumeCurve.exponent) */
    @JvmStatic fun volumeCurveFactor(limit: Int, base: Int, range: Float, factor: Float): Double =
        VolumeCurve.exponent(limit, base, range, factor).toDouble()
    /** "/" + value, as the outlined string concatenation */
    @JvmStatic fun concat(prefix: String, value: Any?): String = prefix + value
    /** dpAfterGroup by the name the profile type card calls it */
    @JvmStatic fun endGroupDp(composer: androidx.compose.runtime.Composer, isNode: Boolean, value: Float): unnamed.j.DpValue = dpAfterGroup(composer, isNode, value)
    /** dpAfterGroup under the name the expandable card calls */
    @JvmStatic fun endGroupAndWrapDp(composer: androidx.compose.runtime.Composer, isNode: Boolean, value: Float): unnamed.j.DpValue = dpAfterGroup(composer, isNode, value)
    /** newInteractionSource under the name the preset editor's rows call */
    @JvmStatic fun createInteractionSource(composer: androidx.compose.runtime.Composer): androidx.compose.foundation.interaction.MutableInteractionSource = newInteractionSource(composer)
    /** a layout's content: materializer(SkippableUpdater(updater), composer, changed), then start group `key` */
    @JvmStatic fun invokeContent(updater: androidx.compose.runtime.Composer, materializer: Any, composer: androidx.compose.runtime.Composer, changed: Int?, key: Int) {
        (materializer as androidx.compose.runtime.internal.ComposableLambda).invoke(androidx.compose.runtime.SkippableUpdater<Any?>(updater), composer, changed ?: 0)
        composer.startReplaceableGroup(key)
    }
    /** content(composer, changed), then two ends (endNode where true) */
    @JvmStatic fun invokeAndEndGroups(changed: Int, content: Any, composer: androidx.compose.runtime.Composer, a: Boolean, b: Boolean) {
        if (content is androidx.compose.runtime.internal.ComposableLambda) content.invoke(composer, changed)
        else (content as Function2<Any?, Any?, Any?>).invoke(composer, changed)
        for (isNode in booleanArrayOf(a, b)) if (isNode) composer.endNode() else composer.endReplaceableGroup()
    }
    /** rememberCoroutineScope's tail and remember { MutableInteractionSource() } under the names the preset dialog calls */
    @JvmStatic fun rememberScopeCanceller(scope: kotlinx.coroutines.CoroutineScope, composer: androidx.compose.runtime.Composer): Any = e3.f(scope, composer)
    @JvmStatic fun rememberInteractionSource(composer: androidx.compose.runtime.Composer): androidx.compose.foundation.interaction.MutableInteractionSource = newInteractionSource(composer)
    /** composableLambda(composer, key, block) */
    @JvmStatic fun composableLambda(composer: androidx.compose.runtime.Composer, key: Int, block: Any): androidx.compose.runtime.internal.ComposableLambda = cy.E(composer, key, block)
    /** `state.value = value`, as the Bluetooth disconnected chooser sets its icon */
    @JvmStatic fun <T> setIntValue(value: T, state: androidx.compose.runtime.MutableState<T>) { state.value = value }
}

/** compose */
object EffectHelpers {
    /** createCompositionCoroutineScope, LaunchedEffect(key1, block) and RectangleShape, as the preset dialog calls them */
    @JvmStatic fun createCompositionScope(context: kotlin.coroutines.CoroutineContext, composer: androidx.compose.runtime.Composer): kotlinx.coroutines.CoroutineScope = js0.v(context, composer)
    @JvmStatic fun launchedEffect(key1: Any?, block: Any, composer: androidx.compose.runtime.Composer, changed: Int) = js0.c(key1, block, composer, changed)
    @JvmField val RECTANGLE_SHAPE: androidx.compose.ui.graphics.Shape = androidx.compose.ui.graphics.RectangleShape
    /** createCompositionCoroutineScope, LaunchedEffect(key1, key2, block) and LaunchedEffect(key1, block), as the main content's parent calls them */
    @JvmStatic fun createCoroutineScope(context: kotlin.coroutines.CoroutineContext, composer: androidx.compose.runtime.Composer): kotlinx.coroutines.CoroutineScope = js0.v(context, composer)
    @JvmStatic fun launchEffectForKeys(key1: Any?, key2: Any?, block: Any, composer: androidx.compose.runtime.Composer, changed: Int) {
        unnamed.lowered.Jvm.call("androidx.compose.runtime.EffectsKt", "LaunchedEffect", key1, key2, block, composer, changed)
    }
    @JvmStatic fun launchEffectForKey(key1: Any?, block: Any, composer: androidx.compose.runtime.Composer, changed: Int) = js0.c(key1, block, composer, changed)
}

/** compose */
object LayoutHelpers {
    fun updateCompositeKeyHash(hash: Int, composer: androidx.compose.runtime.Composer, hash2: Int, block: Any) = hf2.m(hash, composer, hash2, block)
    fun applySkippableUpdate(changed: Int, materializer: Any, updater: ComposerUpdater, composer: androidx.compose.runtime.Composer, key: Int) =
        hf2.n(changed, materializer, androidx.compose.runtime.SkippableUpdater<Any?>(updater.composer), composer, key)
    fun endLayoutGroups(composer: androidx.compose.runtime.Composer, a: Boolean, b: Boolean, c: Boolean, d: Boolean): Boolean = hf2.t(composer, a, b, c, d)
    /** a box's content: the materializer on the SkippableUpdater, then the content group `key` */
    fun invokeContent(changed: Int, materializer: Any, updater: ComposerUpdater, composer: androidx.compose.runtime.Composer, key: Int) =
        applySkippableUpdate(changed, materializer, updater, composer, key)
    /** the layout's materialized modifier through its skippable updater (hf2.n) */
    fun materialize(changed: Int, materializer: Any, updater: ComposerUpdater, composer: androidx.compose.runtime.Composer, key: Int) =
        applySkippableUpdate(changed, materializer, updater, composer, key)
    fun endGroups(composer: androidx.compose.runtime.Composer, a: Boolean, b: Boolean, c: Boolean, d: Boolean): Boolean = hf2.t(composer, a, b, c, d)
    /** close content group, node, layout group, box group */
    fun endNode(composer: androidx.compose.runtime.Composer, a: Boolean, b: Boolean, c: Boolean, d: Boolean) { hf2.t(composer, a, b, c, d) }
}

/** compose */
object NodeUpdater {
    /** SkippableUpdater(composer), as `NodeUpdater(composer)` */
    operator fun invoke(composer: androidx.compose.runtime.Composer): Any = androidx.compose.runtime.SkippableUpdater<Any?>(composer)
}

/** compose */
object RememberHelpers {
    /** start two groups, read the remembered value */
    @JvmStatic fun startGroupsAndGetRemembered(composer: androidx.compose.runtime.Composer, key1: Int, key2: Int): Any? {
        composer.startReplaceableGroup(key1)
        composer.startReplaceableGroup(key2)
        return composer.rememberedValue()
    }
    /** rememberCoroutineScope's tail: the scope in its canceller, remembered */
    @JvmStatic fun rememberScope(scope: kotlinx.coroutines.CoroutineScope, composer: androidx.compose.runtime.Composer): Any = e3.f(scope, composer)
    /** remember { MutableInteractionSource() }'s outlined tail */
    @JvmStatic fun newInteractionSource(composer: androidx.compose.runtime.Composer): androidx.compose.foundation.interaction.MutableInteractionSource = ComposerHelpers.newInteractionSource(composer)
    @JvmStatic fun rememberedInGroups(composer: androidx.compose.runtime.Composer, key1: Int, key2: Int): Any? = startGroupsAndGetRemembered(composer, key1, key2)
    @JvmStatic fun rememberInteractionSource(composer: androidx.compose.runtime.Composer): androidx.compose.foundation.interaction.MutableInteractionSource = newInteractionSource(composer)
}

/** compose */
object ResourceHelper {
    /** the Shape passed to background() */
    @JvmField val shadowBrush: androidx.compose.ui.graphics.Shape = androidx.compose.ui.graphics.RectangleShape
    @JvmStatic fun createCoroutineScope(context: kotlin.coroutines.CoroutineContext, composer: androidx.compose.runtime.Composer): kotlinx.coroutines.CoroutineScope = js0.v(context, composer)
    @JvmStatic fun launchedEffect(key1: Any?, block: Any, composer: androidx.compose.runtime.Composer, changed: Int) = js0.c(key1, block, composer, changed)
    @JvmField val rectangleShape: androidx.compose.ui.graphics.Shape = androidx.compose.ui.graphics.RectangleShape
    /** the three-dot menu's icon and its dropdown's shape */
    @JvmStatic fun menuIcon(): androidx.compose.ui.graphics.vector.ImageVector = androidx.compose.material.icons.Icons.Filled.MoreVert
    @JvmField val menuShape: androidx.compose.ui.graphics.Shape = androidx.compose.foundation.shape.RoundedCornerShape(androidx.compose.ui.unit.Dp(12f))
    /** a drawable's id by its name; 0 when there is none */
    @JvmStatic fun getDrawableId(context: android.content.Context, name: String): Int = com.zennera.precisevolume.AppUtils.getDrawableIdentifier(context, name)
    /** colorResource(id) as the raw colour */
    @JvmStatic fun colorResource(id: Int, composer: androidx.compose.runtime.Composer, changed: Int): Long = unnamed.JsonUtil.colorResource(id, composer, changed)
    /** composableLambda(composer, key, block) */
    @JvmStatic fun composableLambda(composer: androidx.compose.runtime.Composer, key: Int, block: Any): androidx.compose.runtime.internal.ComposableLambda = cy.E(composer, key, block)
    /** the shape of a dropdown's background (the profile editor's 3-dot menu): the menu shape */
    @JvmField val backgroundShape: androidx.compose.ui.graphics.Shape = menuShape
    /** the same, as the profile list's 3-dot menu names it */
    @JvmField val defaultShape: androidx.compose.ui.graphics.Shape = menuShape
    /** SideEffect(effect): the effect runs after each successful composition (the lowered USB list's delete effect) */
    @JvmStatic fun sideEffect(effect: Function0<Unit>, composer: androidx.compose.runtime.Composer) {
        unnamed.lowered.Jvm.call("androidx.compose.runtime.EffectsKt", "SideEffect", effect, composer, 0)
    }
    /** a preset icon's drawable id by its name and suffix ("_white"), as the headphone page's unplugged chooser calls it: PresetHelpers.findDrawableId */
    @JvmStatic fun getDrawableId(iconName: String?, suffix: String, context: android.content.Context): Int = PresetHelpers.findDrawableId(iconName, suffix, context)
}

/** compose */
object RippleFactory {
    /** rememberRipple(bounded, radius): the material3 ripple */
    @JvmStatic fun createRipple(bounded: Boolean, radius: Float, composer: androidx.compose.runtime.Composer, changed: Int, default: Int): androidx.compose.foundation.Indication =
        androidx.compose.material3.ripple(bounded, androidx.compose.ui.unit.Dp(if (default and 2 != 0) Float.NaN else radius))
    /** rememberRipple as the Java-facing RippleIndication (an Indication) the expandable card holds */
    @JvmStatic fun rememberRipple(bounded: Boolean, radius: Float, composer: androidx.compose.runtime.Composer, changed: Int, default: Int): RippleIndication =
        object : RippleIndication, androidx.compose.foundation.IndicationNodeFactory by (createRipple(bounded, radius, composer, changed, default) as androidx.compose.foundation.IndicationNodeFactory) {}
}

/** compose */
object RowColumnMeasure {
    /** columnMeasurePolicy */
    @JvmStatic fun a(arrangement: Any, alignment: Any, composer: androidx.compose.runtime.Composer, changed: Int): androidx.compose.ui.layout.MeasurePolicy =
        unnamed.lowered.Jvm.call("androidx.compose.foundation.layout.ColumnKt", "columnMeasurePolicy", arrangement, alignment, composer, changed) as androidx.compose.ui.layout.MeasurePolicy
    /** columnMeasurePolicy, called by its JVM name */
    @JvmStatic fun columnMeasurePolicy(v: Any, h: Any, composer: androidx.compose.runtime.Composer, changed: Int): androidx.compose.ui.layout.MeasurePolicy =
        unnamed.lowered.Jvm.call("androidx.compose.foundation.layout.ColumnKt", "columnMeasurePolicy", v, h, composer, changed) as androidx.compose.ui.layout.MeasurePolicy
}

/** compose */
object RowLayout {
    /** rowMeasurePolicy(horizontalArrangement, verticalAlignment) */
    @JvmStatic fun measurePolicy(h: androidx.compose.foundation.layout.Arrangement.Horizontal, v: androidx.compose.ui.Alignment.Vertical,
                                 composer: androidx.compose.runtime.Composer, changed: Int): androidx.compose.ui.layout.MeasurePolicy = vv1.a(h, v, composer, changed)
}

/** compose */
object RowPolicies {
    @JvmStatic fun measurePolicy(h: androidx.compose.foundation.layout.Arrangement.Horizontal, v: androidx.compose.ui.Alignment.Vertical,
                                 composer: androidx.compose.runtime.Composer, changed: Int): androidx.compose.ui.layout.MeasurePolicy = vv1.a(h, v, composer, changed)
    /** rowMeasurePolicy */
    @JvmStatic fun rowPolicy(h: Any, v: Any, composer: androidx.compose.runtime.Composer, changed: Int) = vv1.a(h, v, composer, changed)
    @JvmStatic fun rowMeasurePolicy(h: Any, v: Any, composer: androidx.compose.runtime.Composer, changed: Int): androidx.compose.ui.layout.MeasurePolicy = vv1.a(h, v, composer, changed)
}

/** compose */
object RowWeights {
    /** RowScope.weight(weight) on the modifier */
    @JvmStatic fun weight(scope: androidx.compose.foundation.layout.RowScope, modifier: androidx.compose.ui.Modifier, weight: Float): androidx.compose.ui.Modifier =
        AlignmentHelper.weight(scope, modifier, weight)
}

/** compose */
object SpacerComposable {
    /** Spacer(modifier.height(height)), then end the content group */
    @JvmStatic fun spacerHeightThenEnd(modifier: androidx.compose.ui.Modifier, height: Float, composer: androidx.compose.runtime.Composer, changed: Int, isNode: Boolean) {
        androidx.compose.foundation.layout.b.b(androidx.compose.foundation.layout.q.g(modifier, height), composer, changed)
        if (isNode) composer.endNode() else composer.endReplaceableGroup()
    }
    /** open a value lambda's group (the state it gets is not read); tell whether tracing is on */
    @JvmStatic fun startValueGroup(state: Any?, composer: androidx.compose.runtime.Composer, key: Int): Boolean {
        composer.startReplaceableGroup(key)
        return androidx.compose.runtime.isTraceInProgress()
    }
    /** Spacer(height(size)), then the end of the enclosing group (endNode where isNode) */
    @JvmStatic fun spacerAndEndGroup(modifier: androidx.compose.ui.Modifier, size: Float, composer: androidx.compose.runtime.Composer, changed: Int, isNode: Boolean) {
        androidx.compose.foundation.layout.b.b(androidx.compose.foundation.layout.q.g(modifier, size), composer, changed)
        if (isNode) composer.endNode() else composer.endReplaceableGroup()
    }
    /** the group a transition's targetValueByState lambda opens (its argument, the state, isn't read); tell whether tracing is on */
    @JvmStatic fun startGroupAndCheckTracing(state: Any?, composer: androidx.compose.runtime.Composer, key: Int): Boolean {
        composer.startReplaceableGroup(key)
        return androidx.compose.runtime.isTraceInProgress()
}
    /** Spacer(modifier.height(height)), then close the enclosing group */
    @JvmStatic fun spacerThenEndGroup(modifier: androidx.compose.ui.Modifier, height: Float, composer: androidx.compose.runtime.Composer, changed: Int, isNode: Boolean) {
        unnamed.lowered.Jvm.call("androidx.compose.foundation.layout.SpacerKt", "Spacer", androidx.compose.foundation.layout.q.g(modifier, height), composer, changed)
        if (isNode) composer.endNode() else composer.endReplaceableGroup()
    }
    /** end the previous group, start `key`, read the state (k10.i) */
    @JvmStatic fun i(composer: androidx.compose.runtime.Composer, isNode: Boolean, key: Int, state: androidx.compose.runtime.State<*>): Any? = k10.i(composer, isNode, key, state)
    /** the expandable card's name for startValueGroup */
    @JvmStatic fun startTracedGroup(state: Any?, composer: androidx.compose.runtime.Composer, key: Int): Boolean = startValueGroup(state, composer, key)
    /** two ends (endNode where true), then whether tracing is on: the popups' outlined tail */
    @JvmStatic fun endGroupsTraced(composer: androidx.compose.runtime.Composer, a: Boolean, b: Boolean): Boolean {
        for (isNode in booleanArrayOf(a, b)) if (isNode) composer.endNode() else composer.endReplaceableGroup()
        return androidx.compose.runtime.isTraceInProgress()
    }
    /** the white variant's drawable id of a preset icon (PresetHelpers.findDrawableId), as the Bluetooth disconnected chooser calls it */
    @JvmStatic fun drawableIdForIcon(iconName: String?, suffix: String, context: android.content.Context): Int = PresetHelpers.findDrawableId(iconName, suffix, context)
    /** a state's value, non-null (PresetHelpers.requireValue) */
    @JvmStatic fun readValue(state: androidx.compose.runtime.State<*>): Any = PresetHelpers.requireValue(state)
}

/** compose */
object UiNodeCompanion {
    @JvmField val Companion: Any = androidx.compose.ui.node.ComposeUiNode.Companion
    @JvmField val instance: Any = androidx.compose.ui.node.ComposeUiNode.Companion
    @JvmField val b: Any = androidx.compose.ui.node.ComposeUiNode.Companion
}

/** compose */
object a20 {
    /** currentCompositeKeyHash */
    @JvmStatic fun z(composer: androidx.compose.runtime.Composer): Int =
        unnamed.lowered.Jvm.call("androidx.compose.runtime.ComposablesKt", "getCurrentCompositeKeyHash", composer, 0) as Int
    @JvmStatic fun L(): Unit = androidx.compose.runtime.invalidApplier()
    /** painterResource */
    @JvmStatic fun Q(id: Int, composer: androidx.compose.runtime.Composer, changed: Int): androidx.compose.ui.graphics.painter.Painter =
        unnamed.lowered.Jvm.call("androidx.compose.ui.res.PainterResources_androidKt", "painterResource", id, composer, changed) as androidx.compose.ui.graphics.painter.Painter
}

/** compose */
object br1 {
    /** mutableStateOf(value, policy) */
    @JvmStatic fun p0(value: Any?, policy: androidx.compose.runtime.SnapshotMutationPolicy<*>): androidx.compose.runtime.MutableState<Any?> =
        unnamed.j.x91(androidx.compose.runtime.mutableStateOf(value, policy as androidx.compose.runtime.SnapshotMutationPolicy<Any?>)) as androidx.compose.runtime.MutableState<Any?>
    /** derivedStateOf(calculation) */
    @JvmStatic fun K(calculation: () -> Any?): androidx.compose.runtime.State<Any?> = androidx.compose.runtime.derivedStateOf(calculation)
    /** rememberUpdatedState(value), called by its JVM name; its state, boxed for the Java code (x91). */
    @JvmStatic fun z0(value: Any?, composer: androidx.compose.runtime.Composer, changed: Int): unnamed.j.x91 =
        unnamed.j.x91(unnamed.lowered.Jvm.call("androidx.compose.runtime.SnapshotStateKt", "rememberUpdatedState", value, composer, changed)
            as androidx.compose.runtime.MutableState<*>)
    /** tween(durationMillis, delayMillis, easing) with the defaults the mask names */
    @JvmStatic fun L0(durationMillis: Int, delayMillis: Int, easing: androidx.compose.animation.core.Easing, default: Int): androidx.compose.animation.core.TweenSpec<Any?> =
        androidx.compose.animation.core.tween(if (default and 1 != 0) 300 else durationMillis, if (default and 2 != 0) 0 else delayMillis,
            if (default and 4 != 0) androidx.compose.animation.core.FastOutSlowInEasing else easing)
}

/** compose */
object cy {
    /** composableLambda(composer, key, tracked = true, block); a block that is a ComposableLambda already passes through. */
    @JvmStatic fun E(composer: androidx.compose.runtime.Composer, key: Int, block: Any): androidx.compose.runtime.internal.ComposableLambda =
        if (block is androidx.compose.runtime.internal.ComposableLambda) block
        else androidx.compose.runtime.internal.composableLambda(composer, key, true, unnamed.lowered.wrapComposerArg(block))
    /** dynamicTonalPalette(context), the wallpaper palette, as the Java code reads it (te2). */
    @JvmStatic fun J(context: android.content.Context): unnamed.j.te2 = unnamed.j.te2(androidx.compose.material3.dynamicTonalPalette(context))
}

/** compose */
object e3 {
    /** rememberCoroutineScope's outlined tail: wrap the scope in its canceller and remember it. */
    @JvmStatic fun f(scope: kotlinx.coroutines.CoroutineScope, composer: androidx.compose.runtime.Composer): Any {
        val holder = androidx.compose.runtime.e(scope)
        composer.updateRememberedValue(holder)
        return holder
    }
    /** mutableStateOf(value, policy), remembered */
    @JvmStatic fun e(value: Any?, policy: androidx.compose.runtime.SnapshotMutationPolicy<*>, composer: androidx.compose.runtime.Composer): androidx.compose.runtime.MutableState<Any?> {
        val state = br1.p0(value, policy)
        composer.updateRememberedValue(state)
        return state
    }
    /** remember { MutableInteractionSource() }'s outlined tail: make it and remember it */
    @JvmStatic fun d(composer: androidx.compose.runtime.Composer): androidx.compose.foundation.interaction.MutableInteractionSource =
        androidx.compose.foundation.interaction.MutableInteractionSource().also { composer.updateRememberedValue(it) }
    /** endNode or end, then end twice (a Row's node, layout and row groups); tell whether tracing is on */
    @JvmStatic fun D(composer: androidx.compose.runtime.Composer, a: Boolean, b: Boolean, c: Boolean): Boolean {
        for (isNode in booleanArrayOf(a, b, c)) if (isNode) composer.endNode() else composer.endReplaceableGroup()
        return androidx.compose.runtime.isTraceInProgress()
    }
    /** a string template's outlined concatenation: text + number */
    @JvmStatic fun j(text: String, value: Int): String = text + value
    /** a layout's content (`content(composer, changed)`), then end its content group and node as the flags say */
    @JvmStatic fun x(changed: Int, content: Any, composer: androidx.compose.runtime.Composer, a: Boolean, b: Boolean) {
        (content as Function2<Any?, Any?, Any?>).invoke(composer, changed)
        for (isNode in booleanArrayOf(a, b)) if (isNode) composer.endNode() else composer.endReplaceableGroup()
    }
}

/** kotlin-std */
object f72 {
    /** String.replace(old, new) */
    @JvmStatic fun K1(text: String, old: String, new: String): String = text.replace(old, new)
    /** String?.equals(other, ignoreCase) */
    @JvmStatic fun G1(text: String?, other: String?, ignoreCase: Boolean): Boolean = text.equals(other, ignoreCase)
}

/** compose */
object g6 {
    @JvmField val P: Any = androidx.compose.runtime.Composer.Empty
    @JvmField val I: androidx.compose.ui.Alignment.Vertical = androidx.compose.ui.Alignment.CenterVertically
    @JvmField val K: androidx.compose.ui.Alignment.Horizontal = androidx.compose.ui.Alignment.Start
    @JvmField val y: androidx.compose.ui.Alignment = androidx.compose.ui.Alignment.TopStart
    @JvmField val B: androidx.compose.ui.Alignment = androidx.compose.ui.Alignment.CenterStart
    @JvmField val L: androidx.compose.ui.Alignment.Horizontal = androidx.compose.ui.Alignment.CenterHorizontally
}

/** compose */
object gr0 {
    /** stringArrayResource, called by its JVM name */
    @JvmStatic fun H(id: Int, composer: androidx.compose.runtime.Composer): Array<String> =
        unnamed.lowered.Jvm.call("androidx.compose.ui.res.StringResources_androidKt", "stringArrayResource", id, composer, 0) as Array<String>
    /** stringResource(id) */
    @JvmStatic fun I(id: Int, composer: androidx.compose.runtime.Composer): String =
        unnamed.lowered.Jvm.call("androidx.compose.ui.res.StringResources_androidKt", "stringResource", id, composer, 0) as String
}

/** compose */
object gv3 {
    @JvmStatic fun x(): Boolean = androidx.compose.runtime.isTraceInProgress()
    @JvmStatic fun I(info: String) = androidx.compose.runtime.traceEventStart(-1, -1, -1, info)
    @JvmStatic fun H() = androidx.compose.runtime.traceEventEnd()
    /** CardDefaults.cardColors(containerColor) with the rest defaulted by the mask */
    @JvmStatic fun h(containerColor: Long, composer: androidx.compose.runtime.Composer, changed: Int, default: Int): androidx.compose.material3.CardColors =
        androidx.compose.material3.CardDefaults::class.java.getMethod("cardColors-ro_MJ88", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
            Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, androidx.compose.runtime.Composer::class.java, Int::class.javaPrimitiveType,
            Int::class.javaPrimitiveType).invoke(androidx.compose.material3.CardDefaults, containerColor, 0L, 0L, 0L, composer, 0, default) as androidx.compose.material3.CardColors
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
        // the R8 Java dialect hands the updater as `new f32(composer)`
        val skippable = if (updater is unnamed.j.f32) androidx.compose.runtime.SkippableUpdater<Any?>(updater.composer) else updater
        (materializer as androidx.compose.runtime.internal.ComposableLambda).invoke(skippable, composer, changed)
        composer.startReplaceableGroup(key)
    }
    /** close content group, node, layout group, row/box group; tell whether tracing is on */
    @JvmStatic fun t(composer: androidx.compose.runtime.Composer, a: Boolean, b: Boolean, c: Boolean, d: Boolean): Boolean {
        for (isNode in booleanArrayOf(a, b, c, d)) if (isNode) composer.endNode() else composer.endReplaceableGroup()
        return androidx.compose.runtime.isTraceInProgress()
    }
    /** four ends as the flags say (true: endNode), as `t` without the trace check */
    @JvmStatic fun p(composer: androidx.compose.runtime.Composer, a: Boolean, b: Boolean, c: Boolean, d: Boolean) {
        for (isNode in booleanArrayOf(a, b, c, d)) if (isNode) composer.endNode() else composer.endReplaceableGroup()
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
    @JvmField val d: androidx.compose.ui.graphics.Shape = androidx.compose.ui.graphics.RectangleShape
    /** DisposableEffect(key1, effect), called by its JVM name */
    @JvmStatic fun a(key1: Any?, effect: Any, composer: androidx.compose.runtime.Composer, changed: Int) {
        unnamed.lowered.Jvm.call("androidx.compose.runtime.EffectsKt", "DisposableEffect", key1, effect, composer, changed)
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
    /** columnMeasurePolicy, called by its JVM name */
    @JvmStatic fun a(v: Any, h: Any, composer: androidx.compose.runtime.Composer, changed: Int): androidx.compose.ui.layout.MeasurePolicy =
        unnamed.lowered.Jvm.call("androidx.compose.foundation.layout.ColumnKt", "columnMeasurePolicy", v, h, composer, changed) as androidx.compose.ui.layout.MeasurePolicy
}

/** compose */
object pv1 {
    /** RoundedCornerShape(size.dp) */
    @JvmStatic fun a(size: Int): androidx.compose.ui.graphics.Shape = androidx.compose.foundation.shape.RoundedCornerShape(androidx.compose.ui.unit.Dp(size.toFloat()))
}

/** compose */
object qs {
    /** ColumnScopeInstance */
    @JvmField val a: androidx.compose.foundation.layout.ColumnScope = androidx.compose.foundation.layout.ColumnScopeInstance
}

/** compose */
object rr {
    /** Color.Transparent, raw */
    @JvmField val h: Long = androidx.compose.ui.graphics.Color.Transparent.value.toLong()
}

/** compose */
object v35 {
    /** getSp(int) as the raw packed long the lowered call passes on */
    @JvmStatic fun T(value: Int): Long = unnamed.lowered.Jvm.call("androidx.compose.ui.unit.TextUnitKt", "getSp", value) as Long
    /** MaterialTheme.colorScheme, boxed with R8's field names */
    @JvmStatic fun M(composer: androidx.compose.runtime.Composer): unnamed.j.fs =
        unnamed.j.fs(composer.consume(androidx.compose.material3.LocalColorScheme))
}

/** compose */
object vv1 {
    /** rowMeasurePolicy, called by its JVM name */
    @JvmStatic fun a(h: Any, v: Any, composer: androidx.compose.runtime.Composer, changed: Int): androidx.compose.ui.layout.MeasurePolicy =
        unnamed.lowered.Jvm.call("androidx.compose.foundation.layout.RowKt", "rowMeasurePolicy", h, v, composer, changed) as androidx.compose.ui.layout.MeasurePolicy
}

/** compose */
object yu1 {
    /** rememberRipple(bounded, radius): the material3 ripple */
    @JvmStatic fun a(bounded: Boolean, radius: Float, composer: androidx.compose.runtime.Composer, changed: Int, default: Int): androidx.compose.foundation.Indication =
        androidx.compose.material3.ripple(bounded, androidx.compose.ui.unit.Dp(if (default and 2 != 0) Float.NaN else radius))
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

/** Intrinsics' parameter check and equality, as the lowered Java calls them. */
object ParameterChecks {
    @JvmStatic fun checkNotNullParameter(value: Any?, name: String) = kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name)
    @JvmStatic fun areEqual(a: Any?, b: Any?): Boolean = a == b
}

/** sp as a raw packed long, and the theme's colour scheme for the lowered Java. */
object ThemeValues {
    @JvmStatic fun sp(value: Int): Long = v35.T(value)
    @JvmStatic fun colorScheme(composer: androidx.compose.runtime.Composer): unnamed.j.ThemeColors =
        unnamed.j.ThemeColors(composer.consume(androidx.compose.material3.LocalColorScheme))
}

/** RowScope.weight(modifier, weight) */
object AlignmentHelper {
    @JvmStatic fun weight(scope: androidx.compose.foundation.layout.RowScope, modifier: androidx.compose.ui.Modifier, weight: Float): androidx.compose.ui.Modifier =
        with(scope) { modifier.weight(weight) }
}

/** RowScopeInstance */
object RowScopeHelper {
    @JvmField val INSTANCE: androidx.compose.foundation.layout.RowScope = androidx.compose.foundation.layout.RowScopeInstance
}

/** A transition animation's State (Kotlin reads it), with its value as the Java code reads it in `animatedValue`. */
class AnimatedCardSize(@JvmField val state: androidx.compose.runtime.State<*>) : AnimationValueState(state), androidx.compose.runtime.State<Any?> {
    @JvmField val animatedValue: unnamed.j.ObservableState = unnamed.j.ObservableState(state)
    override val value: Any? get() = state.value
}

/** The flows the Tasker screen collects beside its own: the stored volume increments and their rounding. */
object ConfigFlows {
    @JvmField val preferenceFlow: kotlinx.coroutines.flow.StateFlow<*> = com.zennera.precisevolume.data.injection.SharedFunctionality.volumeIncrementsWrapper
    @JvmField val secondaryPreferenceFlow: kotlinx.coroutines.flow.StateFlow<*> = com.zennera.precisevolume.data.injection.SharedFunctionality.volumeIncrementsRoundToNearestState
}

/** The outlined layout-emit helpers under the names a readable fragment calls them by. */
object ComposeOutlined {
    @JvmStatic fun updateKeyHash(hash: Int, composer: androidx.compose.runtime.Composer, hash2: Int, block: Any) = hf2.m(hash, composer, hash2, block)
    @JvmStatic fun materialize(changed: Int, materializer: Any, updater: Any, composer: androidx.compose.runtime.Composer, key: Int) = hf2.n(changed, materializer, updater, composer, key)
    @JvmStatic fun endGroups(composer: androidx.compose.runtime.Composer, a: Boolean, b: Boolean, c: Boolean, d: Boolean): Boolean = hf2.t(composer, a, b, c, d)
}

/** The font families of the preset chooser's rows and title. */
object AppTextStyles {
    @JvmField val itemText: androidx.compose.ui.text.font.FontFamily = AppFonts.body
    @JvmField val dialogTitle: androidx.compose.ui.text.font.FontFamily = AppFonts.title
}

/** R8's ProvidableCompositionLocal and the type of Composer.Empty, as the Kotlin fragments declare them. */
typealias u62 = androidx.compose.runtime.ProvidableCompositionLocal<*>
typealias s90 = Any

/** The shape of the Tasker card's placeholder box. */
object ShapeValues {
    @JvmField val backgroundShape: androidx.compose.ui.graphics.Shape = androidx.compose.foundation.shape.RoundedCornerShape(androidx.compose.ui.unit.Dp(12f))
}

/** A transition's segment, as the lowered Java holds it (`ag2 segment = transition.c()`). */
interface ag2 : androidx.compose.animation.core.Transition.Segment<Any?>

/** A transition animation's state (`d.j`), whose value the Java code reads through `valueState`. */
open class AnimatedValueState(@JvmField val valueState: androidx.compose.runtime.State<*>)

/** A TwoWayConverter (`g.a`), boxed for the Java code's `ValueConverter converter = g.a`. */
class ValueConverter(@JvmField val converter: androidx.compose.animation.core.TwoWayConverter<*, *>) :
    androidx.compose.animation.core.TwoWayConverter<Any?, androidx.compose.animation.core.AnimationVector> by (converter as androidx.compose.animation.core.TwoWayConverter<Any?, androidx.compose.animation.core.AnimationVector>)

/** A float range (`new gr(min, max)`), as the lowered slider hands it to Slider. */
class gr(start: Float, endInclusive: Float) : ClosedFloatingPointRange<Float> by start.rangeTo(endInclusive)

/** SkippableUpdater(composer) in the readable Kotlin dialect, as `ComposerUpdater(composer)`. */
class ComposerUpdater(@JvmField val composer: androidx.compose.runtime.Composer)

/** Context.getString as R8 outlined it with its not-null check's text. */
object ContextStrings {
    @JvmStatic fun getString(context: android.content.Context, id: Int, expression: String): String = context.getString(id)
}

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

/** A button's content receiver (RowScope) as the lowered button labels name it. */
typealias TextButtonScope = androidx.compose.foundation.layout.RowScope

/** Group ends and the key-hash update of the lowered layout code (the outlined helpers of hf2). */
object ComposeGroups {
    @JvmStatic fun updateCompositeKeyHash(hash: Int, composer: androidx.compose.runtime.Composer, hash2: Int, block: Any) = hf2.m(hash, composer, hash2, block)
    @JvmStatic fun endNodeGroups(composer: androidx.compose.runtime.Composer, a: Boolean, b: Boolean, c: Boolean, d: Boolean) { hf2.t(composer, a, b, c, d) }
}

/** SkippableUpdater(composer), as the lowered Kotlin builds it. */
fun SkippableUpdater(composer: androidx.compose.runtime.Composer): Any = f32(composer)

/** The shape the lowered menus pass to background(). */
object BasicShapes {
    @JvmField val defaultShape: androidx.compose.ui.graphics.Shape = androidx.compose.ui.graphics.RectangleShape
}

/** kotlin.jvm.internal.Intrinsics under the name the first commit's Java in package unnamed calls. */
object Verify {
    @JvmStatic fun checkNotNullParameter(value: Any?, name: String) = kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name)
    @JvmStatic fun checkNotNullExpressionValue(value: Any?, expression: String) = kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression)
}

/** SearchBarDefaults.colors(containerColor) as the lowered importer reads it (`SearchBarColorDefaults.colors`), boxed. */
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
class SearchBarColorSet(@JvmField val colors: androidx.compose.material3.SearchBarColors)

@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
object SearchBarColorDefaults {
    /** colors-Klgx-Pg(containerColor, dividerColor, inputFieldColors) with the masked ones defaulted */
    @JvmStatic fun colors(containerColor: Long, composer: androidx.compose.runtime.Composer, changed: Int, default: Int): SearchBarColorSet =
        SearchBarColorSet(androidx.compose.material3.SearchBarDefaults::class.java.declaredMethods.single { it.name == "colors-Klgx-Pg" }
            .invoke(androidx.compose.material3.SearchBarDefaults, containerColor, 0L, null, composer, changed, default) as androidx.compose.material3.SearchBarColors)
}

/** The app's environment, which the AutoEq importer reads from LocalAppEnvironment (nothing of it is used). */
class AppEnvironment
/** rowMeasurePolicy under the readable dialect's holder name. */
object RowMeasure {
    @JvmStatic fun rowMeasurePolicy(h: Any, v: Any, composer: androidx.compose.runtime.Composer, changed: Int): androidx.compose.ui.layout.MeasurePolicy = vv1.a(h, v, composer, changed)
}

/** rememberRipple(bounded, radius): material3's ripple, which needs no remembering. */
object RippleHelper {
    @JvmStatic fun rememberRipple(bounded: Boolean, radius: Float, composer: androidx.compose.runtime.Composer, changed: Int, default: Int): androidx.compose.foundation.Indication =
        androidx.compose.material3.ripple(bounded, androidx.compose.ui.unit.Dp(if (default and 2 != 0) Float.NaN else radius))
}

/** coerceAtMost, which the inlined weight() check calls. */
object RangesHelper {
    @JvmStatic fun coerceAtMost(value: Float, maximum: Float): Float = value.coerceAtMost(maximum)
}

/** sp and MaterialTheme.colorScheme as the readable Java dialect reads them. */
object ThemeHelper {
    @JvmStatic fun sp(value: Int): Long = v35.T(value)
    @JvmStatic fun colorScheme(composer: androidx.compose.runtime.Composer): unnamed.j.ColorScheme =
        unnamed.j.ColorScheme(composer.consume(androidx.compose.material3.LocalColorScheme))
    /** the dialog background the preset choosers give AlertDialogCustom, from the app palette */
    @JvmStatic fun dialogBackground(composer: androidx.compose.runtime.Composer): Long =
        composer.consume(com.zennera.precisevolume.data.LocalCustomColorsPalette).dialogBackgroundColor.value.toLong()
    /** the mode selector's dropdown background */
    @JvmStatic fun labelColor(composer: androidx.compose.runtime.Composer): Long =
        composer.consume(androidx.compose.material3.LocalColorScheme).surfaceContainer.value.toLong()
}

/** RowScope.weight under the name the readable Java dialect calls (ColumnScopeWeight.weight(ColumnScope.INSTANCE, ...)). */
object ColumnScopeWeight {
    @JvmStatic fun weight(scope: Any, modifier: androidx.compose.ui.Modifier, weight: Float): androidx.compose.ui.Modifier =
        with(androidx.compose.foundation.layout.RowScopeInstance) { modifier.weight(weight) }
}

/** The shape background() fills with in the readable Java dialect. */
object FillShapes {
    @JvmField val DEFAULT: androidx.compose.ui.graphics.Shape = androidx.compose.ui.graphics.RectangleShape
}

/** sp of an Int, as the raw packed TextUnit. */
object ColorAlphaUtil {
    @JvmStatic fun sp(value: Int): Long = v35.T(value)
}

/** ripple(bounded, radius) by mask, typed as the Java code types the indication. */
object ButtonDefaultsUtil {
    @JvmStatic fun rememberIndication(bounded: Boolean, radius: Float, composer: androidx.compose.runtime.Composer, changed: Int, default: Int): unnamed.j.ButtonElevation {
        val factory = androidx.compose.material3.ripple(bounded, androidx.compose.ui.unit.Dp(if (default and 2 != 0) androidx.compose.ui.unit.Dp.Unspecified.value else radius))
        return object : unnamed.j.ButtonElevation, androidx.compose.foundation.IndicationNodeFactory by factory {
            override fun equals(other: Any?) = other === this || factory == other
            override fun hashCode() = factory.hashCode()
        }
    }
}

/** The colour helpers (ColorMath.kt) on raw packed colours, as the Java code calls them. */
object ColorMath {
    @JvmStatic fun saturate(saturation: Float, color: Long): Long = withSaturation(saturation, androidx.compose.ui.graphics.Color(color.toULong())).value.toLong()
    @JvmStatic fun darken(amount: Float, color: Long): Long = unnamed.darken(amount, androidx.compose.ui.graphics.Color(color.toULong())).value.toLong()
    @JvmStatic fun lighten(amount: Float, color: Long): Long = unnamed.lighten(amount, androidx.compose.ui.graphics.Color(color.toULong())).value.toLong()
}

/** The readable dialect's layout tail (the profile editor's menu column): the compound key hash set on a new node, the groups closed. */
object LayoutOutlines {
    @JvmStatic fun applyKeyHash(hash: Int, composer: androidx.compose.runtime.Composer, hash2: Int, block: Any) = hf2.m(hash, composer, hash2, block)
    @JvmStatic fun endLayoutGroups(composer: androidx.compose.runtime.Composer, a: Boolean, b: Boolean, c: Boolean, d: Boolean): Boolean = hf2.t(composer, a, b, c, d)
}

/** Intrinsics.areEqual */
object ObjectChecks {
    @JvmStatic fun areEqual(first: Any?, second: Any?): Boolean = first == second
}

/** RowScope.weight(modifier, weight) by its R8 name */
object wv1 {
    @JvmStatic fun a(scope: androidx.compose.foundation.layout.RowScope, modifier: androidx.compose.ui.Modifier, weight: Float): androidx.compose.ui.Modifier =
        with(scope) { modifier.weight(weight) }
}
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

/** A layout's emit steps in the readable Kotlin dialect (the popup card): key hash, modifier, closing groups. */
object ComposeLayoutHelpers {
    @JvmStatic fun setCompositeKeyHash(hash: Int, composer: androidx.compose.runtime.Composer, hash2: Int, block: Any) = hf2.m(hash, composer, hash2, block)
    /** run the modifier materializer on SkippableUpdater(composer), then open the content group `key` */
    @JvmStatic fun materializeModifier(changed: Int, materializer: Any, updater: ComposerUpdater, composer: androidx.compose.runtime.Composer, key: Int) =
        hf2.n(changed, materializer, androidx.compose.runtime.SkippableUpdater<Any?>(updater.composer), composer, key)
    /** close content group, node, layout group, box group */
    @JvmStatic fun endLayout(composer: androidx.compose.runtime.Composer, a: Boolean, b: Boolean, c: Boolean, d: Boolean) { hf2.t(composer, a, b, c, d) }
    /** the same, then tell whether tracing is on */
    @JvmStatic fun endLayoutAndCheckTrace(composer: androidx.compose.runtime.Composer, a: Boolean, b: Boolean, c: Boolean, d: Boolean): Boolean = hf2.t(composer, a, b, c, d)
}

/** rememberCoroutineScope's outlined tail in the readable Kotlin dialect: make the scope and remember it. */
object ComposerScopes {
    @JvmStatic fun createScope(composer: androidx.compose.runtime.Composer): Any =
        e3.f(js0.v(kotlin.coroutines.EmptyCoroutineContext, composer), composer)
}

/** coerceIn(value, range), range first as R8 outlined it. */
object RangeUtils {
    @JvmStatic fun coerceIn(range: ClosedFloatingPointRange<Float>, value: Float): Float = value.coerceIn(range)
}

/** Slider's default value range, 0..1. */
object SliderRanges {
    @JvmStatic fun defaultRange(): ClosedFloatingPointRange<Float> = 0f..1f
}

/** The shape background() fills with when none is given. */
object ShapeConstants {
    @JvmField val defaultShape: androidx.compose.ui.graphics.Shape = androidx.compose.ui.graphics.RectangleShape
}

/** A float range (`ValueRange(start, end)`), as the lowered popup card hands it to Slider. */
typealias ValueRange = gr

/** mutableStateOf, tween and zIndex for the readable Kotlin dialect's untyped calls (the animate joins take the spec as Any, so the tween's type can't be inferred). */
object LoweredComposeUtils {
    @JvmStatic fun mutableStateOf(value: Any?, policy: androidx.compose.runtime.SnapshotMutationPolicy<*>): androidx.compose.runtime.MutableState<Any?> =
        StateFactory.mutableStateOf(value, policy)
    @JvmStatic fun tween(durationMillis: Int, delayMillis: Int, easing: androidx.compose.animation.core.Easing?, default: Int): androidx.compose.animation.core.TweenSpec<Any?> =
        StateFactory.tween(durationMillis, delayMillis, easing, default)
    /** Modifier.zIndex: the highlight above the background, the buttons below it */
    @JvmStatic fun layered(modifier: androidx.compose.ui.Modifier, zIndex: Float): androidx.compose.ui.Modifier = modifier.zIndex(zIndex)
}

/** A transition value lambda's group (`animateDp { state -> .. }`), as the profile type card opens it: start group `key`, tell whether tracing is on. */
object TransitionGroups {
    @JvmStatic fun enterGroup(state: Boolean?, composer: androidx.compose.runtime.Composer, key: Int): Boolean {
        composer.startReplaceableGroup(key)
        return androidx.compose.runtime.isTraceInProgress()
    }
}

/** A colour's colour space, the key its animation converter is remembered by (`ColorValue.keyOf`, `g.a.k(key)`). */
data class ColorKey(@JvmField val space: androidx.compose.ui.graphics.colorspace.ColorSpace)

/** Color.VectorConverter(colorSpace) as the Java code casts it (`(ColorSpec) g.a.k(key)`). */
class ColorSpec(converter: androidx.compose.animation.core.TwoWayConverter<androidx.compose.ui.graphics.Color, androidx.compose.animation.core.AnimationVector4D>) :
    androidx.compose.animation.core.TwoWayConverter<androidx.compose.ui.graphics.Color, androidx.compose.animation.core.AnimationVector4D> by converter

/** A transition's animation spec as the Java code casts it (`(AnimationFactory) spec.i(segment, composer, 0)`). */
class AnimationFactory(spec: androidx.compose.animation.core.FiniteAnimationSpec<Any?>) : androidx.compose.animation.core.FiniteAnimationSpec<Any?> by spec

/** An animation spec as the expandable card's Java code casts it (a tween underneath). */
interface TransitionSpec<T> : androidx.compose.animation.core.FiniteAnimationSpec<T>

/** The ripple indication as the expandable card's Java code holds it. */
interface RippleIndication : androidx.compose.foundation.IndicationNodeFactory

/** An animated value as the expandable card's Java code reads it (`valueState`); a colour comes out as the Java-facing ColorValue. */
open class AnimationValueState(state: androidx.compose.runtime.State<*>) : AnimatedValueState(object : androidx.compose.runtime.State<Any?> {
    override val value: Any? get() = state.value.let { if (it is androidx.compose.ui.graphics.Color) unnamed.j.ColorValue(it.value.toLong()) else it }
})

/** androidx.compose.material3.IconKt (Icon(ImageVector, ...) with a Color tint) as lowered Kotlin calls it. */
object IconKt {
    @JvmStatic fun Icon(imageVector: androidx.compose.ui.graphics.vector.ImageVector, contentDescription: String?, modifier: androidx.compose.ui.Modifier?,
        tint: androidx.compose.ui.graphics.Color, composer: androidx.compose.runtime.Composer, changed: Int, default: Int) =
        androidx.compose.material3.f0.a(imageVector, contentDescription, modifier, tint.value.toLong(), composer, changed, default)
}

/** AnnotatedString.Builder as the lowered Java calls it: e pushStyle, c append, d pop(index), f toAnnotatedString. */
class ga {
    private val builder = androidx.compose.ui.text.AnnotatedString.Builder()
    fun e(style: a52): Int = builder.pushStyle(style.style)
    fun c(text: String) { builder.append(text) }
    fun d(index: Int) = builder.pop(index)
    fun f(): androidx.compose.ui.text.AnnotatedString = builder.toAnnotatedString()
}

/** SpanStyle(color, fontSize, ..., letterSpacing, ..., background, ...) with the defaults the mask names; the rest left default. */
class a52(color: Long, fontSize: Long, fontWeight: Any?, fontStyle: Any?, fontSynthesis: Any?, fontFamily: Any?, fontFeatureSettings: Any?,
          letterSpacing: Long, baselineShift: Any?, textGeometricTransform: Any?, localeList: Any?, background: Long, textDecoration: Any?,
          shadow: Any?, default: Int) {
    @JvmField val style = androidx.compose.ui.text.SpanStyle(
        color = if (default and 1 != 0) androidx.compose.ui.graphics.Color.Unspecified else androidx.compose.ui.graphics.Color(color.toULong()),
        fontSize = if (default and 2 != 0) androidx.compose.ui.unit.TextUnit.Unspecified else androidx.compose.ui.unit.TextUnit(fontSize),
        letterSpacing = if (default and 128 != 0) androidx.compose.ui.unit.TextUnit.Unspecified else androidx.compose.ui.unit.TextUnit(letterSpacing),
        background = if (default and 2048 != 0) androidx.compose.ui.graphics.Color.Unspecified else androidx.compose.ui.graphics.Color(background.toULong()),
        textDecoration = textDecoration as androidx.compose.ui.text.style.TextDecoration?,
    )
}

/** TextStyle(color, textDecoration) with the defaults the mask names */
object ld2 {
    @JvmStatic fun a(color: Long, textDecoration: androidx.compose.ui.text.style.TextDecoration, default: Int) = androidx.compose.ui.text.TextStyle(
        color = if (default and 1 != 0) androidx.compose.ui.graphics.Color.Unspecified else androidx.compose.ui.graphics.Color(color.toULong()),
        textDecoration = if (default and 4096 != 0) null else textDecoration)
}

/** TextDecoration's companion: b Underline */
object yb2 {
    @JvmField val b: androidx.compose.ui.text.style.TextDecoration = androidx.compose.ui.text.style.TextDecoration.Underline
}
/** androidx.compose.foundation.layout.PaddingKt.padding(modifier, start, top, end, bottom, $default), Dp as raw floats, as lowered Kotlin calls it. */
object PaddingKt {
    @JvmStatic fun padding(modifier: androidx.compose.ui.Modifier, start: Float, top: Float, end: Float, bottom: Float, default: Int): androidx.compose.ui.Modifier {
        fun dp(bit: Int, value: Float) = if (default and (1 shl bit) != 0) 0f else value
        return unnamed.lowered.Jvm.call("androidx.compose.foundation.layout.PaddingKt", "padding-qDBjuR0", modifier,
            dp(0, start), dp(1, top), dp(2, end), dp(3, bottom)) as androidx.compose.ui.Modifier
    }
}

/** material3's AlertDialogDefaults as the lowered Java reads them: the dialog shape (a composable read) and the tonal elevation in dp. */
object AlertDialogDefaults {
    @JvmStatic fun shape(composer: androidx.compose.runtime.Composer): androidx.compose.ui.graphics.Shape =
        androidx.compose.material3.AlertDialogDefaults::class.java.getMethod("getShape", androidx.compose.runtime.Composer::class.java, Int::class.javaPrimitiveType)
            .invoke(androidx.compose.material3.AlertDialogDefaults, composer, 6) as androidx.compose.ui.graphics.Shape
    @JvmField val TONAL_ELEVATION: Float = androidx.compose.material3.AlertDialogDefaults.TonalElevation.value
}

/** The API level a lowered body was compiled against: whether the device has it. */
object ApiLevelGuard {
    fun ensure(level: Int): Boolean = android.os.Build.VERSION.SDK_INT >= level
}

/** A string resource read in its own replaceable group, as the lowered editor title names it: ComposerHelpers.stringResourceGroup. */
object GroupedResources {
    @JvmStatic fun stringInGroup(composer: androidx.compose.runtime.Composer, key: Int, id: Int, resourceComposer: androidx.compose.runtime.Composer, isNode: Boolean): String =
        ComposerHelpers.stringResourceGroup(composer, key, id, resourceComposer, isNode)
}

/** composableLambda(composer, key, block) as the profile list's lowered top bar calls it, by the type's name: cy.E. */
fun ComposableLambda(composer: androidx.compose.runtime.Composer, key: Int, block: Any): androidx.compose.runtime.internal.ComposableLambda =
    cy.E(composer, key, block)

/** The pro state and the volume ceiling as the preset editor reads them. */
object ProStatus {
    @JvmStatic fun isProFlow() = com.zennera.precisevolume.data.injection.SharedFunctionality.isProWrapper
    @JvmStatic fun volumeLimitFlow() = com.zennera.precisevolume.data.injection.SharedFunctionality.volumeCeilingWrapper
}

/** The preset editor's section and text font families, under the names its content reads. */
object AppShapes {
    @JvmStatic fun primaryShape(): androidx.compose.ui.text.font.FontFamily = AppFonts.headingFont
    @JvmStatic fun secondaryShape(): androidx.compose.ui.text.font.FontFamily = AppFonts.bodyFont
    /** The dropdown menus' shape, as the calibration method menu reads it. */
    @JvmField val menuShape: androidx.compose.ui.graphics.Shape = ResourceHelper.menuShape
}

/** The theme's colour scheme. */
@androidx.compose.runtime.Composable
fun themeColors() = androidx.compose.material3.MaterialTheme.colorScheme

/** a drawable's id by its name; 0 when there is none */
fun getDrawableId(context: android.content.Context, name: String): Int = ResourceHelper.getDrawableId(context, name)

/** SkippableUpdater's holder as the main activity's content names it. */
typealias UpdaterScope = ComposerUpdater

/** The main screen's equalizer route, as the main activity's content compares it (`AppRoute.equalizer.route`). */
object AppRoute {
    @JvmField val equalizer = AppRouteEntry(Route.EQUALIZER.path)
    /** the same route, as the main content's parent compares it (`ScreenRoutes.main.route`) */
    @JvmField val main = equalizer
}
class AppRouteEntry(@JvmField val route: String)

/** The shared flag the main activity's content collects to show its prompt; nothing in the first commit raises it. */
object VisibilityFlags {
    @JvmField val promptVisible = kotlinx.coroutines.flow.MutableStateFlow(false)
}

/** An equalizer section as the sections' toggle reads it: its module and whether it is on. */
class EqualizerSectionData(@JvmField val module: com.zennera.precisevolume.data.EqualizerModule, @JvmField var enabled: Boolean)
/** The back arrow as the compatibility check's top bar reads it. */
val backArrowIcon: androidx.compose.ui.graphics.vector.ImageVector get() = AppIcons.backArrow()

/** RowScope, as the readable dialect types a button's content receiver. */
typealias RowReceiver = androidx.compose.foundation.layout.RowScope
/** The preset dialog's helpers: the key hash, the applier check and launch, under the names its content calls. */
object SharedHelpers {
    @JvmStatic fun currentCompositeKeyHash(composer: androidx.compose.runtime.Composer): Int = composer.compoundKeyHash
    @JvmStatic fun invalidApplier(): Unit = androidx.compose.runtime.invalidApplier()
    /** launch(scope, context, start, block) with its default mask */
    @JvmStatic fun launchCoroutine(scope: kotlinx.coroutines.CoroutineScope, context: kotlin.coroutines.CoroutineContext?, start: kotlinx.coroutines.CoroutineStart?,
                                   block: suspend kotlinx.coroutines.CoroutineScope.() -> Unit, defaults: Int): kotlinx.coroutines.Job =
        CoroutineBuilders.launch(scope, context, start, block, defaults)
}

/** Colours as raw longs (the R8 dialect's Color): the scrim's base colour and Color.copy with its default mask. */
object ColorUtils {
    @JvmField val baseColor: Long = unnamed.j.ColorValue.BLACK
    @JvmStatic fun copy(color: Long, alpha: Float, red: Float, green: Float, blue: Float, defaults: Int): Long =
        unnamed.j.ColorValue.copy(color, alpha, red, green, blue, defaults)
}

/** RowScopeInstance, as `DefaultRowScope.instance` */
object DefaultRowScope {
    @JvmField val instance: androidx.compose.foundation.layout.RowScope = RowScopeHelper.INSTANCE
}

typealias RowMeasurePolicies = RowPolicies

/** rememberOverlayManager(), called with the lowered code's composer */
object OverlayManagerFactory {
    @JvmStatic fun rememberOverlayManager(composer: androidx.compose.runtime.Composer): OverlayManager =
        unnamed.lowered.Jvm.call("unnamed.OverlayManagerKt", "rememberOverlayManager", composer, 0) as OverlayManager
}

typealias DialogViewModel = ActivatePresetDialogViewModel

/** The app-state flow the preset dialog collects: the automations' dismiss requests. */
object AppStateFlows {
    @JvmField val current: kotlinx.coroutines.flow.StateFlow<Int> = ActivePresetDialogManager.dismissRequests
}

/** The inspector info a composed modifier is given (none). */
object InspectorFlags {
    @JvmField val mode: Any = androidx.compose.ui.platform.NoInspectorInfo
}

/** The system bars' heights the app's dialogs read: the status bar's, and the navigation bar's under the scrim's shadow strip. */
object SystemBarState {
    @JvmField val trackedState: DpStateFlow = DpStateFlow(SystemBarInsets.statusBarHeight)
    @JvmField val shadowHeight: DpStateFlow = DpStateFlow(SystemBarInsets.navigationBarHeight)
}

/** A flow of Dp values whose collected state hands the Dp on unboxed. */
class DpStateFlow(flow: kotlinx.coroutines.flow.StateFlow<androidx.compose.ui.unit.Dp>) : kotlinx.coroutines.flow.StateFlow<androidx.compose.ui.unit.Dp> by flow

/** tween(duration, delay, easing) */
fun TweenParams(duration: Int, delay: Int, easing: androidx.compose.animation.core.Easing): androidx.compose.animation.core.TweenSpec<Float> =
    androidx.compose.animation.core.tween(duration, delay, easing)

/** tween$default(duration, delay, easing, mask) */
object TweenSpec {
    @JvmStatic fun tween(duration: Int, delay: Int, easing: androidx.compose.animation.core.Easing, default: Int): androidx.compose.animation.core.TweenSpec<Float> =
        StateFactory.tween(duration, delay, easing, default)
}

/** A preset's icon name with a suffix ("_white"), as its drawable's id; 0 when no drawable has that name. */
fun String?.getIconResourceId(suffix: String, context: android.content.Context): Int = ResourceHelper.getDrawableId(context, (this ?: "") + suffix)

/** The main content's parent: LocalContext read as the activity (a view-model store owner). */
typealias HostActivity = androidx.activity.ComponentActivity

/** The main content's parent: the main screen's routes (`ScreenRoutes.main` is the equalizer's). */
typealias ScreenRoutes = AppRoute

/** The main content's parent: the status and navigation bars' heights and their reader (NavAndStatusManager). */
typealias GeneralUi = NavAndStatusManager

/** The main content's parent: the launcher contracts, "start for result" and "request a permission" (R8's merged contract, variant 1). */
typealias StartForResultContract = androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun PermissionContract(variant: Int) = androidx.activity.result.contract.ActivityResultContracts.RequestPermission()

/** rememberCoroutineScope's holder (the scope in its canceller), as the main content's parent remembers it. */
object ScopeCancellers {
    @JvmStatic fun create(scope: kotlinx.coroutines.CoroutineScope, composer: androidx.compose.runtime.Composer): Any = e3.f(scope, composer)
}

/** viewModel(modelClass, owner, extras): the view model of that class in the owner's store, built on the shared functionality (the activity's injected factory). */
object ViewModelResolver {
    private val factory = object : androidx.lifecycle.ViewModelProvider.Factory {
        override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>, extras: androidx.lifecycle.viewmodel.CreationExtras): T =
            modelClass.getConstructor(com.zennera.precisevolume.data.injection.SharedFunctionality::class.java)
                .newInstance(SingletonComponent.instance.sharedFunctionalityProvider.get())
    }
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic fun resolve(modelClass: Class<*>, owner: androidx.lifecycle.ViewModelStoreOwner, extras: androidx.lifecycle.viewmodel.CreationExtras,
                           composer: androidx.compose.runtime.Composer): androidx.lifecycle.ViewModel =
        androidx.lifecycle.ViewModelProvider(owner.viewModelStore, factory, extras).get(modelClass as Class<androidx.lifecycle.ViewModel>)
}

/** The apps page toolbar fragments name the page's counters (unnamed.j.ObservableValue) so. */
typealias LiveEvent = unnamed.j.ObservableValue

/** The Material icons as the apps page's toolbar menu (AutomationSettingsApps7_3) names them: moreIcon. */
typealias MaterialIcons = IconVectors

/** The shapes the apps page's toolbar menu (AutomationSettingsApps7_3_1) draws its background with. */
object Shapes {
    @JvmField val RECTANGLE: androidx.compose.ui.graphics.Shape = androidx.compose.ui.graphics.RectangleShape
}

/** The counter the apps page's save (AutomationSettingsAppsSaveLambda) bumps to reload the list: the view model's reloadCounter. */
typealias UpdateSignal = unnamed.j.ObservableValue

// The second lowered dialect (the calibrator's multiplier card Step6CalibratorLambda3_1_1_3 and the test-track player's
// card body TestTrackPlayerLambda1): its names for the layout helpers the first dialect calls hf2.m/n/t.

/** SkippableUpdater(composer), as the second lowered dialect hands a layout's materializer its updater. */
object SkippableComposer {
    operator fun invoke(composer: androidx.compose.runtime.Composer): Any = androidx.compose.runtime.SkippableUpdater<Any?>(composer)
}

/** A layout's outlined steps: the key hash, the materialized modifier then the content group, the closing groups (true: endNode). */
object LayoutGroups {
    @JvmStatic fun setKeyHash(hash: Int, composer: androidx.compose.runtime.Composer, hash2: Int, block: Any) = hf2.m(hash, composer, hash2, block)
    @JvmStatic fun startContent(changed: Int, materializer: Any, updater: Any, composer: androidx.compose.runtime.Composer, key: Int) =
        hf2.n(changed, materializer, updater, composer, key)
    @JvmStatic fun endNode(composer: androidx.compose.runtime.Composer, a: Boolean, b: Boolean, c: Boolean, d: Boolean) { hf2.t(composer, a, b, c, d) }
    /** endNode, then whether tracing is on */
    @JvmStatic fun endNodeAndCheckTrace(composer: androidx.compose.runtime.Composer, a: Boolean, b: Boolean, c: Boolean, d: Boolean): Boolean =
        hf2.t(composer, a, b, c, d)
}

/** RowScopeInstance, as `RowReceiverImpl.instance` and `RowScopeImpl.INSTANCE`. */
typealias RowReceiverImpl = DefaultRowScope
typealias RowScopeImpl = RowScopeHelper

/** TextUnit.sp, as `Units.sp(20)`. */
object Units : SpNames()

/** currentCompositionLocalMap's type, a row's arrangement and vertical alignment, as the second dialect declares them. */
typealias LocalValues = androidx.compose.runtime.CompositionLocalMap
typealias RowArrangement = androidx.compose.foundation.layout.Arrangement.Horizontal
typealias RowAlignment = androidx.compose.ui.Alignment.Vertical

/** A slider's value range, as `FloatSpan(0.0f, 200.0f)` builds it. */
fun FloatSpan(start: Float, endInclusive: Float): ClosedFloatingPointRange<Float> = start..endInclusive

/** The running application, as the apps page's preset icon loader (LoadIcon) reads its context. */
object AppInstance {
    @JvmStatic fun get(): android.app.Application = com.zennera.precisevolume.PreciseVolumeApplication.currentApplication
}

/** The preset icon helpers the apps page's icon loaders (LoadIcon, SetPresetIcon) call: the icon's drawable id and a state's set value. */
object PresetHelpers {
    @JvmStatic fun findDrawableId(iconName: String?, suffix: String, context: android.content.Context): Int = iconName.getIconResourceId(suffix, context)
    @JvmStatic fun requireValue(state: androidx.compose.runtime.State<*>): Any = state.value!!
}

/** LaunchedEffect(key1, block), as the apps page's opened-preset chooser (PresetChooserContent) calls it. */
object Effects {
    @JvmStatic fun launchedEffect(key1: Any?, block: Any, composer: androidx.compose.runtime.Composer, changed: Int) = js0.c(key1, block, composer, changed)
}

/** The apps page's reload counter, as its first-commit delete (AutomationSettingsAppsLambda15) takes it. */
typealias MutableLiveValue = unnamed.j.ObservableValue

/** An ImageBitmap (the apps list's blank bitmap, AutomationSettingsAppsBody's emptyBitmap). */
typealias yo0 = androidx.compose.ui.graphics.ImageBitmap

/** FilledTonalButtonDefaults colours by their JVM name (filledTonalButtonColors-ro_MJ88), on raw packed colours with the mask. */
object ButtonStyles {
    @JvmStatic fun colors(containerColor: Long, composer: androidx.compose.runtime.Composer, changed: Int, default: Int): androidx.compose.material3.ButtonColors =
        androidx.compose.material3.ButtonDefaults::class.java.getMethod("filledTonalButtonColors-ro_MJ88", Long::class.javaPrimitiveType,
            Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, androidx.compose.runtime.Composer::class.java,
            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
            .invoke(androidx.compose.material3.ButtonDefaults, containerColor, 0L, 0L, 0L, composer, changed, default) as androidx.compose.material3.ButtonColors
}

/** PaddingValues' top inset in dp, as the lowered calibrator body reads it. */
fun androidx.compose.foundation.layout.PaddingValues.top(): Float = calculateTopPadding().value

/** ColumnScopeInstance's modifier root as the lowered calibrator body starts its scrolling column from it (the modifier itself). */
object ColumnModifierRoot {
    @JvmStatic fun wrap(modifier: androidx.compose.ui.Modifier): androidx.compose.ui.Modifier = modifier
}


/** A date picker's state as the first commit's start-date confirm reads it (its pick: selectedMillis). */
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
typealias DateSelectionState = androidx.compose.material3.DatePickerState
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
typealias DateSelectionStateImpl = androidx.compose.material3.DatePickerState

/** The icon holder the automation pages' section icons read (AutomationSettingsBluetoothLambda1, AutomationSettingsDateTimeLambda1):
 *  the same stand-in vector as the other pages' toolbar icons. */
object ExtendedIcons {
    val sectionIcon: androidx.compose.ui.graphics.vector.ImageVector get() = AppIcons.screenIcon()
}

/** A preset icon's drawable id with the suffix (the Bluetooth disconnected chooser's icon loader, AutomationSettingsBluetooth18_7_1). */
fun getRes(iconName: String?, suffix: String, context: android.content.Context): Int = iconName.getIconResourceId(suffix, context)
