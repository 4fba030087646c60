/*
 * Holds every fragment-result reaction of WorkoutActivity in one FragmentResultListener, with the
 * index given at construction choosing the branch. The branches read and change the activity's
 * view model, timer view, handler, binding and navigation host, and throw Kotlin's
 * uninitialized-property exception when the one they need is still null. They advance to the next
 * training, open the summary, restart or stop the timer, log a cancel and close the activity, hide
 * or show the training controls, set the view model's timerStopped flag, or mark the current
 * training as a favorite.
 */
package com.rendaro.workout.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentResultListener;
import androidx.navigation.fragment.NavHostFragment;

import com.rendaro.R;
import com.rendaro.app.App;
import com.rendaro.customview.TimerTextView;
import com.rendaro.trainings.model.TrainingType;
import com.rendaro.user.UserInfo;
import com.rendaro.workout.model.WorkoutStatus;
import com.rendaro.workout.model.WorkoutTraining;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import unnamed.AppAnalytics;
import unnamed.UserSession;
import com.rendaro.util.SystemUiUtils;
import unnamed.WorkoutViewModel;
import com.rendaro.databinding.ActivityWorkoutBinding;

// Handles the fragment results of WorkoutActivity; the action index picks the handler.
public final class WorkoutResultListener implements FragmentResultListener {
    /**
     * Branch selector: 0 to 7 each pick a case, and any other value falls through to the favorite
     * branch.
     */
    public final int action;
    /**
     * All state lives on this activity; the listener keeps nothing of its own besides the index.
     */
    public final WorkoutActivity activity;

    public WorkoutResultListener(WorkoutActivity workoutActivity, int action) {
        this.action = action;
        this.activity = workoutActivity;
    }

