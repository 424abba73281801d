package com.zennera.precisevolume.precision


/**
 * The effects' refresh as the first commit's equalizer overlay calls it (`refresh(session, 2)`, a
 * `$default` call): the dynamics processing is rebuilt on the session's manager with the stored values.
 */
object PrecisionEffects {
    @JvmStatic
    fun refresh(session: Any?, defaults: Int) {
        (session as VolumePrecisionManager).updateDynamicsProcessing(true)
    }
}
