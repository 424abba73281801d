package com.zennera.precisevolume.ui.views.PrecisionProfilesScreen.Activity

/**
 * The selector's onClick needs a handler, but it has no work here.
 */
internal object Step1ProfilesListLambda19_1_1 : Function0<Unit> {
    override fun invoke() {
        // Nothing to do on click
    }
}
