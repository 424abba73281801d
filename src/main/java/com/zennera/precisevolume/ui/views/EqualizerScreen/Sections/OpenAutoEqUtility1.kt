/*
 * A no-argument callback that opens the AutoEq utility screen, starting it from the application
 * context instead of from an activity.
 */
package com.zennera.precisevolume.ui.views.EqualizerScreen.Sections

import android.content.Intent
import com.zennera.precisevolume.activities.kotlin.AutoEqUtilityActivityKotlin
import unnamed.AppContextHolder

object OpenAutoEqUtility1 : Function0<Any?> {
    override fun invoke() {
        // Start the AutoEq utility activity
        val context = AppContextHolder.getApplication()
        val intent = Intent(context, AutoEqUtilityActivityKotlin::class.java)
        // The application context has no task of its own, so Android requires
        // FLAG_ACTIVITY_NEW_TASK here; without it startActivity throws.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        AppContextHolder.getApplication().startActivity(intent)
    }

}
