/*
 * Shows the info_peq_filters string as normal-weight text in the onSurfaceVariant colour, padded
 * 12 dp at the start and 4 dp on top.
 */
package com.zennera.precisevolume.ui.views.EqualizerScreen.Sections.ParametricEQ

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zennera.precisevolume.R
import androidx.compose.ui.text.font.FontWeight

/**
 * As a LazyItemScope extension, it can only be called from inside a lazy list item.
 */
@Composable
fun LazyItemScope.ParametricEqSectionContentLambda1() {
    Text(
        text = stringResource(R.string.info_peq_filters),
        modifier = Modifier.padding(start = 12.dp, top = 4.dp),
        color = MaterialTheme.colorScheme.onSurfaceVariant,
        fontWeight = FontWeight.Normal
    )
}
