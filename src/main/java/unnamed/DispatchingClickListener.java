/*
 * Shared View.OnClickListener that picks one of five click actions from kind and reads target and
 * payload as the objects that action needs: a share-item callback, a retry on the no-connection
 * screen, starting the intro workout, choosing a workout plan, or sharing a statistics milestone.
 * Each branch casts target and payload to its own types, so an instance built with a kind that
 * does not fit the objects passed in fails with ClassCastException only when clicked. Every kind
 * value other than 0 to 3 falls through to the statistics share branch.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.rendaro.R;
import com.rendaro.app.App;
import com.rendaro.app.share.ShareItem;
import com.rendaro.connection.ui.NoConnectionFragment;
import com.rendaro.intro.ui.IntroFragment;
import com.rendaro.plan.WorkoutPlanType;
import com.rendaro.statistics.StatisticsFragment;
import com.rendaro.workout.ui.WorkoutActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.random.Random;

public final class DispatchingClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; 0 to 3 have their own cases and any other value runs the
     * default branch.
     */
    public final int kind;
    /**
     * Object the action runs on or through, such as a fragment, adapter or callback; its type must
     * fit kind.
     */
    public final Object target;
    /**
     * Extra data the action needs, such as a share item, list, view holder or milestone text; its
     * type must fit kind.
     */
    public final Object payload;

    public DispatchingClickListener(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                Function1<ShareItem, Unit> onClickCallback = (Function1<ShareItem, Unit>) this.target;
                ShareItem data = (ShareItem) this.payload;
                hn0.e(onClickCallback, "$onClickCallback");
                hn0.e(data, "$data");
                // Passes the bound share item to the callback as it was given to the constructor.
                onClickCallback.invoke(data);
                return;
            case 1:
                NoConnectionFragment noConnectionFragment = (NoConnectionFragment) this.target;
                NoConnectionFragment.NoConnectionBackCallback onBackPressedCallback = (NoConnectionFragment.NoConnectionBackCallback) this.payload;
                hn0.e(noConnectionFragment, "this$0");
                hn0.e(onBackPressedCallback, "$onBackPressedCallback");
                Context requireContext = noConnectionFragment.requireContext();
                hn0.d(requireContext, "requireContext()");
                // Without network the click does nothing, leaving the screen and retry button as
                // they were.
                if (AlarmScheduler.isNetworkAvailable(requireContext)) {
                    FragmentNoConnectionBinding fragmentNoConnectionBinding = noConnectionFragment.binding;
                    hn0.b(fragmentNoConnectionBinding);
                    fragmentNoConnectionBinding.loadingView.setVisibility(View.VISIBLE);
                    FragmentNoConnectionBinding fragmentNoConnectionBinding2 = noConnectionFragment.binding;
                    hn0.b(fragmentNoConnectionBinding2);
                    // The button stays unclickable from here on, so further taps cannot repeat the
                    // back navigation while the loading view is shown.
                    fragmentNoConnectionBinding2.retryButton.setClickable(false);
                    onBackPressedCallback.b();
                    // Inside a navigation host the fragment leaves through its NavController;
                    // otherwise the activity's own back handling is used.
                    if (noConnectionFragment.getParentFragment() instanceof NavHostFragment) {
                        NavController navController = NavHostFragment.findNavController(noConnectionFragment);
                        navController.o();
                    } else {
                        noConnectionFragment.requireActivity().onBackPressed();
                    }
                    // Posts an empty result under key_request_navigate_summary on the parent
                    // fragment manager for a listener registered there.
                    noConnectionFragment.getParentFragmentManager().setFragmentResult("key_request_navigate_summary", new Bundle());
                    return;
                }
                return;
            case 2:
                IntroFragment introFragment = (IntroFragment) this.target;
                List introWorkoutTrainings = (List) this.payload;
                hn0.e(introFragment, "this$0");
                hn0.e(introWorkoutTrainings, "$introWorkoutTrainings");
                Intent intent = new Intent(introFragment.requireActivity(), WorkoutActivity.class);
                // The list is cast to Serializable, so a list type that does not implement it
                // throws ClassCastException here.
                intent.putExtra("key_workout_trainings", (Serializable) introWorkoutTrainings);
                intent.putExtra("key_is_intro_workout", true);
                introFragment.startActivity(intent);
                introFragment.requireActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                // Posts a follow-up for introFragment on the main thread 200 ms later, after the
                // workout activity has been started.
                new Handler(Looper.getMainLooper()).postDelayed(new DispatchingRunnable(introFragment, 29), 200L);
                return;
            case 3:
                WorkoutPlanAdapter adapter = (WorkoutPlanAdapter) this.target;
                WorkoutPlanAdapter.PlanViewHolder holder = (WorkoutPlanAdapter.PlanViewHolder) this.payload;
                hn0.e(adapter, "this$0");
                hn0.e(holder, "this$1");
                // The plan is read from adapter.trainingPlans at the index holder.c() gives when
                // the click happens.
                WorkoutPlanType workoutPlanType = adapter.trainingPlans.get(holder.c());
                adapter.onPlanSelected.invoke(workoutPlanType);
                return;
            default:
                StatisticsFragment statisticsFragment = (StatisticsFragment) this.target;
                String curMilestoneText = (String) this.payload;
                hn0.e(statisticsFragment, "this$0");
                hn0.e(curMilestoneText, "$curMilestoneText");
                App app = App.instance;
                ArrayList shareUrls = app.getRemoteConfig().getGifUrls();
                // Formats the milestone text into the share_milestone_text string resource.
                String string = statisticsFragment.getString(R.string.share_milestone_text, curMilestoneText);
                hn0.d(string, "getString(R.string.share…e_text, curMilestoneText)");
                // Takes one entry of the remote-config GIF list through lk.K0 with Random.Default.
                String url = (String) lk.K0(shareUrls, Random.Default);
                hn0.e(url, "url");
                NavController controller = NavHostFragment.findNavController(statisticsFragment);
                Bundle bundle = new Bundle();
                bundle.putString("textToShare", string);
                bundle.putString("url", url);
                // The share dialog receives the text and the URL under the keys textToShare and
                // url.
                controller.navigate(R.id.action_statisticsFragment_to_dialogShare, bundle, null);
                return;
        }
    }
}
