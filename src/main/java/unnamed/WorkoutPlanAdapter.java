/*
 * Shows a list of WorkoutPlanType items in a RecyclerView, one inflated item_workout_plan
 * data-binding row each. onCreateViewHolder builds a PlanViewHolder, onBindViewHolder hands it the
 * plan at that position, and bind fills the title, description and image, then toggles the basic
 * and selected markers. A row click passes the plan at the holder's current position to
 * onPlanSelected. selectedKey is final, so this adapter always highlights the same plan.
 */
package unnamed;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;

import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.rendaro.R;
import com.rendaro.plan.WorkoutPlanType;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * The list of workout plans.
 *
 * The selected item (by selectedKey) stands out: its card gets a 2dp pink stroke. Any other card
 * keeps a 1dp purple stroke.
 */
public final class WorkoutPlanAdapter
    extends RecyclerView.Adapter<WorkoutPlanAdapter.PlanViewHolder> {

  public final Context context;
  public final List<WorkoutPlanType> trainingPlans;
  public final String selectedKey;
  public final Function1<WorkoutPlanType, Unit> onPlanSelected;
  public final LayoutInflater inflater;

  public WorkoutPlanAdapter(
      Context context,
      List<? extends WorkoutPlanType> trainingPlans,
      String selectedKey,
      Function1<? super WorkoutPlanType, Unit> onPlanSelected
  ) {
    this.context = context;
    // Casting away the wildcard is unchecked; it holds because the adapter only reads plans from
    // the list.
    this.trainingPlans = (List<WorkoutPlanType>) trainingPlans;
    this.selectedKey = selectedKey;
    this.onPlanSelected = (Function1<WorkoutPlanType, Unit>) onPlanSelected;
    // Built once from the context and reused for every row inflation.
    this.inflater = LayoutInflater.from(context);
  }

  @Override
  public int getItemCount() {
    return trainingPlans.size();
  }

  @Override
  public PlanViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // attachToParent is false because RecyclerView adds the row view to the parent itself.
    final ItemWorkoutPlanBinding binding = DataBindingUtil.inflate(inflater,
        R.layout.item_workout_plan, parent, false);
    return new PlanViewHolder(binding);
  }

  @Override
  public void onBindViewHolder(PlanViewHolder holder, int position) {
    holder.bind(trainingPlans.get(position));
  }

  public final class PlanViewHolder extends RecyclerView.ViewHolder {

    public final ItemWorkoutPlanBinding binding;

    public PlanViewHolder(ItemWorkoutPlanBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
      // The position is read at click time, so a recycled holder reports the plan it currently
      // shows.
      binding.getRoot()
          .setOnClickListener(view -> onPlanSelected.invoke(trainingPlans.get(getBindingAdapterPosition())));
    }

    void bind(WorkoutPlanType item) {
      binding.titleText.setText(context.getResources().getString(item.getTitleResId()));
      binding.descriptionText.setText(context.getResources().getString(item.getDescriptionResId()));
      binding.planImage.setImageResource(item.getImageResId());

      // Matched by key with a null-safe equality, so a different instance of the basic plan still
      // counts as basic.
      final boolean isBasic = Intrinsics.areEqual(item.getKey(), WorkoutPlanType.BASIC.getKey());
      if (isBasic) {
        binding.nonBasicIndicator.setVisibility(View.GONE);
        binding.basicIndicator.setVisibility(View.VISIBLE);
      } else {
        binding.nonBasicIndicator.setVisibility(View.VISIBLE);
        binding.basicIndicator.setVisibility(View.GONE);
      }

      final boolean isSelected = Intrinsics.areEqual(selectedKey, item.getKey());
      // Each branch sets both markers, the stroke width and the stroke color, so a recycled row
      // never keeps the previous plan's look.
      if (isSelected) {
        binding.selectedIndicator.setVisibility(View.VISIBLE);
        binding.selectedMarker.setVisibility(View.VISIBLE);
        // Converts dp to pixels by screen density, then truncates: at density 2.625, 2dp is 5.25
        // and becomes 5px.
        final int strokeWidthPx =
            (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2f,
                context.getResources().getDisplayMetrics());
        binding.planCard.setStrokeWidth(strokeWidthPx);
        binding.planCard.setStrokeColor(ContextCompat.getColor(context, R.color.primary_pink));
        binding.planCard.invalidate();
      } else {
        final int strokeWidthPx =
            (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1f,
                context.getResources().getDisplayMetrics());
        binding.planCard.setStrokeWidth(strokeWidthPx);
        binding.selectedIndicator.setVisibility(View.GONE);
        binding.selectedMarker.setVisibility(View.GONE);
        binding.planCard.setStrokeColor(ContextCompat.getColor(context, R.color.secondary_purple));
        binding.planCard.invalidate();
      }
    }
  }
}
