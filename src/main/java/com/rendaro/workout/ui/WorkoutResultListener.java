package com.rendaro.workout.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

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

import unnamed.AnalyticsEventLogger;
import unnamed.AppAnalytics;
import unnamed.FragmentResultCallback;
import unnamed.UserSession;
import com.rendaro.util.SystemUiUtils;
import unnamed.WorkoutViewModel;
import com.rendaro.databinding.ActivityWorkoutBinding;

// Handles the fragment results of WorkoutActivity; the action index picks the handler.
public final class WorkoutResultListener implements FragmentResultCallback {
    /**
     * Selects the branch in onFragmentResult. Values 0 to 7 are handled as listed; any other value
     * adds the current training to favorites.
     */
    public final int action;
    public final WorkoutActivity activity;

    public WorkoutResultListener(WorkoutActivity workoutActivity, int action) {
        this.action = action;
        this.activity = workoutActivity;
    }

    @Override
    public final void onFragmentResult(Bundle bundle, String requestKey) {
        boolean sameInstruction;
        boolean skipPalming;
        boolean isFavorite = false;
        switch (this.action) {
            case 0:
                WorkoutActivity workoutActivity = this.activity;
                int flags = WorkoutActivity.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(workoutActivity, "this$0");
                Intrinsics.checkNotNullParameter(requestKey, "<anonymous parameter 0>");
                WorkoutViewModel workoutViewModel = workoutActivity.viewModel;
                if (workoutViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                } else if (workoutViewModel.remaining.get() == 0) {
                    workoutViewModel.status = WorkoutStatus.FINISHED;
                    workoutViewModel.workoutEvents.setValue(null);
                    return;
                } else {
                    // Decrementing first gives the index of the training now due, counting up from
                    // 0. With 5 trainings and remaining at 5, remaining becomes 4 and the index is
                    // 5 - 4 - 1 = 0. When remaining 1 becomes 0, the index is 4, the last
                    // training.
                    int decrementAndGet = (workoutViewModel.workoutTrainings.size() - workoutViewModel.remaining.decrementAndGet()) - 1;
                    // Only from the second training on is there a previous one to compare, so the
                    // first always gets false.
                    if (decrementAndGet > 0) {
                        TrainingType.Companion.getClass();
                        TrainingType findByKey = TrainingType.KeyLookup.findByKey(workoutViewModel.workoutTrainings.get(decrementAndGet - 1).getKey());
                        TrainingType findByKey2 = TrainingType.KeyLookup.findByKey(workoutViewModel.workoutTrainings.get(decrementAndGet).getKey());
                        App app = App.instance;
                        // This compares the resolved instruction text, not resource ids, so two
                        // types sharing the same wording count as the same instruction.
                        sameInstruction = Intrinsics.areEqual(App.instance.getResources().getString(findByKey2.getInstructionResId()), App.instance.getResources().getString(findByKey.getInstructionResId()));
                    } else {
                        sameInstruction = false;
                    }
                    workoutViewModel.showContinue = sameInstruction;
                    WorkoutTraining workoutTraining = workoutViewModel.workoutTrainings.get(decrementAndGet);
                    // In a workout of two or more trainings, the first two (index 0 and 1) always
                    // set skipPalming. Elsewhere, and for a single training, it is set only when
                    // this training is palming.
                    if (workoutViewModel.workoutTrainings.size() <= 1 || decrementAndGet >= 2) {
                        skipPalming = Intrinsics.areEqual(workoutTraining.getKey(), TrainingType.PALMING.getKey());
                    } else {
                        skipPalming = true;
                    }
                    workoutViewModel.showGlassesInstruction = skipPalming;
                    workoutViewModel.workoutEvents.setValue(workoutTraining);
                    return;
                }
            case 1:
                WorkoutActivity workoutActivity2 = this.activity;
                int flags2 = WorkoutActivity.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(workoutActivity2, "this$0");
                Intrinsics.checkNotNullParameter(requestKey, "<anonymous parameter 0>");
                Bundle bundle2 = new Bundle();
                NavHostFragment navHostFragment = workoutActivity2.navHostFragment;
                if (navHostFragment != null) {
                    // Goes to the summary through the global action with an empty argument bundle.
                    navHostFragment.getNavController().navigate(R.id.action_global_fragment_summary, bundle2, null);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("navHostFragment");
                    throw null;
                }
            case 2:
                WorkoutActivity workoutActivity3 = this.activity;
                int flags3 = WorkoutActivity.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(workoutActivity3, "this$0");
                Intrinsics.checkNotNullParameter(requestKey, "<anonymous parameter 0>");
                workoutActivity3.restartTimer();
                return;
            case 3:
                WorkoutActivity workoutActivity4 = this.activity;
                int flags4 = WorkoutActivity.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(workoutActivity4, "this$0");
                Intrinsics.checkNotNullParameter(requestKey, "<anonymous parameter 0>");
                TimerTextView timerTextView = workoutActivity4.timerTextView;
                if (timerTextView != null) {
                    timerTextView.stopTimer();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("timerTextView");
                    throw null;
                }
            case 4:
                WorkoutActivity workoutActivity5 = this.activity;
                int flags5 = WorkoutActivity.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(workoutActivity5, "this$0");
                Intrinsics.checkNotNullParameter(requestKey, "<anonymous parameter 0>");
                WorkoutViewModel workoutViewModel2 = workoutActivity5.viewModel;
                if (workoutViewModel2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                } else if (workoutViewModel2.workoutTrainings.size() == 1) {
                    App app2 = App.instance;
                    AppAnalytics analytics = App.instance.getAnalytics();
                    WorkoutViewModel workoutViewModel3 = workoutActivity5.viewModel;
                    if (workoutViewModel3 != null) {
                        String key = workoutViewModel3.workoutTrainings.get(0).getKey();
                        TimerTextView timerTextView2 = workoutActivity5.timerTextView;
                        if (timerTextView2 != null) {
                            ((AnalyticsEventLogger) analytics).logExerciseCancelled(key, timerTextView2.getMillisLeft() / 1000);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("timerTextView");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                } else {
                    App app3 = App.instance;
                    AppAnalytics analytics2 = App.instance.getAnalytics();
                    TimerTextView timerTextView3 = workoutActivity5.timerTextView;
                    if (timerTextView3 != null) {
                        ((AnalyticsEventLogger) analytics2).logWorkoutCancelled(timerTextView3.getMillisLeft() / 1000);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("timerTextView");
                        throw null;
                    }
                }
                WorkoutViewModel workoutViewModel4 = workoutActivity5.viewModel;
                if (workoutViewModel4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                } else if (workoutViewModel4.openedFromOutside) {
                    workoutActivity5.finishAffinity();
                    return;
                } else {
                    workoutActivity5.finishWithResult();
                    return;
                }
            case 5:
                WorkoutActivity workoutActivity6 = this.activity;
                int flags6 = WorkoutActivity.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(workoutActivity6, "this$0");
                Intrinsics.checkNotNullParameter(requestKey, "<anonymous parameter 0>");
                workoutActivity6.finished = true;
                Handler handler = workoutActivity6.handler;
                if (handler != null) {
                    // The pending hideTask is removed before the handler is dropped; otherwise it
                    // could still run after the controls are hidden here.
                    handler.removeCallbacks(workoutActivity6.hideTask);
                }
                workoutActivity6.handler = null;
                ActivityWorkoutBinding workoutBinding = workoutActivity6.binding;
                if (workoutBinding != null) {
                    View controlsView = workoutBinding.trainingControls.controlsContainer;
                    Intrinsics.checkNotNullExpressionValue(controlsView, "binding.trainingControls.viewGroupTrainingControls");
                    // 8 is View.GONE. The system UI is also hidden, but only when controlsAutoHide
                    // is set.
                    controlsView.setVisibility(8);
                    if (workoutActivity6.controlsAutoHide) {
                        SystemUiUtils.hide(workoutActivity6);
                        return;
                    }
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 6:
                WorkoutActivity workoutActivity7 = this.activity;
                int flags7 = WorkoutActivity.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(workoutActivity7, "this$0");
                Intrinsics.checkNotNullParameter(requestKey, "<anonymous parameter 0>");
                workoutActivity7.finished = false;
                // A fresh main-looper handler runs hideTask once after 3000 ms; the old one's
                // pending hide is removed first.
                workoutActivity7.handler.removeCallbacks(workoutActivity7.hideTask);
                Handler handler2 = new Handler(Looper.getMainLooper());
                workoutActivity7.handler = handler2;
                handler2.postDelayed(workoutActivity7.hideTask, 3000);
                ActivityWorkoutBinding workoutBinding2 = workoutActivity7.binding;
                if (workoutBinding2 != null) {
                    View controlsView2 = workoutBinding2.trainingControls.controlsContainer;
                    Intrinsics.checkNotNullExpressionValue(controlsView2, "binding.trainingControls.viewGroupTrainingControls");
                    // 0 is View.VISIBLE.
                    controlsView2.setVisibility(0);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 7:
                WorkoutActivity workoutActivity8 = this.activity;
                int flags8 = WorkoutActivity.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(workoutActivity8, "this$0");
                Intrinsics.checkNotNullParameter(requestKey, "<anonymous parameter 0>");
                WorkoutViewModel workoutViewModel5 = workoutActivity8.viewModel;
                if (workoutViewModel5 != null) {
                    // Only the flag is set here; the timer view is not touched.
                    workoutViewModel5.timerStopped = true;
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
            default:
                WorkoutActivity workoutActivity9 = this.activity;
                int flags9 = WorkoutActivity.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(workoutActivity9, "this$0");
                Intrinsics.checkNotNullParameter(requestKey, "<anonymous parameter 0>");
                WorkoutViewModel workoutViewModel6 = workoutActivity9.viewModel;
                if (workoutViewModel6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                String key2 = workoutViewModel6.currentTraining.getKey();
                // With no signed-in user or a null favorites list, isFavorite stays false, so an
                // update is started.
                UserInfo userInfo = UserSession.INSTANCE.getUserInfo();
                if (userInfo != null) {
                    List<String> favoriteTrainings = userInfo.getFavoriteTrainings();
                    if (favoriteTrainings != null) {
                        isFavorite = favoriteTrainings.contains(key2);
                    }
                }
                // The update is started only for a key not yet in the user's favorites. The key is
                // recorded and the icon refreshed either way, without waiting for the update.
                if (!isFavorite) {
                    WorkoutViewModel workoutViewModel7 = workoutActivity9.viewModel;
                    if (workoutViewModel7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    Intrinsics.checkNotNullParameter(key2, "training");
                    workoutViewModel7.updateFavoriteTrainingState(true, key2);
                }
                WorkoutViewModel workoutViewModel8 = workoutActivity9.viewModel;
                if (workoutViewModel8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                workoutViewModel8.changedFavorites.add(key2);
                workoutActivity9.updateFavoriteIcon(key2);
                return;
        }
    }
}
