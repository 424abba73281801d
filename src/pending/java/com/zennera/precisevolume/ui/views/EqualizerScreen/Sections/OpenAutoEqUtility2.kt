/*
 * A parameterless callback that launches the AutoEq utility activity using the application context
 * as its starting point.
 */
package com.zennera.precisevolume.ui.views.EqualizerScreen.Sections

import android.content.Intent
import com.zennera.precisevolume.activities.kotlin.AutoEqUtilityActivityKotlin
import unnamed.AppContextHolder

object OpenAutoEqUtility2 : Function0<Any?> {
    override fun invoke() {
        // Start the AutoEq utility activity
        val context = AppContextHolder.getApplication()
        val intent = Intent(context, AutoEqUtilityActivityKotlin::class.java)
        // Starting an activity from a non-activity context needs FLAG_ACTIVITY_NEW_TASK, or
        // startActivity fails with an exception.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        AppContextHolder.getApplication().startActivity(intent)
    }

}
