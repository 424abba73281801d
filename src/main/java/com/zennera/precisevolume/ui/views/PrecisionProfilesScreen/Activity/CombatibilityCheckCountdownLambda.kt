/*
 * Shows a compatibility-check notice with its "{arg0}" placeholder filled by the lowercased mode
 * status in the theme's primary colour. Below it, the current countdown value appears in large
 * centred digits. The notice is split once around the placeholder and rebuilt as an annotated
 * string. The function needs an AnimatedVisibilityScope receiver.
 */
package com.zennera.precisevolume.ui.views.PrecisionProfilesScreen.Activity

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import unnamed.bodyFontFamily
import unnamed.countdownFontFamily

@Composable
internal fun AnimatedVisibilityScope.CombatibilityCheckCountdownLambda(
    noticeText: String,
    modeStatusQuieterLouder: String,
    countdownLevel: State<Int>
) {
    // The notice carries a placeholder that is replaced by the highlighted mode status
    val placeholder = "{arg0}"
    val index = noticeText.indexOf(placeholder)
    // Only the first placeholder is replaced. With none, the whole notice comes first and the
    // status is appended at its end, e.g. "Now {arg0}." with "Louder" gives "Now louder.".
    val splitTextStart = if (index == -1) noticeText to ""
    else noticeText.substring(0, index) to noticeText.substring(index + placeholder.length)
    val lowerCaseAgent = modeStatusQuieterLouder.lowercase()
    Column {
        Text(
            text = buildAnnotatedString {
                append(splitTextStart.first)
                withStyle(SpanStyle(color = MaterialTheme.colorScheme.primary)) {
                    append(lowerCaseAgent)
                }
                append(splitTextStart.second)
            },
            modifier = Modifier.padding(start = 24.dp, top = 12.dp, end = 24.dp),
            fontFamily = bodyFontFamily
        )
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Reading countdownLevel.value here makes this number recompose whenever the countdown
            // state changes.
            Text(
                text = countdownLevel.value.toString(),
                modifier = Modifier.padding(top = 24.dp),
                fontSize = 48.sp,
                fontFamily = countdownFontFamily
            )
        }
    }
}
