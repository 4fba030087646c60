package unnamed

import android.content.Context
import android.graphics.Canvas
import android.view.View

/** One chessboard cell, w by h from its top-left corner: color1 for an even colorIndex, else color2. */
class ChessCellView(
    context: Context,
    private val w: Int,
    private val h: Int,
    colorIndex: Int,
    color1: Int,
    color2: Int
) : View(context) {
    private val color = if (colorIndex % 2 == 0) color1 else color2

    override fun onDraw(canvas: Canvas) {
        canvas.save()
        canvas.clipRect(0, 0, w, h)
        canvas.drawColor(color)
        canvas.restore()
    }
}
