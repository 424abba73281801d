/*
 * Draws an empty Box whose modifier chain starts from q.g and q.e with the values 110f and 1f. The
 * Box is then painted with a color from the Material color scheme in the background shape.
 */
package com.zennera.precisevolume.ui.tasker

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.q
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import unnamed.AlignmentValues
import unnamed.ShapeValues
import unnamed.lowered.*

internal object TaskerConfigLambda15 {
    @Composable
    operator fun invoke() {
        // The background is appended after the earlier modifiers, so it covers whatever area they
        // produce. The Box has no children, so contentAlignment currently positions nothing.
        Box(
            modifier = q.e(q.g(Modifier, 110f), 1f).background(MaterialTheme.colorScheme.r, ShapeValues.backgroundShape),
            contentAlignment = AlignmentValues.boxContentAlignment
        ) {
        }
    }
}
