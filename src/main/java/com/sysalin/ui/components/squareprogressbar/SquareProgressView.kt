/*
 * Draws progress along a square outline. The path is rebuilt on every draw, and PathMeasure cuts
 * from it the share of its length that progress gives. A width from setWidthInDp takes effect only
 * once applyStyle turns it into pixels. setColor changes the paint without redrawing.
 */
package com.sysalin.ui.components.squareprogressbar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PathMeasure
import android.util.AttributeSet
import android.view.View

/** Draws progress (0..100) as a line along the view's square outline, clockwise. */
class SquareProgressView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
) : View(context, attrs) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private var widthInDp = 1
    private var progress = 0.0

    fun setWidthInDp(width: Int) { widthInDp = width }

    fun setColor(color: Int) { paint.color = color }

    /** Takes the line width set and redraws. */
    fun applyStyle() {
        paint.strokeWidth = widthInDp * resources.displayMetrics.density
        invalidate()
    }

    fun setProgress(progress: Double) {
        this.progress = progress.coerceIn(0.0, 100.0)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Half the stroke lies outside the path, so the inset keeps the whole line inside the
        // view.
        val inset = paint.strokeWidth / 2
        val outline = Path().apply { addRect(inset, inset, width - inset, height - inset, Path.Direction.CW) }
        val measure = PathMeasure(outline, true)
        val done = Path()
        // E.g. a 100×100 px view with a 4 px stroke has an outline of 4×96 = 384 px. Progress 25
        // cuts 96 px, which is the top side from the top-left corner.
        measure.getSegment(0f, (measure.length * progress / 100).toFloat(), done, true)
        canvas.drawPath(done, paint)
    }
}
