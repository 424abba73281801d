/*
 * Holds every argument for one AlertDialogContentCustom call as a function of a Composer and an
 * Int. Each invoke repeats that call with the stored values and only the composer it is given.
 */
package com.zennera.precisevolume.ui.general.dialogs

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

internal class AlertDialogContentCustomRecomposeLambda(
    private val buttons: @Composable (() -> Unit),
    private val modifier: Modifier,
    private val icon: (@Composable (() -> Unit))?,
    private val title: (@Composable (() -> Unit))?,
    private val text: (@Composable (() -> Unit))?,
    private val shape: Shape,
    private val containerColor: Color,
    private val tonalElevation: Float,
    private val buttonContentColor: Color,
    private val iconContentColor: Color,
    private val titleContentColor: Color,
    private val textContentColor: Color,
    private val changed: Int,
    private val changed1: Int,
    private val defaultValue: Int
) : Function2<Composer, Int, Unit> {

    /**
     * The Int parameter is ignored, so only the composer comes from the caller.
     */
    override fun invoke(composer: Composer, unused: Int) {
        // The first changed mask gets its lowest bit forced on before updateChangedFlags, so a
        // stored 6 is passed on as 6 or 1 = 7. changed1 goes through updateChangedFlags unaltered,
        // and defaultValue is passed as stored.
        AlertDialogContentCustom(
            buttons = buttons,
            modifier = modifier,
            icon = icon,
            title = title,
            text = text,
            shape = shape,
            containerColor = containerColor,
            tonalElevation = tonalElevation,
            buttonContentColor = buttonContentColor,
            iconContentColor = iconContentColor,
            titleContentColor = titleContentColor,
            textContentColor = textContentColor,
            composer,
            updateChangedFlags(changed or 1),
            updateChangedFlags(changed1),
            defaultValue
        )
    }
}
