package com.zennera.precisevolume.activities.kotlin

import android.content.Context
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import unnamed.EqualizerPresetData
import unnamed.VolumePresetData
import unnamed.j.DpValue
import unnamed.j.OneArgFunction

// Bodies of the activate-preset popups' lambdas that ActivatePresetDialogKotlinKt.java names and no
// first-commit file holds (ActivatePresetDialogKotlinKtPieces.java calls them).

/**
 * The overlay's height (the buttons'), in dp, into sizeState, and the overlay marked visible. The outer
 * box's callback (no visibleState) writes nothing: its size holds the surface, whose spacer reads
 * sizeState, so writing it there would never settle.
 */
fun buttonsMeasured(density: Density, sizeState: MutableState<Any?>, visibleState: MutableState<Any?>?, coordinates: LayoutCoordinates) {
    if (visibleState == null) return
    val height = with(density) { coordinates.size.height.toDp().value }
    if ((sizeState.value as? DpValue)?.value != height) sizeState.value = DpValue(height)
    if (visibleState.value != true) visibleState.value = true
}

/** The outer box's copy of the buttons only measures them. */
fun hiddenLayer(layer: GraphicsLayerScope) {
    layer.alpha = 0f
}

/** The overlaid buttons sit on the surface's bottom edge, above the dialog's 24 dp outer padding. */
fun overlayLayer(layer: GraphicsLayerScope) {
    layer.translationY = -24.dp.value * layer.density
}

@Composable
private fun PopupColumn(itemBuilder: Any, sizeState: MutableState<Any?>, list: androidx.compose.foundation.lazy.LazyListScope.() -> Unit) {
    Column(modifier = Modifier.padding(start = 24.dp, top = 24.dp, end = 24.dp)) {
        // The item builder's slot (the caller's title) heads the list.
        val slot = itemBuilder
        if (slot is androidx.compose.runtime.internal.ComposableLambda) slot.invoke(currentComposer, 0)
        else (slot as Function2<Any?, Any?, Any?>).invoke(currentComposer, 0)
        LazyColumn(modifier = Modifier.weight(1f, fill = false).padding(vertical = 16.dp), content = list)
        // Room for the buttons overlaid on the surface's bottom edge.
        Spacer(modifier = Modifier.height(((sizeState.value as? DpValue)?.value ?: 0f).dp))
    }
}

/**
 * The volume popup's surface content: the presets whose "include in activate volume preset dialogs"
 * option isn't off, each with its icon on its colour; a tap hands the preset to onPresetChosen.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun VolumePopupContent(itemBuilder: Any, sizeState: MutableState<Any?>, presets: List<*>, onPresetChosen: OneArgFunction, context: Context) {
    PopupColumn(itemBuilder, sizeState) {
        items(presets.filterIsInstance<VolumePresetData>().filter { it.hideFromActivatePresetDialog != true }) { preset ->
            val iconId = remember(preset.icon) {
                context.resources.getIdentifier((preset.icon ?: "") + "_white", "drawable", context.packageName)
            }
            Row(
                modifier = Modifier.fillMaxWidth().clickable { onPresetChosen.invoke(preset) }.padding(vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Box(
                    modifier = Modifier.size(40.dp).background(preset.color ?: Color.DarkGray, RoundedCornerShape(8.dp)),
                    contentAlignment = Alignment.Center
                ) {
                    if (iconId != 0) Icon(painter = painterResource(iconId), contentDescription = null, tint = Color.White)
                }
                Text(text = preset.name, modifier = Modifier.padding(start = 16.dp), fontSize = 18.sp)
            }
        }
    }
}

/** The equalizer popup's surface content: the equalizer presets by name; a tap hands one to onPresetChosen. */
@Composable
fun EqualizerPopupContent(itemBuilder: Any, sizeState: MutableState<Any?>, presets: List<*>, onPresetChosen: OneArgFunction) {
    PopupColumn(itemBuilder, sizeState) {
        items(presets.filterIsInstance<EqualizerPresetData>()) { preset ->
            Text(
                text = preset.name,
                modifier = Modifier.fillMaxWidth().clickable { onPresetChosen.invoke(preset) }.padding(vertical = 12.dp),
                fontSize = 18.sp
            )
        }
    }
}

/** R8's MutableTransitionState.a(state): the targetState setter, as ShowTransitionStates opens a sheet. */
internal fun <S> androidx.compose.animation.core.MutableTransitionState<S>.a(state: S) {
    targetState = state
}
