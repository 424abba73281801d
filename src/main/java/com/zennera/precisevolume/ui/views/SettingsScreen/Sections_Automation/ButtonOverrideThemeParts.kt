/*
 * Backs a settings page for the override popups' theme: a scrolling column with accent and
 * secondary colour rows, and handlers that save or reset the accent, secondary and background
 * colours. A row tap only sets a show flag in a MutableState. A picker shown under that flag then
 * calls a SaveOverrideColor subclass, or offers a ResetOverrideColor subclass as an extra button.
 * Both write the same MainViewModel preference flow and preference key, and both clear the show
 * flag. Each numbered subclass below binds one of three flow selectors to its matching preference
 * key, so the two must stay paired.
 */
@file:Suppress("ClassName", "UNCHECKED_CAST")
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavHostController
import com.zennera.precisevolume.R
import com.zennera.precisevolume.ui.general.labeledColorSetting
import com.zennera.precisevolume.viewmodels.MainViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import unnamed.j.ColorValue
import unnamed.toHexString

// The override popups' theme page's lambdas (AutomationSettingsKt.ButtonOverrideTheme), under the names it creates.

internal class `ButtonOverrideThemeKt$ButtonOverrideTheme$1`(navController: NavHostController) : NavigateUp(navController)

internal class `ButtonOverrideThemeKt$ButtonOverrideTheme$2`(scrollState: ScrollState) : PageTitle(R.string.settings_popup_dialog_theme_header, scrollState)

internal class `ButtonOverrideThemeKt$ButtonOverrideTheme$3`(navController: NavHostController) : PageBackButton(navController)

/** The accent and secondary colours, each a row with its swatch that opens its picker. */
internal class `ButtonOverrideThemeKt$ButtonOverrideTheme$4`(
    private val scrollState: ScrollState,
    private val viewModel: MainViewModel,
    private val accentColor: androidx.compose.runtime.State<Any?>,
    private val showAccentDialog: MutableState<Any?>,
    private val secondaryColor: androidx.compose.runtime.State<Any?>,
    private val showSecondaryDialog: MutableState<Any?>,
) : @Composable () -> Unit {
    @Composable override fun invoke() {
        Column(Modifier.verticalScroll(scrollState)) {
            // accentColor.value must hold a ColorValue, or the cast throws ClassCastException. The
            // click only raises showAccentDialog; opening the picker is left to whatever reads
            // that flag.
            labeledColorSetting(labelText = stringResource(R.string.info_accent_color_title), color = (accentColor.value as ColorValue).color) {
                showAccentDialog.value = true
            }
            // Same pattern as the accent row: secondaryColor.value must be a ColorValue, and the
            // click only raises showSecondaryDialog.
            labeledColorSetting(labelText = stringResource(R.string.info_secondary_color_title), color = (secondaryColor.value as ColorValue).color) {
                showSecondaryDialog.value = true
            }
        }
    }
}

/**
 * The stored value goes through toULong into Compose's Color(ULong) constructor, so it is read as
 * an already packed Compose colour rather than as an ARGB int.
 */
private val ColorValue.color get() = Color(value.toULong())

/** A picked colour: the draft, the popups' colour and its stored hex text take it; the picker closes. */
internal open class SaveOverrideColor(
    private val draft: MutableState<Any?>,
    private val show: MutableState<Any?>,
    private val viewModel: MainViewModel,
    private val flow: (MainViewModel) -> MutableStateFlow<Color>,
    private val key: String,
) : Function1<Any?, Any?> {
    // picked must be a ColorValue. The draft keeps that raw ColorValue, while the preference flow
    // gets the converted Color.
    override fun invoke(picked: Any?): Any {
        val color = (picked as ColorValue).color
        draft.value = picked
        flow(viewModel).value = color
        // The colour is persisted as hex text under key, next to the in-memory flow update, so the
        // flow and the stored preference agree after a save.
        viewModel.sharedFunctionality.preferences.putString(key, color.toHexString())
        // The picker flag is cleared last, after both the flow and the preference hold the new
        // colour.
        show.value = false
        return Unit
    }
}

/**
 * Reset, the picker's extra button (the Java hands it to the picker's extraButton slots): the picker closes through the runner it
 * is given, and the colour goes back to what the store reads for an unset key (its default), which it stores.
 */
internal open class ResetOverrideColor(
    private val draft: MutableState<Any?>,
    private val show: MutableState<Any?>,
    private val viewModel: MainViewModel,
    private val flow: (MainViewModel) -> MutableStateFlow<Color>,
    private val key: String,
    private val default: Color,
    private val label: androidx.compose.runtime.internal.ComposableLambda,
) : @Composable (DismissThen) -> Unit {
    @Composable override fun invoke(dismissThen: DismissThen) {
        // The flag is cleared through the dismissThen runner instead of directly. The flow then
        // takes default, while the preference stores an empty string under key rather than the
        // default's hex. The draft is not touched here.
        TextButton(onClick = {
            dismissThen { show.value = false }
            flow(viewModel).value = default
            viewModel.sharedFunctionality.preferences.putString(key, "")
        }) { label.invoke(this, androidx.compose.runtime.c.wrap(androidx.compose.runtime.currentComposer), 0) }
    }
}

/**
 * The flow selectors run on each invoke, so Save and Reset always read the view model's current
 * preference flows. accent, secondary and background are each paired below with their own key
 * string.
 */
