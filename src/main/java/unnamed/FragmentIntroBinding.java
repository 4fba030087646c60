/*
 * Abstract binding for fragment_intro that holds the hints ListView and the start button, both set
 * once in the constructor. The inflate methods inflate fragment_intro and return the binding the
 * data-binding library maps it to.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.rendaro.R;

/**
 * The binding of fragment_intro: the views its screen uses.
 */
public abstract class FragmentIntroBinding extends ViewDataBinding {
    public final ListView hintsList;
    public final MaterialButton startButton;

    protected FragmentIntroBinding(Object bindingComponent, View root, ListView hintsList, MaterialButton startButton) {
        // The 0 means there are no observable fields to track.
        super(bindingComponent, root, 0);
        this.hintsList = hintsList;
        this.startButton = startButton;
    }

    public static FragmentIntroBinding inflate(LayoutInflater inflater) {
        // A null parent means the root's layout_ attributes are not applied; the caller attaches
        // the view.
        return inflate(inflater, null, false);
    }

    public static FragmentIntroBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_intro, parent, attachToParent, null);
    }
}
