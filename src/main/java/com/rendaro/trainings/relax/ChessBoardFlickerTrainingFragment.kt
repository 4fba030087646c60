/*
 * Shows a full-screen checkerboard whose two colours swap at a quickening pace, and moves to the
 * next board type each time the step helper fires onNextState. A BoardStatesHelper built in
 * setupTraining owns the step timing. Its onNextState callback empties the main-thread Handler,
 * posts a BoardDrawer for the next board type and resets the frame delay. Its onTimeout callback
 * gives the second eye prompt. BoardDrawer then keeps reposting itself on that Handler. The
 * Handler queue and boardTypeIndex are the shared state that pause, resume and onDestroyView clear
 * or read back.
 */
package com.rendaro.trainings.relax

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import com.rendaro.R
import com.rendaro.trainings.base.BaseTrainingFragment
import kotlin.math.max
import unnamed.FragmentTrainingCanvasAnimationBinding
import unnamed.BoardStatesHelper
import unnamed.BoardStatesTimer
import unnamed.ChessCellView
import unnamed.Messages

class ChessBoardFlickerTrainingFragment : BaseTrainingFragment<ViewDataBinding>() {
    companion object {
        const val INITIAL_INDEX = 0
    }

    /**
     * Colour resource ids, resolved into the colorSets pairs in setupTraining.
     */
    private val primaryLightColor = R.color.primary_light
    private val primaryDarkColor = R.color.primary_dark
    private val successColor = R.color.success
    private val errorColor = R.color.error
    private val kournikovaColor = R.color.kournikova
    private val frenchSkyBlueColor = R.color.french_sky_blue

    private lateinit var binding: FragmentTrainingCanvasAnimationBinding
    /**
     * A ChessBoardType's colorSet value indexes this array, so its three pairs line up with
     * colorSet 0, 1 and 2.
     */
    private lateinit var colorSets: Array<Pair<Int, Int>>
    /**
     * Either 0 or 1; it is added to each cell's parity and flipped after every frame, so the
     * checker pattern inverts.
     */
    private var colorPhase = 0
    /**
     * Index of the board type the next onNextState will post; after a post it is one past the
     * board on screen, which resumeTraining relies on.
     */
    private var boardTypeIndex = INITIAL_INDEX
    private lateinit var handler: Handler
    /**
     * Milliseconds before BoardDrawer redraws; reset to 1000 for each new board and cut by 70 per
     * frame, down to 100.
     */
    private var frameDelay = 1000
    private lateinit var boardStatesHelper: BoardStatesHelper
    /**
     * Set by pauseTraining, so resumeTraining restarts the timer and drawer only after a pause.
     */
    private var wasPaused = false

    private val boardTypes = ChessBoardType.values()

    override fun getLayoutId() = R.layout.fragment_training_canvas_animation

    /**
     * BoardDrawer uses rows as the cell count across the width and cols as the count down the
     * height; colorSet indexes colorSets.
     */
    private enum class ChessBoardType(val rows: Int, val cols: Int, val colorSet: Int) {
        BIG_TYPE_1(rows = 3, cols = 5, colorSet = 0),
        BIG_TYPE_2(rows = 3, cols = 5, colorSet = 1),
        BIG_TYPE_3(rows = 3, cols = 5, colorSet = 2),
        SMALL_TYPE_1(rows = 6, cols = 10, colorSet = 0),
        SMALL_TYPE_2(rows = 6, cols = 10, colorSet = 1),
        SMALL_TYPE_3(rows = 6, cols = 10, colorSet = 2)
    }

    override fun notifyTrainingFinished() {
        super.notifyTrainingFinished()
        boardStatesHelper.stop()
    }

