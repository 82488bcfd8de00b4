/*
 * Draws a shape with a rectangular hole: when the clip rectangle in its ClipState is non-empty,
 * drawing covers only what lies outside it. setClipRect changes that rectangle and invalidates
 * only when a coordinate differs, and mutate replaces the state with a new ClipState built from
 * the current one.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.drawable.Drawable;
import android.os.Build;

public final class ClippedDrawable extends ShapeDrawable {
    public static final int DEFAULT_INDEX;
    public ClipState state;

    static {
        DEFAULT_INDEX = 0;
    }

    public ClippedDrawable(final ShapeState shapeState) {
        super(shapeState);
    }

    @Override
    public final void drawShape(final Canvas canvas) {
        // An empty rectangle draws normally and skips the save and restore pair.
        if (this.state.clipRect.isEmpty()) {
            super.drawShape(canvas);
            return;
        }
        // Draw everything except the clip rectangle.
        canvas.save();
        // API 26 and later go through the clipOutRect helper; older versions use the DIFFERENCE
        // region op.
        if (Build.VERSION.SDK_INT >= 26) {
            BitmapColorSpaceUtils.clipOutRect(canvas, this.state.clipRect);
        }
        else {
            canvas.clipRect(this.state.clipRect, Region.Op.DIFFERENCE);
        }
        super.drawShape(canvas);
        // Restoring drops the clip, so it does not affect later drawing on the same canvas.
        canvas.restore();
    }

    @Override
    public final Drawable mutate() {
        this.state = new ClipState(this.state);
        return this;
    }

    public final void setClipRect(final float left, final float top, final float right, final float bottom) {
        final RectF r = this.state.clipRect;
        // Identical coordinates return early, avoiding a needless redraw.
        if (left != r.left || top != r.top || right != r.right || bottom != r.bottom) {
            r.set(left, top, right, bottom);
            this.invalidateSelf();
        }
    }
}
