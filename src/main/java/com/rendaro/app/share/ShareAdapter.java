/*
 * Shows share items as rows with a title and an icon background, and reports a row tap through the
 * callback given to the constructor. Rows are inflated from the item_share layout into
 * ShareViewHolder, and onBindViewHolder fills each one from the items list by position. The list
 * starts empty and is filled by callers, so the row count always follows its size.
 */
package com.rendaro.app.share;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.rendaro.R;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ItemShareBinding;

/**
 * Adapter for the share targets; a click on an item is passed to {@code onItemClick}.
 */
public final class ShareAdapter extends RecyclerView.Adapter {

    public final Function1<ShareItem, Unit> onItemClick;
    /**
     * Mutable and read directly by getItemCount and onBindViewHolder, so changes appear only after
     * the adapter is notified of them.
     */
    public final ArrayList<ShareItem> items;

    public ShareAdapter(final Function1<? super ShareItem, Unit> onItemClick) {
        this.onItemClick = (Function1<ShareItem, Unit>) onItemClick;
        this.items = new ArrayList<>();
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(
            final RecyclerView.ViewHolder viewHolder,
            final int position
    ) {
        ShareViewHolder holder = (ShareViewHolder) viewHolder;
        ShareItem item = this.items.get(position);
        // A new handler is made on every bind, so a recycled row calls back with the item it was
        // last bound to.
        ItemClickHandler clickHandler = new ItemClickHandler(this, item);
        Intrinsics.checkNotNullParameter(item, "data");
        holder.binding.shareTitle.setText(item.title);
        holder.binding.shareIcon.setBackground(item.icon);
        // The whole row reacts to clicks
        holder.binding.getRoot().setOnClickListener(view -> clickHandler.invoke(item));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(
            final ViewGroup viewGroup,
            final int viewType
    ) {
        Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        // attachToRoot is false because the RecyclerView attaches the row view itself.
        ItemShareBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_share, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.f…ntext), viewGroup, false)");
        return new ShareViewHolder(binding);
    }

    public static final class ShareViewHolder extends RecyclerView.ViewHolder {

        public final ItemShareBinding binding;

        public ShareViewHolder(final ItemShareBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
