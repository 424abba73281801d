package com.zennera.precisevolume.ui.views.MainAppScreen.parts

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.zennera.precisevolume.viewmodels.MainViewModel
import unnamed.lowered.Jvm

/**
 * `MainAppScreenPartsKt.X(...)` as the main activity's lowered content calls it: the built file
 * MainAppScreenPartsKt.kt compiles to MainAppScreenPartsKtKt, so this facade forwards the lowered calls
 * (composer and $changed untouched) to the @Composables by their JVM names; BackgroundLayer and Prompt,
 * which no file held, are written from that call.
 */
object MainAppScreenPartsKt {
    private const val OWNER = "com.zennera.precisevolume.ui.views.MainAppScreen.parts.MainAppScreenPartsKtKt"

    @JvmStatic fun StatusDialog(mainViewModel: MainViewModel, composer: Composer, changed: Int) {
        Jvm.call(OWNER, "StatusDialog", mainViewModel, composer, changed)
    }

    @JvmStatic fun AboutDialog(mainViewModel: MainViewModel, composer: Composer, changed: Int) {
        Jvm.call(OWNER, "AboutDialog", mainViewModel, composer, changed)
    }

    @JvmStatic fun BackgroundLayer(composer: Composer, changed: Int) {
        Jvm.call("com.zennera.precisevolume.ui.views.MainAppScreen.parts.MainAppScreenPartsJoinsKt", "BackgroundLayer", composer, changed)
    }

    @JvmStatic fun Prompt(changed: Int, composer: Composer, onDismiss: () -> Unit, visible: Boolean) {
        Jvm.call("com.zennera.precisevolume.ui.views.MainAppScreen.parts.MainAppScreenPartsJoinsKt", "Prompt",
            visible, onDismiss, composer, 0)
    }
}

/** The main screen's background under its sheet: the theme's background over the whole screen. */
@Composable
fun BackgroundLayer() {
    Box(Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background))
}

/** The main screen's prompt, shown while its shared flag is up; OK dismisses it. */
@Composable
fun Prompt(visible: Boolean, onDismiss: () -> Unit) {
    if (visible) {
        AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = { TextButton(onClick = onDismiss) { Text(stringResource(android.R.string.ok)) } },
        )
    }
}
