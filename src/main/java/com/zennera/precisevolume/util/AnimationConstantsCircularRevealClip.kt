/*
 * Clips drawing to a given path, so content drawn inside the clip block shows only where it falls
 * within the path.
 */
package com.zennera.precisevolume.util

import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.clipPath

internal class AnimationConstantsCircularRevealClip(private val path: Path) {
    fun draw(scope: ContentDrawScope) {
        scope.clipPath(path) {
            scope.drawContent()
        }
    }
}