private val accent: (MainViewModel) -> MutableStateFlow<Color> = { it.sharedFunctionality.preferences.buttonOverrideAccentColor }
private val secondary: (MainViewModel) -> MutableStateFlow<Color> = { it.sharedFunctionality.preferences.buttonOverrideSecondaryColor }
private val background: (MainViewModel) -> MutableStateFlow<Color> = { it.sharedFunctionality.preferences.buttonOverrideBackgroundColor }

internal class `ButtonOverrideThemeKt$ButtonOverrideTheme$5$1`(flag: MutableState<Any?>) : FlagOff(flag)
/**
 * Accent save writes the accent flow and the "buttonOverrideAccentColor" key.
 */
internal class `ButtonOverrideThemeKt$ButtonOverrideTheme$6`(draft: MutableState<Any?>, show: MutableState<Any?>, viewModel: MainViewModel) :
    SaveOverrideColor(draft, show, viewModel, accent, "buttonOverrideAccentColor")
/**
 * Accent reset uses the preferences' buttonOverrideDefaultAccentColor as its default. The $7 and
 * $8 variants differ only in their label lambda (lambda3 versus lambda4).
 */
internal class `ButtonOverrideThemeKt$ButtonOverrideTheme$7`(draft: MutableState<Any?>, show: MutableState<Any?>, viewModel: MainViewModel) :
    ResetOverrideColor(draft, show, viewModel, accent, "buttonOverrideAccentColor", viewModel.sharedFunctionality.preferences.buttonOverrideDefaultAccentColor, AutomationSectionComposables.lambda3)
internal class `ButtonOverrideThemeKt$ButtonOverrideTheme$8`(draft: MutableState<Any?>, show: MutableState<Any?>, viewModel: MainViewModel) :
    ResetOverrideColor(draft, show, viewModel, accent, "buttonOverrideAccentColor", viewModel.sharedFunctionality.preferences.buttonOverrideDefaultAccentColor, AutomationSectionComposables.lambda4)
internal class `ButtonOverrideThemeKt$ButtonOverrideTheme$9$1`(flag: MutableState<Any?>) : FlagOff(flag)
internal class `ButtonOverrideThemeKt$ButtonOverrideTheme$10`(draft: MutableState<Any?>, show: MutableState<Any?>, viewModel: MainViewModel) :
    SaveOverrideColor(draft, show, viewModel, secondary, "buttonOverrideSecondaryColor")
/**
 * Secondary resets fall back to Color.Transparent, not to a stored default. $11 and $12 differ
 * only in their label lambda.
 */
internal class `ButtonOverrideThemeKt$ButtonOverrideTheme$11`(draft: MutableState<Any?>, show: MutableState<Any?>, viewModel: MainViewModel) :
    ResetOverrideColor(draft, show, viewModel, secondary, "buttonOverrideSecondaryColor", Color.Transparent, AutomationSectionComposables.lambda5)
internal class `ButtonOverrideThemeKt$ButtonOverrideTheme$12`(draft: MutableState<Any?>, show: MutableState<Any?>, viewModel: MainViewModel) :
    ResetOverrideColor(draft, show, viewModel, secondary, "buttonOverrideSecondaryColor", Color.Transparent, AutomationSectionComposables.lambda6)
internal class `ButtonOverrideThemeKt$ButtonOverrideTheme$13$1`(flag: MutableState<Any?>) : FlagOff(flag)
internal class `ButtonOverrideThemeKt$ButtonOverrideTheme$14`(draft: MutableState<Any?>, show: MutableState<Any?>, viewModel: MainViewModel) :
    SaveOverrideColor(draft, show, viewModel, background, "buttonOverrideBackgroundColor")
/**
 * Background resets also fall back to Color.Transparent, with labels lambda7 and lambda8.
 */
internal class `ButtonOverrideThemeKt$ButtonOverrideTheme$15`(draft: MutableState<Any?>, show: MutableState<Any?>, viewModel: MainViewModel) :
    ResetOverrideColor(draft, show, viewModel, background, "buttonOverrideBackgroundColor", Color.Transparent, AutomationSectionComposables.lambda7)
internal class `ButtonOverrideThemeKt$ButtonOverrideTheme$16`(draft: MutableState<Any?>, show: MutableState<Any?>, viewModel: MainViewModel) :
    ResetOverrideColor(draft, show, viewModel, background, "buttonOverrideBackgroundColor", Color.Transparent, AutomationSectionComposables.lambda8)

/**
 * Recomposition calls ButtonOverrideTheme again with the same nav controller and view model, plus
 * the composer and flags it receives.
 */
internal class `ButtonOverrideThemeKt$ButtonOverrideTheme$17`(navController: NavHostController, viewModel: MainViewModel, changed: Int) :
    Recompose({ composer, flags -> AutomationSettingsKt.ButtonOverrideTheme(navController, viewModel, composer, flags) })

/** The page's toolbar actions as the Java reads them: the first commit's table's first entry, the override icon (ButtonOverrideThemeLambda1). */
object ButtonOverrideThemeLambdas {
    // With @JvmField, toolbarActions is exposed as a plain static field without a getter, and it
    // holds AutomationSectionComposables.lambda1 itself.
    @JvmField val toolbarActions = AutomationSectionComposables.lambda1
}
