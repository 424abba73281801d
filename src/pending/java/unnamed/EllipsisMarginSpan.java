/*
 * Leading-margin span that reserves no width; when it draws on the layout's last line and that
 * line is ellipsized, it shifts the canvas horizontally by the line's start and end offsets.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.style.LeadingMarginSpan;

public final class EllipsisMarginSpan implements LeadingMarginSpan {
    @Override // android.text.style.LeadingMarginSpan
    public final void drawLeadingMargin(Canvas canvas, Paint paint, int x, int dir, int top, int baseline, int bottom, CharSequence text, int start, int end, boolean first, Layout layout) {
        // Without both layout and paint there is nothing to measure, so the span draws nothing.
        if (layout == null || paint == null) {
            return;
        }
        int lineForOffset = layout.getLineForOffset(start);
        // Only the final line goes on to the ellipsis test; every earlier line returns here.
        if (lineForOffset != layout.getLineCount() - 1) {
            return;
        }
        SpanConfig config = SpanDefaults.config;
        if (layout.getEllipsisCount(lineForOffset) <= 0) {
            return;
        }
        // Shift the canvas for the ellipsized last line.
        float offset = ResourceHelper.lineStartOffset(layout, lineForOffset, paint) + ResourceHelper.lineEndOffset(layout, lineForOffset, paint);
        // A zero sum skips the shift; the translation is neither saved nor restored here, so it
        // stays on the canvas for anything drawn after this call.
        if (offset != 0.0f) {
            Intrinsics.checkNotNull(canvas);
            canvas.translate(offset, 0.0f);
        }
    }

    @Override // android.text.style.LeadingMarginSpan
    public final int getLeadingMargin(boolean first) {
        return 0;
    }
}