    @Override
    public final void onFragmentResult(String requestKey, Bundle bundle) {
        boolean sameInstruction;
        boolean showGlassesInstruction;
        boolean isFavorite = false;
        // Every branch only checks requestKey for null and never reads the bundle, so what matters
        // is which listener receives the result, not its contents.
        switch (this.action) {
            case 0:
                Intrinsics.checkNotNullParameter(requestKey, "<anonymous parameter 0>");
                WorkoutViewModel workoutViewModel = activity.viewModel;
                if (workoutViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                } else if (workoutViewModel.remaining.get() == 0) {
                    workoutViewModel.status = WorkoutStatus.FINISHED;
                    workoutViewModel.workoutEvents.setValue(null);
                    return;
                } else {
                    // remaining is decremented first, then index is size minus remaining minus 1:
                    // with 3 trainings and remaining 3, remaining becomes 2 and index is 0; the
                    // next calls give 1 and then 2, and the call after that finds remaining 0.
                    int index = (workoutViewModel.workoutTrainings.size() - workoutViewModel.remaining.decrementAndGet()) - 1;
                    // For each training after the first, showContinue is set when its instruction
                    // text equals the previous training's, compared as resolved strings, so
                    // different resource ids with the same text still count as a match.
                    if (index > 0) {
                        TrainingType previousType = TrainingType.fromKey(workoutViewModel.workoutTrainings.get(index - 1).getKey());
                        TrainingType currentType = TrainingType.fromKey(workoutViewModel.workoutTrainings.get(index).getKey());
                        sameInstruction = Intrinsics.areEqual(App.instance.getResources().getString(currentType.getInstructionResId()), App.instance.getResources().getString(previousType.getInstructionResId()));
                    } else {
                        sameInstruction = false;
                    }
                    workoutViewModel.showContinue = sameInstruction;
                    WorkoutTraining workoutTraining = workoutViewModel.workoutTrainings.get(index);
                    // In a workout of two or more trainings, the first two (index 0 and 1) always
                    // show the glasses instruction. Elsewhere, and for a single training, it is
                    // shown only when this training is palming.
                    if (workoutViewModel.workoutTrainings.size() <= 1 || index >= 2) {
                        showGlassesInstruction = Intrinsics.areEqual(workoutTraining.getKey(), TrainingType.PALMING.getKey());
                    } else {
                        showGlassesInstruction = true;
                    }
                    workoutViewModel.showGlassesInstruction = showGlassesInstruction;
                    // Both flags are set before workoutEvents gets the training, so anything
                    // reacting to it synchronously already sees the new values.
                    workoutViewModel.workoutEvents.setValue(workoutTraining);
                    return;
                }
            case 1:
                Intrinsics.checkNotNullParameter(requestKey, "<anonymous parameter 0>");
                NavHostFragment navHostFragment = activity.navHostFragment;
                if (navHostFragment != null) {
                    // Navigates through a global action to the summary destination, with an empty
                    // argument bundle and no navigation options.
                    navHostFragment.getNavController().navigate(R.id.action_global_fragment_summary, new Bundle(), null);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("navHostFragment");
                    throw null;
                }
            case 2:
                Intrinsics.checkNotNullParameter(requestKey, "<anonymous parameter 0>");
                activity.restartTimer();
                return;
            case 3:
                Intrinsics.checkNotNullParameter(requestKey, "<anonymous parameter 0>");
                TimerTextView timerTextView = activity.timerTextView;
                if (timerTextView != null) {
                    // Stops the timer view directly; the view model's timerStopped flag, which
                    // action 7 sets, is left untouched here.
                    timerTextView.stopTimer();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("timerTextView");
                    throw null;
                }
            case 4:
                Intrinsics.checkNotNullParameter(requestKey, "<anonymous parameter 0>");
                WorkoutViewModel workoutViewModel2 = activity.viewModel;
                if (workoutViewModel2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                } else if (workoutViewModel2.workoutTrainings.size() == 1) {
                    // A workout of exactly one training is logged as a cancelled exercise under
                    // that training's key, and any other size as a cancelled workout; both log the
                    // time left divided by 1000, so 12,000 ms left is logged as 12.
                    AppAnalytics analytics = App.instance.getAnalytics();
                    WorkoutViewModel workoutViewModel3 = activity.viewModel;
                    if (workoutViewModel3 != null) {
                        String key = workoutViewModel3.workoutTrainings.get(0).getKey();
                        TimerTextView timerTextView2 = activity.timerTextView;
                        if (timerTextView2 != null) {
                            analytics.logExerciseCancelled(key, timerTextView2.getMillisLeft() / 1000);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("timerTextView");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                } else {
                    AppAnalytics analytics = App.instance.getAnalytics();
                    TimerTextView timerTextView3 = activity.timerTextView;
                    if (timerTextView3 != null) {
                        analytics.logWorkoutCancelled(timerTextView3.getMillisLeft() / 1000);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("timerTextView");
                        throw null;
                    }
                }
                WorkoutViewModel workoutViewModel4 = activity.viewModel;
                if (workoutViewModel4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                } else if (workoutViewModel4.openedFromOutside) {
                    activity.finishAffinity();
                    return;
                } else {
                    activity.finishWithResult();
                    return;
                }
            case 5:
                Intrinsics.checkNotNullParameter(requestKey, "<anonymous parameter 0>");
                // Marks the workout finished, removes any pending hideTask and drops the handler,
                // so no scheduled hide runs later.
                activity.finished = true;
                Handler handler = activity.handler;
                if (handler != null) {
                    handler.removeCallbacks(activity.hideTask);
                }
                activity.handler = null;
                ActivityWorkoutBinding workoutBinding = activity.binding;
                if (workoutBinding != null) {
                    // The controls are hidden at once here instead of waiting for the delayed
                    // task.
                    View controlsView = workoutBinding.trainingControls.controlsContainer;
                    Intrinsics.checkNotNullExpressionValue(controlsView, "binding.trainingControls.viewGroupTrainingControls");
                    // The system UI is also hidden, but only when controlsAutoHide is set.
                    controlsView.setVisibility(View.GONE);
                    if (activity.controlsAutoHide) {
                        SystemUiUtils.hide(activity);
                        return;
                    }
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 6:
                Intrinsics.checkNotNullParameter(requestKey, "<anonymous parameter 0>");
                activity.finished = false;
                // A fresh main-looper handler runs hideTask once after 3000 ms; the old one's
                // pending hide is removed first.
                activity.handler.removeCallbacks(activity.hideTask);
                Handler handler2 = new Handler(Looper.getMainLooper());
                activity.handler = handler2;
                handler2.postDelayed(activity.hideTask, 3000);
                ActivityWorkoutBinding workoutBinding2 = activity.binding;
                if (workoutBinding2 != null) {
                    View controlsView2 = workoutBinding2.trainingControls.controlsContainer;
                    Intrinsics.checkNotNullExpressionValue(controlsView2, "binding.trainingControls.viewGroupTrainingControls");
                    // The controls become visible at once, and the hideTask just posted hides them
                    // later.
                    controlsView2.setVisibility(View.VISIBLE);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 7:
                Intrinsics.checkNotNullParameter(requestKey, "<anonymous parameter 0>");
                WorkoutViewModel workoutViewModel5 = activity.viewModel;
                if (workoutViewModel5 != null) {
                    // Only records the flag on the view model; the timer view itself is not
                    // touched in this branch.
                    workoutViewModel5.timerStopped = true;
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
            default:
                Intrinsics.checkNotNullParameter(requestKey, "<anonymous parameter 0>");
                WorkoutViewModel workoutViewModel6 = activity.viewModel;
                if (workoutViewModel6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                // Reads the session user's favorite list; a missing user or a missing list counts
                // as not a favorite.
                String key = workoutViewModel6.currentTraining.getKey();
                UserInfo userInfo = UserSession.INSTANCE.getUserInfo();
                if (userInfo != null) {
                    List<String> favoriteTrainings = userInfo.getFavoriteTrainings();
                    if (favoriteTrainings != null) {
                        isFavorite = favoriteTrainings.contains(key);
                    }
                }
                // Only a training not yet in the favorites is added through
                // updateFavoriteTrainingState(true, key), so this branch never removes a favorite.
                if (!isFavorite) {
                    WorkoutViewModel workoutViewModel7 = activity.viewModel;
                    if (workoutViewModel7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    Intrinsics.checkNotNullParameter(key, "training");
                    workoutViewModel7.updateFavoriteTrainingState(true, key);
                }
                WorkoutViewModel workoutViewModel8 = activity.viewModel;
                if (workoutViewModel8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                // The key goes into changedFavorites whether or not it was already a favorite, and
                // then the icon is refreshed for that key.
                workoutViewModel8.changedFavorites.add(key);
                activity.updateFavoriteIcon(key);
                return;
        }
    }
}
