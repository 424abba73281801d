/*
 * Draws a check mark icon in a Row, tinted with the theme's onPrimary color. The 24 by 24 vector
 * is built only when IconCache holds none, then stored there, so later compositions reuse it.
 */
package com.zennera.precisevolume.widgets.activities

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import java.util.ArrayList
import unnamed.CloseNode
import androidx.compose.ui.graphics.Color
import unnamed.IconCache
import unnamed.LineToNode
import unnamed.MoveToNode
import unnamed.RelativeLineToNode
import unnamed.SolidBrush
import unnamed.VectorBuilder

internal object HomeScreenWidgetConfiguratorLambda3 {
    @Composable
    fun RowScope.Content() {
        // The check icon is built once and then reused from the cache
        var checkIcon = IconCache.checkIcon
        if (checkIcon == null) {
            val builder = VectorBuilder(
                "Filled.Check",
                24.0f,
                24.0f,
                24.0f,
                24.0f,
                autoMirror = false
            )
            val fill = SolidBrush(Color.iconFill)
            val pathNodes = ArrayList<Any>(32)
            // Traced: start at (9, 16.17), go to (4.83, 12), step by (-1.42, 1.41) to (3.41,
            // 13.41), go down to (9, 19), up to (21, 7), step back to (19.59, 5.59), then close to
            // the start.
            pathNodes.add(MoveToNode(9.0f, 16.17f))
            pathNodes.add(LineToNode(4.83f, 12.0f))
            pathNodes.add(RelativeLineToNode(-1.42f, 1.41f))
            pathNodes.add(LineToNode(9.0f, 19.0f))
            pathNodes.add(LineToNode(21.0f, 7.0f))
            pathNodes.add(RelativeLineToNode(-1.41f, -1.41f))
            pathNodes.add(CloseNode)
            builder.addPath(pathNodes, fill)
            checkIcon = builder.build()
            IconCache.checkIcon = checkIcon
        }
        Icon(
            imageVector = checkIcon,
            contentDescription = "content description",
            tint = MaterialTheme.colorScheme.onPrimary
        )
    }
}
