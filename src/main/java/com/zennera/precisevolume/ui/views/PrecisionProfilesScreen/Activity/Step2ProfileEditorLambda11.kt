/*
 * Builds a dialog button labelled with the got_it string that, when clicked, passes a block to the
 * received function's execute call. The block hides the device-not-found dialog by clearing its
 * flag. It then calls openWizard with the shared functionality and the navigation controller,
 * along with a callback that resets the view model's test state once the test completes.
 */
package com.zennera.precisevolume.ui.views.PrecisionProfilesScreen.Activity

import androidx.compose.material3.Text
import androidx.compose.material3.d
import androidx.compose.runtime.Composable
import com.zennera.precisevolume.R
import com.zennera.precisevolume.data.injection.SharedFunctionality
import com.zennera.precisevolume.viewmodels.PrecisionProfilesViewModel
import unnamed.MutableBooleanState
import unnamed.NavController
import unnamed.StringResolver

/**
 * The four constructor values are captured so the click handler can still reach them after
 * composition has finished, and showErrorDeviceNotFoundDialog is the flag this click clears.
 */
internal class Step2ProfileEditorLambda11(
    private val showErrorDeviceNotFoundDialog: MutableBooleanState,
    private val sharedFunctionality: SharedFunctionality,
    private val navController: NavController,
    private val viewModel: PrecisionProfilesViewModel,
) {
    @Composable
    operator fun invoke(
        it: Function1<Any?, Any?>,
    ) {
                                                        d.u(
                                                            onClick = {
                                                                it.execute {
                                                                    // The flag is cleared before openWizard is called,
                                                                    // so the dialog's state is already false when the
                                                                    // wizard call begins.
                                                                    showErrorDeviceNotFoundDialog.value =
                                                                        false
                                                                    openWizard(
                                                                        sharedFunctionality = sharedFunctionality,
                                                                        navController = navController,
                                                                        onTestComplete = {
                                                                            viewModel.resetTestState()
                                                                        }
                                                                    )
                                                                }
                                                            }
                                                        ) {
                                                            Text(
                                                                text = StringResolver.getString(
                                                                    R.string.got_it
                                                                )
                                                            )
                                                        }
    }
}
