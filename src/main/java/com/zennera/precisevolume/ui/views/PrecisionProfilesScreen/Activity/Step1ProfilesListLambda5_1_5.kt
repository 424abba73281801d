/*
 * Stateless singleton callback that sets PrecisionProfilesViewModel's class-level showDialog to
 * false through update.
 */
package com.zennera.precisevolume.ui.views.PrecisionProfilesScreen.Activity

import com.zennera.precisevolume.viewmodels.PrecisionProfilesViewModel

internal object Step1ProfilesListLambda5_1_5 : Function0<Unit> {

    override fun invoke() {
        PrecisionProfilesViewModel.showDialog.update(false)
    }
}
