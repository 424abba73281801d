/*
 * Gives the Tasker configuration screen's composables their Kotlin entry points. Each wrapper
 * forwards its arguments to the same-named function on TaskerConfigComposables2, together with
 * c.wrap(currentComposer) and zero masks. Untyped arguments are cast to the list and preset types
 * that object takes. The classes below supply the ExpandingCard's pieces. Two give the 300 ms
 * animation specs for its height and outline colour, and one lays out its title row and animated
 * content. Three more are restart functions, which rerun ExpandingCard,
 * ExpandingCardAnimatedContent and VolumePresetRadioChoices with their saved arguments on the
 * composer they are given.
 */
package com.zennera.precisevolume.ui.tasker

import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.c
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.zennera.precisevolume.activities.kotlin.ValuesFieldActivityConfig
import com.zennera.precisevolume.data.injection.SharedFunctionality
import unnamed.EqualizerPresetData
import unnamed.TaskerActionsViewModel
import unnamed.VolumePresetData

// The Tasker screen is the first commit's lowered TaskerConfigComposables2.java. Here: the source-form
// names its source-form callers use, handing the lowered code its composer, and the lambda bodies its
// lowered code names that stand nowhere in the first commit.

@Composable
fun TaskerConfigScreen(sharedFunctionality: SharedFunctionality, taskerActionsViewModel: TaskerActionsViewModel, taskerHelper: ValuesFieldActivityConfig) =
    TaskerConfigComposables2.TaskerConfigScreen(sharedFunctionality, taskerActionsViewModel, taskerHelper, c.wrap(currentComposer), 0)

/**
 * The callbacks are passed on untyped. The trailing 0 is the changed mask.
 */
@Composable
fun TaskerVolumeSlider(
    sharedFunctionality: SharedFunctionality, volumeStringValue: String, drawableValue: Int, sliderPosition: Float, maxVolume: Int, section: Int,
    onValueChange: Function1<Any?, Any?>, performActionTasker: Function0<Any?>,
) = TaskerConfigComposables2.TaskerVolumeSlider(sharedFunctionality, volumeStringValue, drawableValue, sliderPosition, maxVolume, section,
    onValueChange, performActionTasker, c.wrap(currentComposer), 0)

/**
 * initialChoices must be a List, or the cast throws. alreadySelectedPreset may be null. The two
 * zeros fill the changed and default masks, the same pair the restart class below saves.
 */
@Composable
fun VolumePresetRadioChoices(initialChoices: Any?, alreadySelectedPreset: Any?, chosenVolumePreset: Function0<Any?>, onDismiss: Function0<Any?>) =
    TaskerConfigComposables2.VolumePresetRadioChoices(initialChoices as List<*>, alreadySelectedPreset as VolumePresetData?, chosenVolumePreset, onDismiss,
        c.wrap(currentComposer), 0, 0)

/**
 * This follows the same casts and masks as the volume preset choices, using EqualizerPresetData.
 */
@Composable
fun EqualizerPresetRadioChoices(initialChoices: Any?, alreadySelectedPreset: Any?, chosenEqualizerPreset: Function0<Any?>, onDismiss: Function0<Any?>) =
    TaskerConfigComposables2.EqualizerPresetRadioChoices(initialChoices as List<*>, alreadySelectedPreset as EqualizerPresetData?, chosenEqualizerPreset,
        onDismiss, c.wrap(currentComposer), 0, 0)

/** The card's height spec: 300 ms, as the app's other expanding cards. */
internal class `TaskerConfigKt$ExpandingCard$cardSize$2` {
    // The segment is ignored, so expanding and collapsing both take 300 ms. The spec is returned
    // as Any, so the caller casts it.
    fun i(segment: Transition.Segment<*>, composer: Composer, changed: Int): Any = tween<Dp>(300)
}

/** The card's outline colour spec: 300 ms, as the app's other expanding cards. */
internal class `TaskerConfigKt$ExpandingCard$cardOutlineColor$2` {
    /**
     * As with the height, both directions of the colour change use a 300 ms tween.
     */
    fun i(segment: Transition.Segment<*>, composer: Composer, changed: Int): Any = tween<androidx.compose.ui.graphics.Color>(300)
}

