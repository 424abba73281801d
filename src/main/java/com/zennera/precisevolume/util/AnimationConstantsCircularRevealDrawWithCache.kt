/*
 * Builds a cached draw that clips content to a circle growing from a point given as a fraction of
 * the size. The radius is the progress value times the distance from that point to the farthest
 * corner, so progress 1 uncovers the whole area and progress 0 hides all of it.
 */
package com.zennera.precisevolume.util

import androidx.compose.runtime.State
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import kotlin.math.sqrt

internal class AnimationConstantsCircularRevealDrawWithCache(
    private val revealFrom: Offset,
    private val transitionProgress: State<Float>
) {
    fun draw(scope: CacheDrawScope): DrawResult {
        val center = Offset(
            scope.size.width * revealFrom.x,
            scope.size.height * revealFrom.y
        )
        // Takes the larger horizontal share: revealFrom.x of 0.2 on a width of 100 gives 100 * 0.8
        // = 80, the distance to the far edge.
        val maximumDistanceX = scope.size.width * if (revealFrom.x > 0.5f) revealFrom.x else (1 - revealFrom.x)
        val maximumDistanceY = scope.size.height * if (revealFrom.y > 0.5f) revealFrom.y else (1 - revealFrom.y)
        // Example: size 100 by 200 from (0.2, 0.5) gives 80 and 100, so sqrt(6400 + 10000) ≈ 128.
        val maximumDistance = sqrt((maximumDistanceX * maximumDistanceX) + (maximumDistanceY * maximumDistanceY))
        // Reading the State inside the cache block makes drawWithCache rebuild the clip whenever
        // progress changes.
        val radius = transitionProgress.value * maximumDistance
        val clip = androidx.compose.ui.graphics.Path().apply {
            addOval(
                Rect(
                    center.x - radius,
                    center.y - radius,
                    center.x + radius,
                    center.y + radius
                )
            )
        }
        val circularRevealClip = AnimationConstantsCircularRevealClip(clip)
        return scope.onDrawWithContent {
            circularRevealClip.draw(this)
        }
    }
}
