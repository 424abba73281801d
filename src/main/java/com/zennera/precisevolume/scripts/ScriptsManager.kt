package com.zennera.precisevolume.scripts

import com.zennera.precisevolume.data.injection.SharedFunctionality

object ScriptsManager {
    /** Runs the start script (the first start's migration, then output routing) once per process. */
    fun initialize(sharedFunctionality: SharedFunctionality) = StartupScript.firstStart(sharedFunctionality)
}
