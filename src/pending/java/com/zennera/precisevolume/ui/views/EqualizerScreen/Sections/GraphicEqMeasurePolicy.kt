/*
 * A layout measure policy for rotated content. It measures the single child with its width and
 * height limits swapped and reports the child's size with the axes swapped. It then places the
 * child shifted left by the child's own width.
 */
package com.zennera.precisevolume.ui.views.EqualizerScreen.Sections

import unnamed.Constraints
import unnamed.ConstraintsFactory
import unnamed.Measurable
import unnamed.MeasureScope
import unnamed.PlacementScope

internal object GraphicEqMeasurePolicy : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(obj: Any, obj2: Any, obj3: Any): Any {
        val measureScope = obj as MeasureScope
        val measurable = obj2 as Measurable
        val constraints = (obj3 as Constraints).value
        // The height bounds go into the first two arguments and the width bounds into the last
        // two. For example, a slot 48 wide and 300 tall lets the child be up to 300 wide and 48
        // tall.
        val rotatedConstraints = ConstraintsFactory.create(
            Constraints.getMinHeight(constraints),
            Constraints.getMaxHeight(constraints),
            Constraints.getMinWidth(constraints),
            Constraints.getMaxWidth(constraints)
        )
        val placeable = measurable.measure(rotatedConstraints)
        // The content is rotated, so its height is reported as width and its width as height
        return MeasureScope.layout(measureScope, placeable.height, placeable.width, object : Function1<Any?, Any?> {
            override fun invoke(obj: Any) {
                // The child is placed at x = -width, y = 0 with z-index 0. For example, a child
                // 300 wide starts at x = -300.
                PlacementScope.place(placeable, -placeable.width, 0, 0.0f)
            }
        })
    }
}
