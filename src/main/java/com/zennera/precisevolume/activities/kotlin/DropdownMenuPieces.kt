package com.zennera.precisevolume.activities.kotlin

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.unit.dp
import unnamed.Haptics
import unnamed.MutableBooleanState

// Pieces of the editor's three-dot menu that the lowered menu creates under these names.

/** Closes the three-dot menu (its onDismissRequest). */
internal class SetShow3DotMenuAction(private val show3DotMenu: MutableBooleanState) : () -> Any? {
    override fun invoke(): Any? {
        show3DotMenu.value = false
        return Unit
    }
}

/** The Help item's click: a tap's haptic, then the menu closes. */
internal class DropdownItemsContent(private val show3DotMenu: MutableBooleanState, private val haptics: Haptics) : () -> Any? {
    override fun invoke(): Any? {
        haptics.performHapticFeedback(HapticFeedbackType.LongPress)
        show3DotMenu.value = false
        return Unit
    }
}

private fun helpLabel(gap: Float, activity: EditCreatePresetActivityKotlin): @Composable () -> Unit =
    { EditCreatePresetActivityKotlinHelpTextComposable(gap.dp, activity)() }

private fun overwriteLabel(gap: Float, activity: EditCreatePresetActivityKotlin): @Composable () -> Unit =
    { EditCreatePresetActivityKotlinOverwriteTextComposable(gap.dp, activity)() }

/** The Help item's label: the menu's help text. */
@Suppress("UNCHECKED_CAST")
internal class DropdownTitleContent(gap: Float, activity: EditCreatePresetActivityKotlin) :
    (Composer, Int) -> Unit by (helpLabel(gap, activity) as (Composer, Int) -> Unit)

/** The Overwrite item's label: the menu's overwrite text. */
@Suppress("UNCHECKED_CAST")
internal class DropdownMoreIconContent(gap: Float, activity: EditCreatePresetActivityKotlin) :
    (Composer, Int) -> Unit by (overwriteLabel(gap, activity) as (Composer, Int) -> Unit)
