/*
 * Refreshes an item's icon state. It looks up the white drawable for the preset's icon name and
 * stores that name, with a null name stored as an empty string.
 */
package com.zennera.precisevolume.ui.views.MainAppScreen.Activities

import android.content.Context
import androidx.compose.runtime.MutableState
import unnamed.Preset
import unnamed.ResourceHelper

suspend fun homeIconLoad(
    iconResourceId: MutableState<Int>,
    context: Context,
    data: Preset,
    iconName: MutableState<String?>,
) {

    iconResourceId.value = ResourceHelper.getDrawableId(context, "${data.icon}_white")
    iconName.value = data.icon ?: ""
}
