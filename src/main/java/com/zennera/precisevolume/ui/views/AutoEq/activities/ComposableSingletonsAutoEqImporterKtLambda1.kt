/*
 * Holds one shared lazy-list item lambda. It draws a tall spacer and then a primary-colored
 * header, using the header font at 16 sp. Because the lambda takes LazyItemScope as its receiver,
 * it can only be placed inside an item of a lazy list, and every caller reuses the same instance.
 */
package com.zennera.precisevolume.ui.views.AutoEq.activities

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zennera.precisevolume.R
import unnamed.AppFonts

// List item: spacing followed by the header for the previously added profiles.
@Suppress("ktlint:standard:function-naming")
internal object ComposableSingletonsAutoEqImporterKtLambda1 {
    /**
     * The string is looked up through LocalContext resources when this composes. The gap above the
     * text adds up as the 64 dp spacer plus the 28 dp top padding, which is 92 dp.
     */
    val instance: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(64.dp))
        Text(
            color = MaterialTheme.colorScheme.primary,
            modifier = Modifier.padding(start = 16.dp, top = 28.dp, end = 16.dp, bottom = 8.dp),
            text = LocalContext.current.resources.getString(R.string.auto_eq_previously_added_profiles),
            fontFamily = AppFonts.headerFont,
            fontSize = 16.sp,
        )
    }
}
