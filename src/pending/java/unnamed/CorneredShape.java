/*
 * Builds a closed outline for a rectangle whose four corners each take their shape from their own
 * Corner, then draws the given path with the paint on the context's canvas. Each Corner resolves a
 * size from the shorter side, and all four sizes share one scale factor computed from the edge
 * lengths. Going round clockwise, each corner's drawer adds its curve between the straight edges.
 * draw needs a CanvasContext and calls its updater before any size is read.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Path;

import com.patrykandpatrick.vico.core.component.shape.cornered.CornerLocation;

public final class CorneredShape implements Shape {
    public final Corner topLeft;
    public final Corner topRight;
    public final Corner bottomRight;
    public final Corner bottomLeft;

    public CorneredShape(Corner topLeft, Corner topRight, Corner bottomRight, Corner bottomLeft) {
        this.topLeft = topLeft;
        this.topRight = topRight;
        this.bottomRight = bottomRight;
        this.bottomLeft = bottomLeft;
    }

    @Override
    public final void draw(DrawContext drawContext,
            Paint paint,
            Path path,
            float left,
            float top,
            float right,
            float bottom) {
        CanvasContext canvasContext = (CanvasContext)drawContext;
        canvasContext.updater.update();
        float width = right - left;
        float height = bottom - top;
        // With zero width or height no outline is added, but the path passed in is still drawn
        // below.
        if (width != 0.0f && height != 0.0f) {
            // abs drops the sign of the shorter side and min keeps it, so ratio sizes and drawn
            // sizes differ only when right < left or bottom < top.
            float abs = Math.abs(Math.min(width, height));
            float min = Math.min(width, height);
            float radiusTopLeft = topLeft.resolve(min);
            float radiusTopRight = topRight.resolve(min);
            float radiusBottomRight = bottomRight.resolve(min);
            float radiusBottomLeft = bottomLeft.resolve(min);

            float sumTop = radiusTopLeft + radiusTopRight;
            // A zero corner sum becomes 1, avoiding division by zero and making that edge's ratio
            // its own length.
            if (sumTop == 0.0f) sumTop = 1.0f;
            float topRatio = width / sumTop;
            // ratios holds the bottom, left and right edges, each edge length over its two corner
            // sizes; e.g. width 100, height 40 and corners of 30 give 100/60 for top and bottom,
            // 40/60 for left and right.
            float[] ratios = new float[3];
            float sumRight = radiusBottomLeft + radiusBottomRight;
            if (sumRight == 0.0f) sumRight = 1.0f;
            ratios[0] = width / sumRight;
            float sumLeft = radiusTopLeft + radiusBottomLeft;
            if (sumLeft == 0.0f) sumLeft = 1.0f;
            ratios[1] = height / sumLeft;
            float sumBottom = radiusTopRight + radiusBottomRight;
            if (sumBottom == 0.0f) sumBottom = 1.0f;
            ratios[2] = height / sumBottom;

            float scale = ComponentSupport.clamp(StateFactory.solve(topRatio, ratios), 1.0f);
            float tlPx = topLeft.resolve(abs) * scale;
            float trPx = topRight.resolve(abs) * scale;
            float brPx = bottomRight.resolve(abs) * scale;
            float blPx = scale * bottomLeft.resolve(abs);

            float y1 = top + tlPx;
            path.moveTo(left, y1);
            topLeft.drawer.drawCorner(left, y1, tlPx + left, top, CornerLocation.TopLeft, path);
            float x2 = right - trPx;
            path.lineTo(x2, top);
            topRight.drawer.drawCorner(x2, top, right, top + trPx, CornerLocation.TopRight, path);
            float y2 = bottom - brPx;
            path.lineTo(right, y2);
            bottomRight.drawer.drawCorner(right, y2, right - brPx, bottom, CornerLocation.BottomRight, path);
            float x3 = left + blPx;
            path.lineTo(x3, bottom);
            bottomLeft.drawer.drawCorner(x3, bottom, left, bottom - blPx, CornerLocation.BottomLeft, path);
            path.close();
        }
        canvasContext.canvas.drawPath(path, paint);
    }
}
