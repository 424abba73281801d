package com.zennera.precisevolume.ui.views.SettingsScreen.parts

import androidx.compose.foundation.background
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import unnamed.MenuShapes
import unnamed.MutableBooleanState

/**
 * Expanded dropdown listing the calibration methods.
 *
 * @param visible             Dropdown visibility state, collapsed on dismiss or selection.
 * @param descriptions        Descriptions of all calibration methods.
 * @param onCalibrationModeChanged Receives the UUID and index of the chosen method.
 */
internal class CalibrationMethodSelectorStandaloneDropdown(
  private val `visible`: MutableBooleanState,
  private val descriptions: List<String?>,
  private val onCalibrationModeChanged: (String, Int) -> Unit,
) {
  @Composable
  public operator fun invoke() {
    val menuModifier = Modifier.background(MaterialTheme.colorScheme.F, MenuShapes.background)
    // Remembered per visible state so the dismiss handler is not recreated on every recomposition.
    val onDismiss = remember(visible) { CalibrationMethodSelectorStandaloneDismiss(visible) }
    val dropdownContent = CalibrationMethodSelectorStandaloneMenuItemContent(
      visible = visible,
      descriptions = descriptions,
      onCalibrationModeChanged = onCalibrationModeChanged
    )
    // expanded is always true, so the menu shows whenever this is composed; dismiss and selection
    // only set visible to false.
    DropdownMenu(
      expanded = true,
      onDismissRequest = onDismiss,
      modifier = menuModifier,
      content = { dropdownContent(this) }
    )
  }
}