/**
 * The card's inside: the title row at the animated height (a tap on it calls onCardArrowClick) with
 * its icon, then the content, which shows while expanded.
 */
internal class `TaskerConfigKt$ExpandingCard$1$1`(
    private val expanded: Boolean,
    private val onCardArrowClick: Function0<*>,
    private val expandedOnStart: Boolean,
    private val cardSize: State<*>,
    private val title: String,
    private val painter: Painter,
    private val content: Function2<*, *, *>,
) {
    /**
     * The card runs this as a ColumnScope extension, so the title row and the content stack
     * vertically.
     */
    @Composable
    operator fun ColumnScope.invoke() {
        // cardSize must hold a Dp, or the cast throws. clickable comes before the padding, so the
        // tap area spans the full width including the 16 dp sides.
        Row(
            Modifier.fillMaxWidth().height(cardSize.value as Dp).clickable { onCardArrowClick() }.padding(horizontal = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The icon is drawn at 24 dp with no content description.
            Icon(painter, contentDescription = null, modifier = Modifier.size(24.dp))
            // weight(1f) gives the title all the width the icon leaves.
            Text(title, Modifier.weight(1f).padding(start = 16.dp), style = MaterialTheme.typography.titleMedium)
        }
        // The content goes to ExpandingCardAnimatedContent with both flags, and that function
        // decides when it shows.
        TaskerConfigComposables2.ExpandingCardAnimatedContent(expanded, expandedOnStart, content, c.wrap(currentComposer), 0)
    }
}

/** Restarts ExpandingCard with its arguments. */
internal class `TaskerConfigKt$ExpandingCard$2`(
    private val sharedFunctionality: SharedFunctionality, private val title: String, private val onCardArrowClick: Function0<*>,
    private val expanded: Boolean, private val expandedOnStart: Boolean, private val painter: Painter?, private val content: Function2<*, *, *>,
    private val changed: Int, private val default: Int,
) : Function2<Any?, Any?, Unit> {
    /**
     * The second argument is ignored. The lowest bit is set on the saved changed mask before
     * ChangedFlags.update, the same step the two restart classes below take.
     */
    override fun invoke(composer: Any?, p2: Any?) = TaskerConfigComposables2.ExpandingCard(sharedFunctionality, title, onCardArrowClick, expanded,
        expandedOnStart, painter, content, composer as Composer, unnamed.ChangedFlags.update(changed or 1), default)
}

/** Restarts ExpandingCardAnimatedContent with its arguments. */
internal class `TaskerConfigKt$ExpandingCardAnimatedContent$2`(
    private val expanded: Boolean, private val expandedOnStart: Boolean, private val content: Function2<*, *, *>, private val changed: Int,
) : Function2<Any?, Any?, Unit> {
    /**
     * Reruns the animated content with the values saved when this restart object was built.
     */
    override fun invoke(composer: Any?, p2: Any?) = TaskerConfigComposables2.ExpandingCardAnimatedContent(expanded, expandedOnStart, content,
        composer as Composer, unnamed.ChangedFlags.update(changed or 1))
}

/** Restarts VolumePresetRadioChoices with its arguments. */
internal class `TaskerConfigKt$VolumePresetRadioChoices$2`(
    private val volumePresets: List<*>, private val selectedPreset: VolumePresetData?, private val onFinished: Function0<*>,
    private val onDialogOpened: Function0<*>, private val changed: Int, private val default: Int,
) : Function2<Any?, Any?, Unit> {
    /**
     * The saved list and preset go back unchanged. Only the composer is the new one.
     */
    override fun invoke(composer: Any?, p2: Any?) = TaskerConfigComposables2.VolumePresetRadioChoices(volumePresets, selectedPreset, onFinished,
        onDialogOpened, composer as Composer, unnamed.ChangedFlags.update(changed or 1), default)
}
