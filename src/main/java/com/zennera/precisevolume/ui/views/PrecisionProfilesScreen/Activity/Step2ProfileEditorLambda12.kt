/*
 * Renders a button labelled with the no string. Its click, passed through the received function's
 * execute call, only sets the device-not-found dialog flag to false, so unlike the got_it button
 * it opens nothing and resets no state.
 */
package com.zennera.precisevolume.ui.views.PrecisionProfilesScreen.Activity

import androidx.compose.material3.Text
import androidx.compose.material3.d
import androidx.compose.runtime.Composable
import com.zennera.precisevolume.R
import unnamed.MutableBooleanState
import unnamed.StringResolver

internal class Step2ProfileEditorLambda12(
    private val showErrorDeviceNotFoundDialog: MutableBooleanState,
) {
    @Composable
    operator fun invoke(
        it: Function1<Any?, Any?>,
    ) {
                                                        d.u(
                                                            onClick = {
                                                                it.execute {
                                                                    // Writing false is idempotent, so a repeated click
                                                                    // leaves the flag false and has no further effect.
                                                                    showErrorDeviceNotFoundDialog.value =
                                                                        false
                                                                }
                                                            }
                                                        ) {
                                                            Text(text = StringResolver.getString(R.string.no))
                                                        }
    }
}
