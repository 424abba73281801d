/*
 * Composes the body of a dialog: an explanatory string, a calibration method selector, a
 * multiplier label and a single-line text field. Both editors are wired to callable objects that
 * write the same shared states. Choosing a method runs Step1ProfilesListLambda19_1_2, which sets
 * mode and then derives multiplier and text from it. Typing runs Step1ProfilesListLambda19_1_3_1,
 * which validates the input. The it parameter is accepted but not used here.
 */
package com.zennera.precisevolume.ui.views.PrecisionProfilesScreen.Activity

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zennera.precisevolume.R
import com.zennera.precisevolume.ui.views.SettingsScreen.parts.SettingsScreenComposables
import kotlin.jvm.internal.Ref
import unnamed.PrecisionProfile
import unnamed.bodyFontFamily
import unnamed.labelFontFamily

internal class Step1ProfilesListLambda19(
    private val mode: MutableState<String>,
    private val text: MutableState<String>,
    private val multiplier: MutableState<Float>,
    private val modeIsPositive: Boolean,
    private val defaultFallbackProfile: MutableState<PrecisionProfile>,
    private val defaultMultiplierLevel: Ref.FloatRef
) {
    @Composable
    operator fun invoke(
        it: (() -> Unit) -> Unit
    ) {
        Column(modifier = Modifier.fillMaxWidth()) {
            Text(
                text = stringResource(R.string.pp_default_fallback_dialog_content),
                fontFamily = bodyFontFamily
            )
            // The selector's onClick is the empty Step1ProfilesListLambda19_1_1, so only
            // onValueChange changes any state.
            Spacer(modifier = Modifier.height(4.dp))
            // Calibration method selector
            SettingsScreenComposables.CalibrationMethodSelectorStandalone(
                text = mode.value,
                onClick = Step1ProfilesListLambda19_1_1,
                onValueChange = Step1ProfilesListLambda19_1_2(
                    mode,
                    defaultFallbackProfile,
                    multiplier,
                    text,
                    defaultMultiplierLevel
                )
            )
            Spacer(modifier = Modifier.height(4.dp))
            Text(
                text = stringResource(R.string.generic_multiplier),
                modifier = Modifier.padding(bottom = 6.dp),
                color = MaterialTheme.colorScheme.onBackground,
                fontSize = 16.sp,
                fontFamily = labelFontFamily
            )
            // The field shows text.value, and the handler changes that value only when it accepts
            // the input, so rejected keystrokes such as 11 or abc never appear in the field.
            TextField(
                value = text.value,
                onValueChange = Step1ProfilesListLambda19_1_3_1(
                    text,
                    multiplier,
                    modeIsPositive
                ),
                modifier = Modifier
                    .fillMaxWidth(),
                placeholder = ProfilesListComposables.multiplierPlaceholder,
                singleLine = true,
            )
        }
    }
}
