/*
 * Holds a parameterless composable drawing the ic_shopping_cart drawable as an icon, with the
 * fixed English description Buy for accessibility services.
 */
package com.zennera.precisevolume.ui.views.MainAppScreen.Activities

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.zennera.precisevolume.R

internal object ComposableSingletonsHomeKtLambda3 {
    val content: @Composable () -> Unit = {
        Icon(
            painterResource(R.drawable.ic_shopping_cart),
            "Buy"
        )
    }
}
