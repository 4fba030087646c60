/*
 * Draws the focus pattern on a GLSurfaceView's render thread. onSurfaceCreated sets the clear
 * colour and enables vertex arrays once, onSurfaceChanged fits an orthographic projection to the
 * view's shape, and onDrawFrame reuses one shared square buffer for every ring, rotated by the
 * time since startTimeMillis.
 */
package unnamed

import android.opengl.GLSurfaceView
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.FloatBuffer
import javax.microedition.khronos.egl.EGLConfig
import javax.microedition.khronos.opengles.GL10

/**
 * The pattern to focus on: nested squares in two colours that turn slowly, the inner ones faster,
 * timed from startTimeMillis. Drawn with the fixed-function API, the GLSurfaceView's default.
 */
class PatternRenderer(private val startTimeMillis: Long) : GLSurfaceView.Renderer {
    /**
     * Four vertices of two floats at four bytes each make 32 bytes, direct and in native order
     * because GL reads them outside the Java heap.
     */
    private val square: FloatBuffer = ByteBuffer.allocateDirect(4 * 2 * 4)
        .order(ByteOrder.nativeOrder())
        .asFloatBuffer()
        .apply {
            // Corners in strip order (bottom-left, bottom-right, top-left, top-right), so two
            // triangles cover the square from -1 to 1.
            put(floatArrayOf(-1f, -1f, 1f, -1f, -1f, 1f, 1f, 1f))
            // Rewinds after the put; otherwise GL would start reading at the buffer's end.
            position(0)
        }

    override fun onSurfaceCreated(gl: GL10, config: EGLConfig) {
        gl.glClearColor(0f, 0f, 0f, 1f)
        gl.glEnableClientState(GL10.GL_VERTEX_ARRAY)
    }

    override fun onSurfaceChanged(gl: GL10, width: Int, height: Int) {
        gl.glViewport(0, 0, width, height)
        // At least 1 so a zero height cannot divide by zero; a 1080 by 1920 view gives 0.5625.
        val aspect = width.toFloat() / height.coerceAtLeast(1)
        gl.glMatrixMode(GL10.GL_PROJECTION)
        gl.glLoadIdentity()
        // Widening x to plus or minus aspect keeps squares square; at 0.5625 the outer square's
        // corners run past the sides.
        gl.glOrthof(-aspect, aspect, -1f, 1f, -1f, 1f)
        gl.glMatrixMode(GL10.GL_MODELVIEW)
    }

    override fun onDrawFrame(gl: GL10) {
        val seconds = (System.currentTimeMillis() - startTimeMillis) / 1000f
        gl.glClear(GL10.GL_COLOR_BUFFER_BIT)
        gl.glVertexPointer(2, GL10.GL_FLOAT, 0, square)
        for (ring in 0 until SQUARES) {
            // Each ring is 1/12 smaller: ring 0 is full size, ring 11 is 1/12.
            val scale = 1f - ring.toFloat() / SQUARES
            // Reset per ring so rotations and scales do not pile up.
            gl.glLoadIdentity()
            // Ring 0 turns 10 degrees a second, ring 11 120; after 3 s they stand at 30 and 360.
            gl.glRotatef(seconds * 10f * (ring + 1), 0f, 0f, 1f)
            gl.glScalef(scale, scale, 1f)
            if (ring % 2 == 0) gl.glColor4f(0.98f, 0.84f, 0.31f, 1f) else gl.glColor4f(0.29f, 0.08f, 0.55f, 1f)
            gl.glDrawArrays(GL10.GL_TRIANGLE_STRIP, 0, 4)
        }
    }

    private companion object {
        const val SQUARES = 12
    }
}
