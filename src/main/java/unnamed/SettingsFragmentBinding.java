/*
 * Builds the settings screen's binding from the twenty views in IDS. The static block numbers them
 * 1 to 20 for mapBindings, and views() turns the returned slots back into an array in IDS order
 * for FragmentSettingsBinding. IDS must stay declared before the static block, since static
 * initialisers run in source order.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rendaro.R;
import com.rendaro.databinding.FragmentSettingsBinding;

/**
 * The binding that DataBinderMapperImpl builds for layout/fragment_settings_0.
 */
public final class SettingsFragmentBinding extends FragmentSettingsBinding {
    /** The views FragmentSettingsBinding holds, in its order. */
    private static final int[] IDS = {
            R.id.view_background, R.id.tv_daily_goal, R.id.switch_reminder, R.id.switch_training_music,
            R.id.switch_calendar_sync, R.id.item_gaming_hours, R.id.tv_gaming_hours, R.id.tv_title_subscriptions,
            R.id.view_manage_subscriptions, R.id.view_subscriptions_divider, R.id.item_rate_app, R.id.item_share,
            R.id.item_contact, R.id.item_about, R.id.item_terms, R.id.item_help, R.id.item_language,
            R.id.item_privacy, R.id.tv_version, R.id.view_loading
    };

    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        for (int i = 0; i < IDS.length; i++) {
            // Slot i + 1 because slot 0 is kept for the root: view_background (IDS[0]) goes to
            // slot 1, tv_daily_goal to slot 2.
            viewsWithIds.put(IDS[i], i + 1);
        }
    }

    public SettingsFragmentBinding(DataBindingComponent bindingComponent, View view) {
        // 21 slots: twenty ids plus the root.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, IDS.length + 1, null, viewsWithIds));
    }

    private SettingsFragmentBinding(DataBindingComponent bindingComponent, View view, Object[] views) {
        // views() is static, so it may run before the super constructor.
        super(bindingComponent, view, views(views));
        view.setTag(null);
        view.setTag(R.id.dataBinding, this);
    }

    private static View[] views(Object[] bindings) {
        // Shifts each slot down by one to drop the root: bindings[2] (tv_daily_goal) becomes
        // views[1], matching IDS[1].
        View[] views = new View[IDS.length];
        for (int i = 0; i < IDS.length; i++) {
            views[i] = (View) bindings[i + 1];
        }
        return views;
    }
}
