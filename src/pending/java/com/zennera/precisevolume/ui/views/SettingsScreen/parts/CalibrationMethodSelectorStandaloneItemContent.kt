package com.zennera.precisevolume.ui.views.SettingsScreen.parts

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.res.stringResource
import com.zennera.precisevolume.R
import unnamed.AppFonts

/**
 * Text content of one dropdown item: a numbered title and the method's description.
 *
 * @param index               Zero-based position of the calibration method.
 * @param gap                 Start padding of both texts.
 * @param descriptions        Descriptions of all calibration methods; a null entry shows as empty text.
 */
internal class CalibrationMethodSelectorStandaloneItemContent(
  private val `index`: Int,
  private val `gap`: Dp,
  private val descriptions: List<String?>,
) {
  @Composable
  public operator fun invoke() {
    // "{0}" in the subtitle is replaced by the one-based method number
    val cardTitle = stringResource(
      R.string.precision_profiles_calibration_method_subtitle
    ).replace(
      oldValue = "{0}",
      newValue = "${index + 1}"
    )
    Column(
      modifier = Modifier.fillMaxWidth(),
      horizontalAlignment = Alignment.Start,
      verticalArrangement = Arrangement.Top
    ) {
      // Title and description share the start padding gap so their left edges line up; both keep
      // 12dp clear at the end.
      Text(
        text = cardTitle,
        modifier = Modifier.padding(start = gap, top = 4.dp, end = 12.dp),
        color = MaterialTheme.colorScheme.q,
        fontSize = 18.sp,
        fontFamily = AppFonts.itemTitleFont
      )
      // The 2dp spacer separates title from description; the outer 4dp top and bottom padding sits
      // on the texts, not the Column.
      Spacer(Modifier.height(2.dp))
      // Throws IndexOutOfBoundsException when index lies outside descriptions; a null entry shows
      // as empty text.
      val cardDescription = descriptions[index] ?: ""
      Text(
        text = cardDescription,
        modifier = Modifier.padding(
          start = gap,
          end = 12.dp,
          bottom = 4.dp
        ),
        color = MaterialTheme.colorScheme.f,
        fontSize = 16.sp,
        fontFamily = AppFonts.itemDescriptionFont
      )
    }
  }
}
