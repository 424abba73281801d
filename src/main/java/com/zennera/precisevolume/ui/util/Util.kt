package com.zennera.precisevolume.ui.util

import android.view.View
import android.view.ViewTreeObserver
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.Dp
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/** Calls onEvent for each lifecycle event of the current lifecycle owner. */
@Composable
fun LifeCycleEventHandler(onEvent: (LifecycleOwner, Lifecycle.Event) -> Unit) {
    val eventHandler = rememberUpdatedState(onEvent) as MutableState
    val lifecycleOwner = rememberUpdatedState(LocalLifecycleOwner.current) as MutableState
    DisposableEffect(lifecycleOwner.value, effect = remember(lifecycleOwner, eventHandler) {
        LifeCycleEventHandlerEffect(lifecycleOwner, eventHandler)
    })
}

internal class LifeCycleEventObserver(
    private val eventHandler: State<(LifecycleOwner, Lifecycle.Event) -> Unit>
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        eventHandler.value(source, event)
    }
}

/** Measures viewToMeasure without constraints and lays out content with its size in dp. */
@Composable
fun MeasureUnconstrainedView(
    viewToMeasure: @Composable () -> Unit,
    content: @Composable (Dp, Dp) -> Unit
) {
    val measurePolicy = remember(viewToMeasure, content) {
        MeasureUnconstrainedViewMeasurePolicy(viewToMeasure, content)
    }
    SubcomposeLayout(measurePolicy = measurePolicy)
}

/** Whether the on-screen keyboard is shown. */
@Composable
fun KeyboardAsState(): State<Boolean> {
    val view = LocalView.current
    val isImeVisible = remember { mutableStateOf(false) }
    DisposableEffect(view, effect = KeyboardAsStateEffect(view, isImeVisible))
    return rememberUpdatedState(isImeVisible.value)
}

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
