/*
 * Shows one of eleven kaleidoscope images, chosen at random, inside a WaveProgressView added to
 * the container, and guides the user to cover the right eye and then the left. onCreate preloads
 * both voice prompts, setupTraining plays the first, and onTimerTick switches the text and plays
 * the second at the halfway second. The pause and resume overrides act on the view's animator, so
 * they rely on setupTraining having created kaleidoscopeView.
 */
package com.rendaro.trainings.relax.kaleidoscope;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import com.rendaro.R;
import com.rendaro.trainings.base.BaseTrainingFragment;

import java.util.ArrayList;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.random.Random;

import unnamed.FragmentTrainingKaleidoscopeBinding;
import unnamed.KaleidoscopeColors;
import unnamed.WaveProgressView;

public final class KaleidoscopeTrainingFragment extends BaseTrainingFragment {

    public final ArrayList<Integer> kaleidoscopeDrawables = CollectionsKt.arrayListOf(
            R.drawable.training_kaleidoscope_1,
            R.drawable.training_kaleidoscope_2,
            R.drawable.training_kaleidoscope_3,
            R.drawable.training_kaleidoscope_4,
            R.drawable.training_kaleidoscope_5,
            R.drawable.training_kaleidoscope_6,
            R.drawable.training_kaleidoscope_7,
            R.drawable.training_kaleidoscope_8,
            R.drawable.training_kaleidoscope_9,
            R.drawable.training_kaleidoscope_10,
            R.drawable.training_kaleidoscope_11
    );

    public FragmentTrainingKaleidoscopeBinding binding;
    public Bitmap bitmap;
    public WaveProgressView kaleidoscopeView;
    /**
     * Whole seconds of training, truncated: 45500 ms gives 45.
     */
    public int durationSeconds;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_training_kaleidoscope;
    }

    @Override
    public final void setupTraining(final Bundle savedInstanceState, final Bundle bundle, final ViewDataBinding binding) {
        this.binding = (FragmentTrainingKaleidoscopeBinding) binding;

        durationSeconds = (int) (trainingDuration / 1000);

        final BitmapFactory.Options options = new BitmapFactory.Options();
        // With inScaled off, the image decodes at its stored pixel size rather than being rescaled
        // for screen density.
        options.inScaled = false;

        final BitmapFactory.Options bounds = new BitmapFactory.Options();
        // Each drawable id is equally likely; the index is drawn from 0 to size minus one.
        final int kaleidoscopeDrawable = kaleidoscopeDrawables.get(Random.Default.nextInt(kaleidoscopeDrawables.size()));
        BitmapFactory.decodeResource(getResources(), kaleidoscopeDrawable, bounds);
        bitmap = BitmapFactory.decodeResource(getResources(), kaleidoscopeDrawable, options);
        final Pair<Integer, Integer> colors = new Pair<>(KaleidoscopeColors.primary, KaleidoscopeColors.secondary);

        // The color pair handed to the view comes from KaleidoscopeColors, not from the chosen
        // image.
        kaleidoscopeView = new WaveProgressView(requireContext(), bitmap, colors);
        this.binding.container.addView(kaleidoscopeView);
        playSound(R.raw.please_cover_your_right_eye);
    }

    @Override
    public final void onTimerTick(final int second) {
        // Halfway through the training the user switches to covering the other eye
        if (durationSeconds / 2 == second) {
            binding.instructionText.setText(getString(R.string.cover_your_left_eye));
            playSound(R.raw.please_cover_your_left_eye);
        }
    }

    @Override
    public final void resumeTraining() {
        super.resumeTraining();
        if (kaleidoscopeView.animator.isPaused()) kaleidoscopeView.animator.resume();
    }

    @Override
    public final void pauseTraining() {
        super.pauseTraining();
        // Only a started animator is paused, and resumeTraining resumes it only if it reports
        // paused, so a resume without an earlier pause leaves it alone.
        if (kaleidoscopeView.animator.isStarted()) kaleidoscopeView.animator.pause();
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both prompts are preloaded in onCreate, which runs before the view exists, so they are
        // ready when setupTraining and the halfway tick play them.
        soundPlayer.load(requireContext(), CollectionsKt.listOf(
                R.raw.please_cover_your_right_eye,
                R.raw.please_cover_your_left_eye
        ));
    }
}
