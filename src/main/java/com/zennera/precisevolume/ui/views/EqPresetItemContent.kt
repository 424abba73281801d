/*
 * Renders one row of the presets list as a full-width clickable column whose text shows the preset
 * name, underlined when its uuid matches the activated one. Taps and long taps go to the click
 * action objects. The name is cached in remembered state and refreshed in two steps: a new
 * refreshEqualizerPresets value bumps a counter, and the counter change re-reads the name from the
 * list. An animated float drives the scale layer.
 */
package com.zennera.precisevolume.ui.views

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.CoroutineScope
import unnamed.EqualizerPresetData
import unnamed.appFontFamily

internal class EqPresetItemContent(
    private val equalizerPresetsData: List<EqualizerPresetData>,
    private val onPresetLongClicked: (EqualizerPresetData) -> Unit,
    private val scope: CoroutineScope,
    private val partiallyExpand: () -> Unit,
    private val onPresetClicked: (EqualizerPresetData) -> Unit,
    private val refreshEqualizerPresets: State<Any?>,
    private val currentlyActivatedEqualizerPresetUUID: State<String>
) {

    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    operator fun invoke(item: LazyItemScope, index: Int) {
        // The index comes from the lazy list, whose count is the list size, so it is always in
        // range.
        val preset = equalizerPresetsData[index]
        // A value of 1 shrinks the row to 0f over 250 ms, and any other value keeps it at 1f.
        val scaleState = remember { mutableStateOf(0) }
        val scaleOut = animateFloatAsState(
            targetValue = if (scaleState.value == 1) 0f else 1f,
            animationSpec = tween(durationMillis = 250, easing = LinearEasing)
        )
        // The layer is rebuilt only if the animated State object changes. It reads the value at
        // draw time, so animation frames redraw without recomposing.
        val scaleLayer = remember(scaleOut) { EqPresetScaleGraphicsLayer(scaleOut) }

        Column(
            modifier = Modifier
                .padding()
                .graphicsLayer(scaleLayer)
                .fillMaxWidth()
                .combinedClickable(
                    onLongClick = EqPresetLongClickAction(onPresetLongClicked, preset),
                    onClick = EqPresetClickAction(scope, partiallyExpand, onPresetClicked, preset)
                )
        ) {
            // Lets the sync effect skip its first run, when name already holds the current value.
            val justCreated = remember { mutableStateOf(true) }
            // It has no key, so it keeps the old text until the sync effect replaces it.
            val name = remember { mutableStateOf(equalizerPresetsData[index].name) }
            val nameChanged = remember { mutableStateOf(0) }
            // This effect restarts on each new refresh value and bumps nameChanged, which restarts
            // the sync effect below. On first composition the counter goes from 0 to 1, so the
            // sync runs a second time, after justCreated is cleared.
            LaunchedEffect(key1 = refreshEqualizerPresets.value) {
                EqPresetLaunchNameIncrement(scope, nameChanged).run()
            }
            LaunchedEffect(key1 = nameChanged.value) {
                EqPresetNameSyncAction(justCreated, name, equalizerPresetsData, index).run()
            }

            Text(
                text = name.value,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 24.dp, top = 12.dp, end = 24.dp, bottom = 12.dp),
                fontSize = 20.sp,
                fontFamily = appFontFamily,
                textDecoration = if (currentlyActivatedEqualizerPresetUUID.value == preset.uuid) TextDecoration.Underline else null
            )
        }
    }

}
