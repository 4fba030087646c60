/*
 * Collects the training controls' five views by id and hands them to the base binding, then tags
 * the root with this binding. The views are the title, the running time, the favorite icon and the
 * two sound buttons.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rendaro.R;
import com.rendaro.customview.TimerTextView;
import com.rendaro.databinding.LayoutTrainingControlsBinding;

/**
 * The binding that DataBinderMapperImpl builds for layout/layout_training_controls_0.
 */
public final class TrainingControlsLayoutBinding extends LayoutTrainingControlsBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.tv_workout_title, 1);
        viewsWithIds.put(R.id.tv_workout_time, 2);
        viewsWithIds.put(R.id.img_favorite, 3);
        viewsWithIds.put(R.id.btn_sound_on, 4);
        viewsWithIds.put(R.id.btn_sound_off, 5);
    }

    public TrainingControlsLayoutBinding(DataBindingComponent bindingComponent, View view) {
        // 6 is root slot 0 plus five ids, so it must stay one above the highest slot number.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, viewsWithIds));
    }

    private TrainingControlsLayoutBinding(DataBindingComponent bindingComponent, View view, Object[] views) {
        // tv_workout_time must be a TimerTextView and img_favorite an ImageView in the layout, or
        // the casts throw.
        super(bindingComponent, view, (TextView) views[1], (TimerTextView) views[2], (ImageView) views[3], (View) views[4], (View) views[5]);
        view.setTag(null);
        view.setTag(R.id.dataBinding, this);
    }
}
