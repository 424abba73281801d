/*
 * Replaces an empty text state with "0" and leaves any other content untouched.
 */
package com.zennera.precisevolume.ui.views.PrecisionProfilesScreen.Activity

import androidx.compose.runtime.MutableState

internal class Step1ProfilesListLambda5_1_20_1(
    private val text: MutableState<String>
) : Function0<Unit> {

    override fun invoke() {
        if (text.value == "") {
            text.value = "0"
        }
    }
}
