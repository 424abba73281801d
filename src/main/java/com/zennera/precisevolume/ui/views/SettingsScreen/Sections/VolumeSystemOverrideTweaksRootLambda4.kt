/*
 * Builds the scrollable body of the tweaks screen as two settings checkboxes. Each checkbox shows
 * a Boolean MutableState and is wired to a toggle handler that saves the change through
 * MainViewModel's shared preferences and then writes the new value back into that same state. The
 * caller owns the ScrollState and both states, so the scroll position and checked values outlive
 * this object and can be shared with other slots such as the title.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.zennera.precisevolume.R
import com.zennera.precisevolume.ui.views.SettingsScreen.Activities.SettingsCheckbox
import com.zennera.precisevolume.viewmodels.MainViewModel

class VolumeSystemOverrideTweaksRootLambda4(
    private val scrollState: ScrollState,
    private val ignoreFirstPress: MutableState<Boolean>,
    private val alternativeScreenOffMethod: MutableState<Boolean>,
    private val mainViewModel: MainViewModel
) {
    @Composable
    operator fun invoke() {
        run {
            // The scroll position lives in the passed-in ScrollState, so it survives recomposition
            // of this column.
            Column(modifier = Modifier.verticalScroll(scrollState)) {

                // Reading it1.value and it2.value during composition makes this block recompose
                // whenever a toggle handler writes either state.
                ignoreFirstPress.let { it1 ->
                    alternativeScreenOffMethod.let { it2 ->
                        SettingsCheckbox(
                            settingHeading = stringResource(id = R.string.settings_ignore_first_press),
                            settingDescription = "",
                            settingSummary = "",
                            switchChecked = it1.value,
                            onClickSwitch = VolumeSystemOverrideTweaksRootLambda4Toggle1(
                                ignoreFirstPress,
                                mainViewModel
                            ),
                            switchId = -0x1
                        )
                        SettingsCheckbox(
                            settingHeading = stringResource(id = R.string.settings_alternative_screen_off_method),
                            onClickSwitch = VolumeSystemOverrideTweaksRootLambda4Toggle2(
                                alternativeScreenOffMethod,
                                mainViewModel
                            ),
                            switchChecked = it2.value
                        )
                    }
                }
            }
        }
    }
}
