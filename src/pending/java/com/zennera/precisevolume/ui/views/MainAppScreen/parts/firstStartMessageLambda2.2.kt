package com.zennera.precisevolume.ui.views.MainAppScreen.parts

import androidx.compose.material3.u
import androidx.compose.runtime.Composable

/**
 * Dismissal depends on `it`: if `it` never calls the function it receives, onDismissRequest never
 * runs.
 */
class firstStartMessageLambda2(private val onDismissRequest: () -> Unit) {
    @Composable
    operator fun invoke(it: Function1<Function0<Unit>, Unit>) {
        u(
            // Clicking hands the dismiss callback to `it` instead of calling it directly.
            onClick = { it { onDismissRequest() } },
            content = FirstStartMessageSingletons.dismissButtonContent
        )
    }
}
