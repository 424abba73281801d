/*
 * Draws a Button whose click reconnects billing when needed, then queries purchases of product
 * type "inapp" and sends the results to the purchase helper's acknowledgeListener. It pads only
 * the bottom edge, keeps the Button's default content padding, and takes its label from
 * UpgradeSettingsLambdas.composable7.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material3.Button
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.zennera.precisevolume.data.injection.SharedFunctionality
import unnamed.PurchaseHelperProvider
import unnamed.PurchasesQueryBuilder

internal object UpgradeSettingsRootLambda8 {
    @Composable
    @JvmStatic
    fun AnimatedVisibilityScope.invoke() {
        Button(onClick = {
            val isProFlow = SharedFunctionality.isProFlow
            val purchaseHelper = PurchaseHelperProvider.getPurchaseHelper()

            if (purchaseHelper.billingClient == null || !purchaseHelper.getBillingClient().isReady) {
                // Runs for a null billingClient or one whose isReady is false; a ready client
                // skips straight to the query below.
                purchaseHelper.startConnection()
            }

            val queryBuilder = PurchasesQueryBuilder()
            queryBuilder.productType = "inapp"
            purchaseHelper.getBillingClient().queryPurchasesAsync(
                queryBuilder.build(),
                purchaseHelper.acknowledgeListener
            )
    }

    , modifier = Modifier.padding(bottom = 16.dp), content = UpgradeSettingsLambdas.composable7)
    }
}
