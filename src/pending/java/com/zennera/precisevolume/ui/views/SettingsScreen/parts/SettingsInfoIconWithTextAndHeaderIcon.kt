/*
 * Content lambda for the icon slot of SettingsInfoIconWithTextAndHeader. It passes
 * SharedFunctions.infoIcon(), a modifier built through b.s and q.p with 24, and the captured color
 * to f0.a, with optional tracing around the call.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.parts

import androidx.compose.foundation.layout.b
import androidx.compose.foundation.layout.q
import androidx.compose.material3.f0
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda
import unnamed.ComposeTraceKt
import unnamed.SharedFunctions

/* compiled from: SettingsInfoIconWithTextAndHeader.kt */
internal class SettingsInfoIconWithTextAndHeaderIcon(
    private val color: Long
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, i: Int) {
        // This is the Compose skip check. When the masked flags equal 2 and the composer is
        // skipping, the body is bypassed and control jumps to the group end. Otherwise the content
        // runs.
        if ((i and 11) != 2 || !composer.skipping) {
            if (ComposeTraceKt.isTraceInProgress()) {
                ComposeTraceKt.traceEventStart("com.zennera.precisevolume.ui.views.SettingsScreen.parts.SettingsInfoIconWithTextAndHeader.<anonymous>.<anonymous>.<anonymous> (SettingsInfoIconWithTextAndHeader.kt:60)")
            }
            f0.a(SharedFunctions.infoIcon(), "", q.p(b.s(Modifier, 0.0f, 0.0f, 3), 24), color, composer, 432, 0)
            if (ComposeTraceKt.isTraceInProgress()) {
                ComposeTraceKt.traceEventEnd()
                return
            }
            return
        }
        composer.skipToGroupEnd()
    }
}
