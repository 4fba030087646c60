/*
 * Builds the merge images screen's binding from seven views found by id: the left and right
 * images, an intro image with its title, a tip and its description, and a middle divider. The
 * private constructor passes them to the parent in slot order 1 to 7, then stores the binding on
 * the root.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rendaro.R;
import com.rendaro.databinding.FragmentTrainingMergeImagesBinding;

/**
 * The binding that DataBinderMapperImpl builds for layout/fragment_training_merge_images_0.
 */
public final class MergeImagesFragmentBinding extends FragmentTrainingMergeImagesBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.img_merge_left, 1);
        viewsWithIds.put(R.id.img_merge_right, 2);
        viewsWithIds.put(R.id.img_merge_intro, 3);
        viewsWithIds.put(R.id.tv_merge_intro_title, 4);
        viewsWithIds.put(R.id.tv_tip, 5);
        viewsWithIds.put(R.id.tv_merge_tip_description, 6);
        viewsWithIds.put(R.id.img_middle_divider, 7);
    }

    public MergeImagesFragmentBinding(DataBindingComponent bindingComponent, View view) {
        // Length 8 covers every slot up to 7.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, null, viewsWithIds));
    }

    private MergeImagesFragmentBinding(DataBindingComponent bindingComponent, View view, Object[] views) {
        // Slots 1 to 3 must be ImageViews and 4 to 6 TextViews; the divider at slot 7 is passed as
        // a plain View.
        super(bindingComponent, view, (ImageView) views[1], (ImageView) views[2], (ImageView) views[3], (TextView) views[4], (TextView) views[5], (TextView) views[6], (View) views[7]);
        view.setTag(null);
        view.setTag(R.id.dataBinding, this);
    }
}
