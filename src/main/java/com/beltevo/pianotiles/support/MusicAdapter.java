/*
 * Adapts a RecyclerView to any item list through a single ItemAdapter. The adapter asks it for the
 * count and inflates its layout into one binding per holder. On every bind it passes that binding
 * and the item to bindItem, and it wires the view with clickViewId to onItemClick. setItemAdapter
 * must be called before the list asks for items, and setClickViewId before rows bind.
 */
package com.beltevo.pianotiles.support;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Holder keeps only a raw ViewDataBinding, so bindItem and onItemClick receive it unchecked, and a
 * binding class that does not fit the layout fails with ClassCastException inside them.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class MusicAdapter extends RecyclerView.Adapter<MusicAdapter.Holder> {
    private ItemAdapter itemAdapter;

    public void setItemAdapter(ItemAdapter itemAdapter) {
        this.itemAdapter = itemAdapter;
    }

    @Override
    public int getItemCount() {
        return itemAdapter.getItems().size();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(DataBindingUtil.inflate(parent, itemAdapter.layoutId));
    }

    @Override
    public void onBindViewHolder(final Holder holder, final int position) {
        final Object item = itemAdapter.getItems().get(position);
        itemAdapter.bindItem(holder.binding, item, position);
        // Sets a new listener on every bind, replacing the one a recycled row had, so a click
        // reports the item and position of the latest bind. clickViewId must name a view inside
        // the row layout, or findViewById gives null here.
        holder.itemView.findViewById(itemAdapter.clickViewId).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                itemAdapter.onItemClick(v, holder.binding, item, position);
            }
        });
    }

    public static class Holder extends RecyclerView.ViewHolder {
        final ViewDataBinding binding;

        Holder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public abstract static class ItemAdapter<T, B extends ViewDataBinding> {
        private final int layoutId;
        /**
         * Held by reference rather than copied, so getItems exposes the very list passed in.
         */
        private final List<T> items;
        private int clickViewId;

        public ItemAdapter(int layoutId, List<T> items) {
            this.layoutId = layoutId;
            this.items = items;
        }

        public List<T> getItems() {
            return items;
        }

        public void setClickViewId(int clickViewId) {
            this.clickViewId = clickViewId;
        }

        protected abstract void onItemClick(View clickedView, B holder, T item, int position);

        protected abstract void bindItem(B holder, T item, int position);
    }
}
