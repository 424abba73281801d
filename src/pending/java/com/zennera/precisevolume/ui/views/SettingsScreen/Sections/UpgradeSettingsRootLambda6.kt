/*
 * Draws a padded Button whose click queries purchases of product type "inapp" through the shared
 * purchase helper. Each click first checks the billing connection, then builds the query and sends
 * its results to the helper's acknowledgeListener. The label comes from
 * UpgradeSettingsLambdas.composable5.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import unnamed.PurchaseHelperProvider
import unnamed.PurchasesQueryBuilder

internal object UpgradeSettingsRootLambda6 {
    @Composable
    @JvmStatic
    fun AnimatedVisibilityScope.invoke() {
        // Modifier.padding(16.dp) pads all four sides, while contentPadding of 0.dp removes the
        // Button's default inner padding around its label.
        Button(onClick = {
            val purchaseHelper = PurchaseHelperProvider.getPurchaseHelper()

            if (purchaseHelper.billingClient == null || !purchaseHelper.getBillingClient().isReady) {
                // Reached when billingClient is null or not ready; the || short-circuits, so
                // isReady is read only once the field is non-null. The query follows in the same
                // click.
                purchaseHelper.startConnection()
            }

            val queryBuilder = PurchasesQueryBuilder()
            queryBuilder.productType = "inapp"
            purchaseHelper.getBillingClient().queryPurchasesAsync(
                queryBuilder.build(),
                purchaseHelper.acknowledgeListener
            )
    }
    , modifier = Modifier.padding(16.dp), contentPadding = androidx.compose.foundation.layout.PaddingValues(0.dp), content = UpgradeSettingsLambdas.composable5)

    }
}
