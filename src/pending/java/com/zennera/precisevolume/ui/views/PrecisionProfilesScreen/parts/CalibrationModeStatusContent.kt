/*
 * Calls CalibrationModeStatus again with the view model, click callback, mode list and profile
 * data captured at construction. The stored changed value has bit 0 set before it goes to
 * ChangedFlags.update (4 becomes 5), and invoke's own changedFlags argument is ignored.
 */
package com.zennera.precisevolume.ui.views.PrecisionProfilesScreen.parts

import com.zennera.precisevolume.viewmodels.PrecisionProfilesViewModel
import kotlin.jvm.internal.Lambda
import unnamed.ChangedFlags
import androidx.compose.runtime.Composer
import unnamed.Func2
import unnamed.PrecisionProfileData

internal class CalibrationModeStatusContent(
  val viewModel: PrecisionProfilesViewModel,
  val onClick: Function0<Any?>,
  val calibrationModes: List<String>,
  val precisionProfileData: PrecisionProfileData,
  val changed: Int,
) : Lambda<Any?>(2), Func2 {
  override fun invoke(composer: Any?, changedFlags: Any?): Any? {
    val rememberComposer = composer as Composer
    CalibrationModeStatus(viewModel, onClick, calibrationModes, precisionProfileData, rememberComposer, ChangedFlags.update(changed or 1))
    return Unit
  }
}
