/*
 * Holds the workout plan item's views: the title and description texts, the plan image, three
 * indicator views, a marker and the card. A subclass fills all eight through the constructor,
 * whose parameter order fixes which view lands in which field. The static methods inflate
 * item_workout_plan through the data binding library.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.rendaro.R;

/**
 * The binding of item_workout_plan: the views its screen uses.
 */
public abstract class ItemWorkoutPlanBinding extends ViewDataBinding {
    public final TextView titleText;
    public final TextView descriptionText;
    public final ImageView planImage;
    public final View nonBasicIndicator;
    public final View basicIndicator;
    public final View selectedIndicator;
    public final View selectedMarker;
    public final MaterialCardView planCard;

    /**
     * The eight views arrive in the order of the fields above. A subclass that passes two views of
     * the same type in swapped order still compiles but binds the wrong view.
     */
    protected ItemWorkoutPlanBinding(Object bindingComponent, View root, TextView titleText, TextView descriptionText, ImageView planImage, View nonBasicIndicator, View basicIndicator, View selectedIndicator, View selectedMarker, MaterialCardView planCard) {
        super(bindingComponent, root, 0);
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.planImage = planImage;
        this.nonBasicIndicator = nonBasicIndicator;
        this.basicIndicator = basicIndicator;
        this.selectedIndicator = selectedIndicator;
        this.selectedMarker = selectedMarker;
        this.planCard = planCard;
    }

    public static ItemWorkoutPlanBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemWorkoutPlanBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_workout_plan, parent, attachToParent, null);
    }
}
