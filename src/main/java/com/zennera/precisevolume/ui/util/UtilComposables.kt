package com.zennera.precisevolume.ui.util

import android.view.View
import android.view.ViewTreeObserver
import androidx.compose.runtime.Composable
import androidx.compose.runtime.c
import androidx.compose.runtime.currentComposer
import unnamed.ChangedFlags
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.unit.Dp
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/** LifeCycleEventHandler (UtilKt.java) as the source-form screens call it. */
@Composable
fun LifeCycleEventHandler(onEvent: (LifecycleOwner, Lifecycle.Event) -> Unit) =
    UtilKt.LifeCycleEventHandler(onEvent as Function2<*, *, *>, c.wrap(currentComposer), 0)

/** The restart block of UtilKt.LifeCycleEventHandler. */
internal class `LifeCycleEventHandlerKt$LifeCycleEventHandler$2`(private val onEvent: Function2<*, *, *>, private val changed: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, ignored: Any?): Any? =
        UtilKt.LifeCycleEventHandler(onEvent, composer as unnamed.j.ou, ChangedFlags.update(changed or 1))
}

internal class LifeCycleEventObserver(
    private val eventHandler: State<(LifecycleOwner, Lifecycle.Event) -> Unit>
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        eventHandler.value(source, event)
    }
}

/** MeasureUnconstrainedView (UtilKt.java) as the source-form code calls it. */
@Composable
fun MeasureUnconstrainedView(viewToMeasure: @Composable () -> Unit, content: @Composable (Dp, Dp) -> Unit) =
    UtilKt.MeasureUnconstrainedView(uncheckedFunction(viewToMeasure), uncheckedFunction(content), c.wrap(currentComposer), 0)

/** A composable lambda handed on as the Java's FunctionN: a plain cast, since Kotlin's `as FunctionN` checks the arity (2 for a ComposableLambda). */
@Suppress("UNCHECKED_CAST")
private fun <T> uncheckedFunction(value: Any): T = value as T

/** The restart block of UtilKt.MeasureUnconstrainedView. */
internal class `MeasureUnconstrainedViewKt$MeasureUnconstrainedView$2`(
    private val viewToMeasure: Function2<*, *, *>, private val content: Function4<*, *, *, *, *>, private val changed: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, ignored: Any?): Any? =
        UtilKt.MeasureUnconstrainedView(viewToMeasure, content, composer as unnamed.j.ou, ChangedFlags.update(changed or 1))
}

/** Whether the on-screen keyboard is shown (UtilKt.KeyboardAsState), for the source-form screens. */
@Composable
@Suppress("UNCHECKED_CAST")
fun KeyboardAsState(): State<Boolean> = UtilKt.KeyboardAsState(c.wrap(currentComposer)) as State<Boolean>

internal class KeyboardVisibilityListener(
    private val view: View,
    private val isImeVisible: MutableState<Boolean>
) : ViewTreeObserver.OnPreDrawListener {
    override fun onPreDraw(): Boolean {
        isImeVisible.value = ViewCompat.getRootWindowInsets(view)
            ?.isVisible(WindowInsetsCompat.Type.ime()) == true
        return true
    }
}

/** Whether the on-screen keyboard shows, under the name the preset editor calls. */
@Composable
fun keyboardAsState(): State<Boolean> = KeyboardAsState()
