/*
 * Holds two coordinate spaces that are assigned from outside and uses them on packed x/y offsets.
 * coerceOffsetIntoBounds clamps an offset into the text's bounding box, and
 * transformOffsetToTextLayout converts it into the text layout's space. getOffsetForPosition and
 * isWithinTextBounds clamp first and transform second, then pass the result to textLayoutResult.
 * Until the spaces are set and attached, clamping uses Bounds.ZERO and the transform returns its
 * input unchanged.
 */
package unnamed;

/** Clamps offsets to the visible text bounds and maps them into the text layout's coordinates. */
public final class TextOffsetClamper {
    public CoordinateSpace layoutCoordinates;

    public CoordinateSpace textCoordinates;

    public final androidx.compose.ui.text.f textLayoutResult;

    public TextOffsetClamper(androidx.compose.ui.text.f textLayoutResult) {
        this.textLayoutResult = textLayoutResult;
    }

    /** Clamps the given offset if the layout and text coordinates are set. */
    public final long coerceOffsetIntoBounds(long offset) {
        CoordinateSpace layoutCoords = this.layoutCoordinates;
        // Bounds.ZERO stays in use when layoutCoordinates is null or detached, or when
        // textCoordinates is null.
        Bounds boundingBox = Bounds.ZERO;
        if (layoutCoords != null) {
            Bounds bounds;
            if (layoutCoords.isAttached()) {
                CoordinateSpace textCoords = this.textCoordinates;
                bounds = textCoords != null ? textCoords.boundingBoxOf(layoutCoords, true) : null;
            } else {
                bounds = Bounds.ZERO;
            }
            if (bounds != null) {
                boundingBox = bounds;
            }
        }
        float x = PackedOffset.getX(offset);
        // Each axis is clamped on its own. With left 0 and right 100, x = 130 becomes 100, x = -5
        // becomes 0, and x = 40 is unchanged.
        if (x < boundingBox.left) {
            x = boundingBox.left;
        } else if (x > boundingBox.right) {
            x = boundingBox.right;
        }
        float y = PackedOffset.getY(offset);
        if (y < boundingBox.top) {
            y = boundingBox.top;
        } else if (y > boundingBox.bottom) {
            y = boundingBox.bottom;
        }
        return OffsetPacking.pack(x, y);
    }

    public final int getOffsetForPosition(boolean coerceIntoBounds, long position) {
        // Clamping is optional here, but the transform into layout space always runs before the
        // query.
        long clampedPosition = transformOffsetToTextLayout(coerceIntoBounds ? coerceOffsetIntoBounds(position) : position);
        return textLayoutResult.m(clampedPosition);
    }

    public final boolean isWithinTextBounds(long offset) {
        // Unlike getOffsetForPosition, this method always clamps before transforming.
        long coercedOffset = transformOffsetToTextLayout(coerceOffsetIntoBounds(offset));
        float y = PackedOffset.getY(coercedOffset);
        int line = textLayoutResult.h(y);
        // Both comparisons are inclusive, so an x that equals either value i or j returns for that
        // line counts as within bounds.
        return PackedOffset.getX(coercedOffset) >= textLayoutResult.i(line)
                && PackedOffset.getX(coercedOffset) <= textLayoutResult.j(line);
    }

    public final long transformOffsetToTextLayout(long localOffset) {
        CoordinateSpace layoutCoords = this.layoutCoordinates;
        if (layoutCoords != null) {
            CoordinateSpace textLayoutCoords = this.textCoordinates;
            if (textLayoutCoords != null) {
                // The offset is converted only when both spaces are attached; otherwise it is
                // returned unchanged.
                localOffset = layoutCoords.isAttached() && textLayoutCoords.isAttached()
                        ? layoutCoords.positionOf(textLayoutCoords, localOffset)
                        : localOffset;
            }
        }
        return localOffset;
    }
}
