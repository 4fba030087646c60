/*
 * Builds the native ad item binding. viewsWithIds gives each of the eight ad views a slot from 1
 * to 8, and mapBindings fills an array with them. The private constructor casts each slot and
 * passes the views to NativeAdBinding in the same order before storing the binding on the root.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.rendaro.R;

/**
 * The binding that DataBinderMapperImpl builds for layout/item_native_ad_0.
 */
public final class NativeAdItemBinding extends NativeAdBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.native_ad_view, 1);
        viewsWithIds.put(R.id.ad_media, 2);
        viewsWithIds.put(R.id.ad_headline, 3);
        viewsWithIds.put(R.id.ad_body, 4);
        viewsWithIds.put(R.id.ad_call_to_action, 5);
        viewsWithIds.put(R.id.ad_icon, 6);
        viewsWithIds.put(R.id.ad_stars, 7);
        viewsWithIds.put(R.id.ad_advertiser, 8);
    }

    public NativeAdItemBinding(DataBindingComponent bindingComponent, View view) {
        // Length 9 is one more than the highest slot, 8, so views[8] is in range.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, null, viewsWithIds));
    }

    private NativeAdItemBinding(DataBindingComponent bindingComponent, View view, Object[] views) {
        super(bindingComponent, view, (NativeAdView) views[1], (MediaView) views[2], (TextView) views[3], (TextView) views[4], (Button) views[5], (ImageView) views[6], (RatingBar) views[7], (TextView) views[8]);
        // Clears the root's plain tag; the platform stores the keyed R.id.dataBinding tag set next
        // apart from it.
        view.setTag(null);
        view.setTag(R.id.dataBinding, this);
    }
}
