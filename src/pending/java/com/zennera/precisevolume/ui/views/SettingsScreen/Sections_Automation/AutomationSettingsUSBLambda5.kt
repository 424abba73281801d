/*
 * Title of a delete confirmation dialog. The general delete title template is loaded, the
 * automation-profile label is substituted into it with StringsExt.replace, and the result is drawn
 * in the AppFonts.title style.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import androidx.compose.material3.TextKt
import androidx.compose.runtime.ComposerImpl
import com.zennera.precisevolume.R
import kotlin.jvm.internal.Lambda
import unnamed.AppFonts
import unnamed.Composer
import unnamed.ComposerKt
import unnamed.StringResources
import unnamed.StringsExt

internal class AutomationSettingsUSBLambda5 : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // changed = 2 masked with 0xb stays 2, so a skipping composer does not rebuild the title;
        // any other masked value, such as 3, reloads both strings and redraws the text.
        if ((changed and 0xb) == 2 && (composer as ComposerImpl).skipping) {
            (composer as ComposerImpl).skipToGroupEnd()
        } else {
            // The trace section opened here is closed after the text, so it brackets both string
            // lookups and the replace.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart("com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation.ComposableSingletons\$AutomationSettingsUSBKt.lambda-5.<anonymous> (AutomationSettingsUSB.kt:434)")
            }
            // The dialog title template takes the name of the deleted item as {arg0}.
            TextKt.Text(StringsExt.replace(StringResources.stringResource(R.string.general_delete_dialog_title, composer), "{arg0}",
                    StringResources.stringResource(R.string.general_delete_dialog_title__automation_profile, composer)),
                    null, 0L, 0L, null, null, AppFonts.title, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1572864, 0,
                    131006)
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        }
    }

    companion object {
        @JvmField
        val INSTANCE = AutomationSettingsUSBLambda5()
    }
}
