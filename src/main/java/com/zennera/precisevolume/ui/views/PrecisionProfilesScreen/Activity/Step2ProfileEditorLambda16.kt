/*
 * Renders the force-activate button, labelled with the force_active_button string. Its click runs
 * through the received function's execute call and first closes the force-activate menu. It then
 * makes the profile being edited the active profile on the volume precision manager, and finally
 * asks that manager's dependencies, if present, to apply all effects.
 */
package com.zennera.precisevolume.ui.views.PrecisionProfilesScreen.Activity

import androidx.compose.material3.Text
import androidx.compose.material3.d
import androidx.compose.runtime.Composable
import com.zennera.precisevolume.R
import com.zennera.precisevolume.data.injection.SharedFunctionality
import unnamed.MutableBooleanState
import unnamed.j.ObservableState
import unnamed.PrecisionProfile
import unnamed.StringResolver
import unnamed.applyAllEffects

internal class Step2ProfileEditorLambda16(
    private val showForceActivateMenu: MutableBooleanState,
    private val sharedFunctionality: SharedFunctionality,
    private val currentlyEditingProfile: ObservableState,
) {
    @Composable
    operator fun invoke(
        it: Function1<Any?, Any?>,
    ) {
                                                        d.u(
                                                            onClick = {
                                                                it.execute {
                                                                    showForceActivateMenu.value =
                                                                        false
                                                                    // j holds the shared volumePrecisionManager for the
                                                                    // setActiveProfile call, and the step after it reads
                                                                    // the same property again from sharedFunctionality.
                                                                    val j =
                                                                        sharedFunctionality.volumePrecisionManager
                                                                    // setActiveProfile runs before applyAllEffects, so
                                                                    // effects are applied only after the profile change.
                                                                    // The value must be a PrecisionProfile or the cast
                                                                    // throws.
                                                                    j.setActiveProfile(
                                                                        currentlyEditingProfile.value as PrecisionProfile
                                                                    )
                                                                    // When dependencies is null, the safe call skips
                                                                    // applyAllEffects, and the profile stays set with no
                                                                    // effects applied.
                                                                    sharedFunctionality.volumePrecisionManager.dependencies?.applyAllEffects()
                                                                }
                                                            }
                                                        ) {
                                                            Text(
                                                                text = StringResolver.getString(
                                                                    R.string.force_active_button
                                                                )
                                                            )
                                                        }
    }
}