    override fun setupTraining(
        savedInstanceState: Bundle?,
        extras: Bundle?,
        binding: ViewDataBinding
    ) {
        this.binding = (binding as FragmentTrainingCanvasAnimationBinding)

        colorSets =
            arrayOf(
                ContextCompat.getColor(
                    requireContext(),
                    primaryLightColor
                ) to ContextCompat.getColor(
                    requireContext(),
                    primaryDarkColor
                ),
                ContextCompat.getColor(
                    requireContext(),
                    kournikovaColor
                ) to ContextCompat.getColor(
                    requireContext(),
                    frenchSkyBlueColor
                ),
                ContextCompat.getColor(
                    requireContext(),
                    errorColor
                ) to ContextCompat.getColor(
                    requireContext(),
                    successColor
                )
            )

        handler = Handler(Looper.getMainLooper())

        // The helper is given the number of board types and the training duration; its onNextState
        // callback is what changes boards.
        with(BoardStatesHelper(boardTypes.size, trainingDuration)) {
            boardStatesHelper = this
            // Emptying the handler first drops the previous drawer's pending repost, so only one
            // drawing loop runs; the index is raised after posting because the drawer has already
            // captured its board type.
            onNextState = {
                handler.removeCallbacksAndMessages(null)

                handler.post(BoardDrawer(boardTypes[boardTypeIndex]))
                frameDelay = 1000
                boardTypeIndex++
            }
        }

        // Starts the step timer unless one is already running
        boardStatesHelper.run {
            val millis = duration
            if (timer == null) {
                timer = BoardStatesTimer(millis, this).start()
            }
        }

        // This first prompt asks for the healthy eye to be closed; onTimeout below later asks for
        // the other eye.
        Toast.makeText(
            requireContext(),
            getString(R.string.close_your_healthy_eye),
            Toast.LENGTH_SHORT
        ).show()
        playSound(R.raw.close_your_healthy_eye)

        boardStatesHelper.onTimeout = {
            Messages.showToast(requireContext(), getString(R.string.close_your_ill_eye))
            playSound(R.raw.close_your_impaired_eye)
        }
    }

    // Redraws the board, reschedules itself with a shrinking delay and swaps the cell colours
    private inner class BoardDrawer(private val boardType: ChessBoardType) : Runnable {
        override fun run() {
            val rows = boardType.rows
            val cols = boardType.cols
            val firstColorIndex = colorPhase
            val colorSet = colorSets[boardType.colorSet]
            with(binding) {
                // Each frame rebuilds every cell, so the previous frame's views are removed first.
                rootLayout.removeAllViews()
                // Cell width comes from rows and cell height from cols: with rows 3 and cols 5 on
                // a 1080 by 1920 screen, cells are 360 by 384.
                val previewRowSize = screenWidth / rows
                val previewColumnSize = screenHeight / cols

                val total = rows * cols
                // Cell i sits at column i % rows and row i / rows. With rows 3, i = 7 lands at
                // column 1, row 2, offset 360 right and 768 down on that screen. Its colour index
                // is colorPhase + (2 + 1) % 2, which is colorPhase + 1, so side-by-side cells
                // differ.
                for (i in 0 until total) {
                    rootLayout.addView(
                        ChessCellView(
                            requireContext(),
                            previewRowSize,
                            previewColumnSize,
                            colorIndex = firstColorIndex + ((i / rows + i % rows) % 2),
                            colorSet.first,
                            colorSet.second
                        ),
                        RelativeLayout.LayoutParams(screenWidth, screenHeight).apply {
                            setMargins(
                                (i % rows) * previewRowSize,
                                (i / rows) * previewColumnSize,
                                0,
                                0
                            )
                        }
                    )
                }
            }

            // The repost uses the delay before it is shortened, so a fresh board waits 1000, 930,
            // 860 ms and so on down to 160; after that the clamp holds it at 100.
            handler.postDelayed(this, frameDelay.toLong())
            with(this@ChessBoardFlickerTrainingFragment) {
                if (frameDelay > 100) {
                    frameDelay -= 70
                    frameDelay = max(frameDelay, 100)
                }
                colorPhase = 1 - colorPhase
            }
        }
    }

    override fun resumeTraining() {
        super.resumeTraining()
        if (wasPaused) {
            boardStatesHelper.run {
                // The timer restarts from the helper's remaining time rather than the full
                // duration.
                val millis = remainingMillis
                if (timer == null) {
                    timer = BoardStatesTimer(millis, this).start()
                }
            }
            // boardTypeIndex already points past the board that was showing, so index - 1 redraws
            // that same board; frameDelay keeps its paused value.
            handler.post(BoardDrawer(boardTypes[boardTypeIndex - 1]))
            wasPaused = false
        }
    }

    override fun pauseTraining() {
        super.pauseTraining()
        with(handler) {
            boardStatesHelper.stop()
            // Emptying the queue stops BoardDrawer's self-reposting; resumeTraining posts a new
            // drawer.
            removeCallbacksAndMessages(null)
        }
        wasPaused = true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Loads the two voice clips that setupTraining and onTimeout play.
        soundPlayer.load(
            requireContext(),
            arrayOf(
                R.raw.close_your_healthy_eye,
                R.raw.close_your_impaired_eye
            ).toList()
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()

        with(boardStatesHelper) {
            stop()
        }
        // Otherwise a queued BoardDrawer would keep reposting and reach into binding's layout
        // after the view is gone.
        handler.removeCallbacksAndMessages(null)
    }
}
