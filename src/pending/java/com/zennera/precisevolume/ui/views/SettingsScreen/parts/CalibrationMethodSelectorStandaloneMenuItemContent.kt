package com.zennera.precisevolume.ui.views.SettingsScreen.parts

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.zennera.precisevolume.AppUtils
import unnamed.MutableBooleanState

/**
 * Content of the calibration method dropdown: one item per description.
 *
 * @param visible             Dropdown visibility state, collapsed when an item is chosen.
 * @param descriptions        Descriptions of all calibration methods.
 * @param onCalibrationModeChanged Receives the UUID and index of the chosen method.
 */
internal class CalibrationMethodSelectorStandaloneMenuItemContent(
  private val `visible`: MutableBooleanState,
  private val descriptions: List<String?>,
  private val onCalibrationModeChanged: (String, Int) -> Unit,
) {
  @Composable
  public operator fun invoke(scope: ColumnScope) {
    // One item per description, in list order; an empty list yields a dropdown with no items.
    for (index in descriptions.indices) {
      val cornerR = AppUtils.cornerRadius
      // The corner radius doubles as the text start inset, so the text lines up with the item's
      // rounded corner.
      val itemTextComposable = CalibrationMethodSelectorStandaloneItemContent(
        index = index,
        gap = cornerR,
        descriptions = descriptions
      )
      // Keyed on visible, the callback and index, so each item keeps the same handler across
      // recompositions until one of them changes.
      val selectMode = remember(visible, onCalibrationModeChanged, index) {
        CalibrationMethodSelectorStandaloneSelectMode(
          onCalibrationModeChanged = onCalibrationModeChanged,
          index = index,
          visible = visible
        )
      }
      DropdownMenuItem(
        text = { itemTextComposable() },
        onClick = selectMode
      )
    }
  }
}
