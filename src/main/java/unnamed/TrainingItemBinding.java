/*
 * Holds direct references to the views of one training card. They are looked up once, when the
 * card is inflated, so the adapter need not search the tree on each bind.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendaro.R;

/**
 * The view binding of item_training, a training card of the feed.
 */
public final class TrainingItemBinding implements ViewBinding {
    /**
     * The inflated root, returned by getRoot for the RecyclerView to attach.
     */
    private final ConstraintLayout root;
    public final ImageView trainingImage;
    public final TextView titleText;
    public final ImageView favoriteIcon;
    public final TextView heartsText;
    public final TextView descriptionText;
    public final TextView actionText;

    private TrainingItemBinding(ConstraintLayout root) {
        this.root = root;
        // Each lookup searches below the root by id. An id absent from the layout leaves its field
        // null, since nothing here checks the result.
        this.trainingImage = ViewBindings.findChildViewById(root, R.id.img_training);
        this.titleText = ViewBindings.findChildViewById(root, R.id.tv_title);
        this.favoriteIcon = ViewBindings.findChildViewById(root, R.id.img_favorite);
        this.heartsText = ViewBindings.findChildViewById(root, R.id.tv_hearts);
        this.descriptionText = ViewBindings.findChildViewById(root, R.id.tv_description);
        this.actionText = ViewBindings.findChildViewById(root, R.id.tv_action);
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /** Inflates a card for parent, not yet attached: the RecyclerView adds it. */
    public static TrainingItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // The layout's root must be a ConstraintLayout, or this cast throws ClassCastException.
        return new TrainingItemBinding((ConstraintLayout) inflater.inflate(R.layout.item_training, parent, false));
    }
}
