/*
 * A zero-argument callback that brings up the AutoEq utility activity, launched through the
 * application context.
 */
package com.zennera.precisevolume.ui.views.EqualizerScreen.Sections

import android.content.Intent
import com.zennera.precisevolume.activities.kotlin.AutoEqUtilityActivityKotlin
import unnamed.AppContextHolder

object OpenAutoEqUtility3 : Function0<Any?> {
    override fun invoke() {
        // Start the AutoEq utility activity
        val context = AppContextHolder.getApplication()
        val intent = Intent(context, AutoEqUtilityActivityKotlin::class.java)
        // FLAG_ACTIVITY_NEW_TASK is needed because the application context has no task to place
        // the activity in; startActivity throws without it.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        AppContextHolder.getApplication().startActivity(intent)
    }

}
