/*
 * Adds a right triangle to a shape path, filling the upper-right half of the bounds. Its
 * hypotenuse runs from the top-left corner to the bottom-right corner. The layout direction is not
 * used.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.parts

import androidx.compose.ui.unit.LayoutDirection
import unnamed.AndroidShapePath
import unnamed.ShapePath
import unnamed.Size

internal object TopRightTriangleShapeLambda : (ShapePath, Size, LayoutDirection) -> Unit {
    override fun invoke(shapePath: ShapePath, size: Size, direction: LayoutDirection) {
        val packedSize = size.packedValue
        val widthBits = (packedSize shr 32).toInt()
        val width = Float.fromBits(widthBits)
        val androidPath = shapePath as AndroidShapePath
        val path = androidPath.internalPath
        // Triangle: top-right corner, bottom-right corner, top-left corner
        path.moveTo(width, 0.0f)
        // The height comes from the low 32 bits of the packed size. For a size of 100 by 60, the
        // points are (100,0), (100,60) and (0,0).
        androidPath.lineTo(Float.fromBits(widthBits), Float.fromBits((packedSize and 0xffffffffL).toInt()))
        androidPath.lineTo(0.0f, 0.0f)
        path.close()
    }
}
