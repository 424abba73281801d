/*
 * Measures a stack's children with the incoming constraints unchanged and sizes the layout to the
 * largest child width and the largest child height, taken separately per axis. Zero, one and
 * several children take separate paths. Each path builds its result through
 * LayoutMeasureScope.layout with a placement object that receives the measured placeables. The
 * policy keeps no state, so the shared INSTANCE can serve every caller.
 */
package unnamed;

import androidx.compose.material3.internal.ExposedDropdownMenuPopup_androidKt$SimpleStack$1$1;
import androidx.compose.material3.internal.ExposedDropdownMenuPopup_androidKt$SimpleStack$1$2;
import androidx.compose.material3.internal.ExposedDropdownMenuPopup_androidKt$SimpleStack$1$3;

import java.util.ArrayList;
import java.util.List;

/** Measure policy for a simple stack, sized to its largest child. */
public final class SimpleStackMeasurePolicy implements LayoutMeasurePolicy {

  public static final SimpleStackMeasurePolicy INSTANCE = new SimpleStackMeasurePolicy();

  @Override
  public final LayoutMeasureResult measure(LayoutMeasureScope scope, List measurables, long constraints) {
    LayoutMeasureResult result;
    switch (measurables.size()) {
      case 0:
        // With no children the layout is 0 by 0, and it uses a shared placement object that needs
        // no placeables.
        result =
            LayoutMeasureScope.layout(
                scope,
                0,
                0,
                ExposedDropdownMenuPopup_androidKt$SimpleStack$1$1.c);
        break;
      case 1:
        // A single child gets the parent constraints as they are, and the layout takes exactly its
        // measured size.
        LayoutPlaceable placeable = ((LayoutMeasurable) measurables.get(0)).measure(constraints);
        result =
            LayoutMeasureScope.layout(
                scope,
                placeable.width,
                placeable.height,
                new ExposedDropdownMenuPopup_androidKt$SimpleStack$1$2(placeable));
        break;
      default:
        ArrayList placeables = new ArrayList(measurables.size());
        int size = measurables.size();
        // Measures each child and returns the next index
        int measureIndex = 0;
        // The loop moves to whatever index measureAndAdd returns, so that helper sets the step
        // size.
        while (measureIndex < size) {
          measureIndex =
              ComposerHelpers.measureAndAdd(
                  (LayoutMeasurable) measurables.get(measureIndex),
                  constraints,
                  placeables,
                  measureIndex,
                  1);
        }
        int placeablesLastIndex = LangUtils.lastIndex(placeables);
        int maxWidth = 0;
        int maxHeight = 0;
        // This guard handles an empty placeables list, which leaves the size at 0 by 0.
        if (placeablesLastIndex >= 0) {
          for (int index = 0; index <= placeablesLastIndex; index++) {
            LayoutPlaceable child = (LayoutPlaceable) placeables.get(index);
            // Width and height can come from different children: children of 40x10 and 20x30 give
            // a 40x30 stack.
            maxWidth = Math.max(maxWidth, child.width);
            maxHeight = Math.max(maxHeight, child.height);
            if (index == placeablesLastIndex) {
              break;
            }
          }
        }

        result =
            LayoutMeasureScope.layout(
                scope,
                maxWidth,
                maxHeight,
                new ExposedDropdownMenuPopup_androidKt$SimpleStack$1$3(placeables));
        break;
    }
    return result;
  }
}
