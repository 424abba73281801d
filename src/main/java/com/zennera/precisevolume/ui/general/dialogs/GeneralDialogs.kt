package com.zennera.precisevolume.ui.general.dialogs

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.zennera.precisevolume.data.LocalCustomColorsPalette
import com.zennera.precisevolume.data.injection.InjectedClasses
import com.zennera.precisevolume.ui.views.SettingsScreen.Sections.TemplateAndWheelComboWrapper
import com.zennera.precisevolume.ui.views.SettingsScreen.composeLowered

/**
 * The app's dialogs as lowered code calls them (composer, `$changed` and `$default` passed by hand),
 * on the built composables: the alert dialog, the sheet that grows out of a floating button, the
 * colour picker and the buy-pro dialog. Slots arrive as composable lambdas.
 */
object GeneralDialogs {
    @Composable private fun slot(lambda: Any) = (lambda as ComposableLambda).invoke(currentComposer, 0)
    @Composable private fun slot(lambda: Any, arg: Any?) = (lambda as ComposableLambda).invoke(arg, currentComposer, 0)

    /** AlertDialogCustom; a colour or elevation masked in `default` keeps the dialog's own default. */
    @JvmStatic fun alertDialog(
        onDismissRequest: Function0<*>, confirmButton: Any, modifier: Modifier?, dismissButton: Any?, icon: Any?, title: Any?,
        text: Any?, shape: Any?, containerColor: Long, iconContentColor: Long, titleContentColor: Long, textContentColor: Long,
        tonalElevation: Float, properties: Any?, onFocusLost: Any?, dismissable: Boolean, visible: Any?,
        composer: Composer, changed: Int, changed1: Int, default: Int,
    ) = composeLowered(composer) {
        AlertDialogCustom(
            onDismissRequest = { onDismissRequest.invoke() },
            confirmButton = { dismissThen -> slot(confirmButton, dismissThen) },
            modifier = modifier ?: Modifier,
            dismissButton = dismissButton?.let { button -> { dismissThen -> slot(button, dismissThen) } },
            icon = icon?.let { { slot(it) } },
            title = title?.let { { slot(it) } },
            text = text?.let { body -> { dismissThen -> slot(body, dismissThen) } },
            containerColor = if (default and 256 == 0) Color(containerColor.toULong()) else LocalCustomColorsPalette.current.alertDialogContainerColor,
            dismissable = default and 32768 != 0 || dismissable,
        )
    }

    /**
     * A floating add button (when showButton) that opens the sheet through onButtonClick, and the sheet
     * itself while visible: AnimatedFabDialog with the title, its two buttons and its content.
     */
    @JvmStatic fun expandableSheetDialog(
        visible: Boolean, title: String, fabCornerPadding: Float, confirmButton: Any, dismissButton: Any, onDismissRequest: Function0<*>,
        extraWidth: Float, dismissEnabled: Boolean, animationDuration: Int, cornerRadius: Float, onButtonClick: Function0<*>,
        showButton: Boolean, dependencies: InjectedClasses, content: Any, composer: Composer, changed: Int, changed1: Int, default: Int,
    ) = composeLowered(composer) {
        if (showButton && !visible) {
            Box(Modifier.fillMaxSize().padding(24.dp), contentAlignment = Alignment.BottomEnd) {
                FloatingActionButton(onClick = { onButtonClick.invoke() }) { Icon(Icons.Filled.Add, contentDescription = title) }
            }
        }
        AnimatedFabDialog(
            visible, title, fabCornerPadding.dp, { dismissThen -> slot(confirmButton, dismissThen) },
            { dismissThen -> slot(dismissButton, dismissThen) }, { onDismissRequest.invoke() }, extraWidth.dp, dismissEnabled,
            animationDuration, cornerRadius.dp, dependencies.sharedFunctionality, { dismissThen -> slot(content, dismissThen) },
        )
    }

    /**
     * The colour picker (template dialog, then the wheel) while visible; a picked colour goes to onColorSelected as its raw long.
     * The extra buttons go to the template dialog's and the wheel's extra button slots, each given the dialog's runner.
     */
    @JvmStatic fun colorPickerDialog(
        visible: Boolean, title: String, onDismissRequest: Function0<*>, onColorSelected: Function1<Any?, *>, extraButton1: Any?,
        extraButton2: Any?, initialColor: Long, composer: Composer, changed: Int, default: Int,
    ) = composeLowered(composer) {
        TemplateAndWheelComboWrapper(
            visible, title, { onDismissRequest.invoke() }, { onColorSelected(unnamed.j.ColorValue(it.value.toLong())) },
            { dismissThen -> extraButton1?.let { slot(it, dismissThen) } }, { dismissThen -> extraButton2?.let { slot(it, dismissThen) } },
            Color(initialColor.toULong()),
        )()
    }

    @JvmStatic fun buyProErrorDialog(visible: Boolean, type: BuyProErrorDialogType, onDismiss: Function0<*>, composer: Composer, changed: Int, default: Int) =
        composeLowered(composer) { BuyProErrorDialog(visible, type) { onDismiss.invoke() } }
}
