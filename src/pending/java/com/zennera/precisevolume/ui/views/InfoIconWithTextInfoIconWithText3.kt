/*
 * Passes text and modifier unchanged to InfoIconWithText, adding nothing.
 */
package com.zennera.precisevolume.ui.views

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun InfoIconWithTextInfoIconWithText3(text: String, modifier: Modifier) {

    InfoIconWithText(text, modifier, )

}
