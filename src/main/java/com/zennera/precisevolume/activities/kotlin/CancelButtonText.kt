/*
 * Composable body for the cancel label. It shows the host's R.string.action_cancel text in the
 * TextFonts.buttonLabel font, ignores the first and third arguments and uses only the composer
 * passed as the second.
 */
package com.zennera.precisevolume.activities.kotlin

import com.zennera.precisevolume.R
import androidx.compose.runtime.Composer
import unnamed.TextFonts

// Lambda class for the cancel button's inner Text composable
internal class CancelButtonText(
    private val host: EditCreatePresetActivityKotlin
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as Composer
        androidx.compose.material3.g1.b(
            host.getString(R.string.action_cancel),
            null, 0L, 0L, null, null, TextFonts.buttonLabel, 0L, null, null, 0L, 0, false, 0, 0, null, null,
            composer, 1572864, 0, 131006
        )
        return Unit
    }
}
