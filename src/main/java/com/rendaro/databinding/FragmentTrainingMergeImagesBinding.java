/*
 * Gives the merge-images training screen typed access to three images, three texts and a divider.
 * inflate builds the binding for fragment_training_merge_images, and the constructor stores each
 * view once in a final field.
 */
package com.rendaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.rendaro.R;

/**
 * The binding of fragment_training_merge_images: the views its screen uses.
 */
public abstract class FragmentTrainingMergeImagesBinding extends ViewDataBinding {
    public final ImageView imgMergeLeft;
    public final ImageView imgMergeRight;
    public final ImageView imgMergeIntro;
    public final TextView tvMergeIntroTitle;
    public final TextView tvTip;
    public final TextView tvMergeTipDescription;
    /**
     * Typed as a plain View, so only View's own methods are available on it without a cast.
     */
    public final View imgMiddleDivider;

    /**
     * Parameters come in the same order as the fields. Swapping two of the same type, such as
     * imgMergeLeft and imgMergeRight, would still compile but would wire the wrong view.
     */
    protected FragmentTrainingMergeImagesBinding(Object bindingComponent, View root, ImageView imgMergeLeft, ImageView imgMergeRight, ImageView imgMergeIntro, TextView tvMergeIntroTitle, TextView tvTip, TextView tvMergeTipDescription, View imgMiddleDivider) {
        super(bindingComponent, root, 0);
        this.imgMergeLeft = imgMergeLeft;
        this.imgMergeRight = imgMergeRight;
        this.imgMergeIntro = imgMergeIntro;
        this.tvMergeIntroTitle = tvMergeIntroTitle;
        this.tvTip = tvTip;
        this.tvMergeTipDescription = tvMergeTipDescription;
        this.imgMiddleDivider = imgMiddleDivider;
    }

    public static FragmentTrainingMergeImagesBinding inflate(LayoutInflater inflater) {
        // Passes no parent and does not attach, so the root's layout_ attributes from the XML are
        // not applied.
        return inflate(inflater, null, false);
    }

    public static FragmentTrainingMergeImagesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_training_merge_images, parent, attachToParent, null);
    }
}
