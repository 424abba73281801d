package com.zennera.precisevolume.ui.general.status

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay

/**
 * A small box showing content; a tap runs onReveal (the colour picker copies the colour's HEX code)
 * and shows revealContent for delayBetween milliseconds, reporting the reveal through onRevealChanged.
 */
@Composable
fun QuickRevealBox(
    onReveal: () -> Unit,
    onRevealChanged: (Boolean) -> Unit,
    revealContent: @Composable () -> Unit,
    delayBetween: Int,
    content: @Composable () -> Unit,
) {
    val revealed = remember { mutableStateOf(false) }
    LaunchedEffect(revealed.value) {
        onRevealChanged(revealed.value)
        if (revealed.value) {
            delay(delayBetween.toLong())
            revealed.value = false
        }
    }
    Box(modifier = Modifier.size(40.dp).clickable {
        onReveal()
        revealed.value = true
    }) {
        if (revealed.value) revealContent() else content()
    }
}
