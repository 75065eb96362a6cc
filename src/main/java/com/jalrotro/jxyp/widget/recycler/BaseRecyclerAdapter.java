/*
 * Shows a run of fixed header views ahead of the data items, inflating one subclass layout per
 * data row and letting the subclass bind each item. Positions below the header count map to
 * headers, and the rest map to mItems shifted by that count. Every change to items or headers
 * calls notifyDataSetChanged, so the whole list rebinds.
 */
package com.jalrotro.jxyp.widget.recycler;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * 头部视图在前，其后是各条数据；子类给出条目布局并绑定每条数据。
 * 头部 i 的 view type 为 -1 - i，数据行为 0。
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    protected final List<T> mItems = new ArrayList<>();
    private final List<View> headers = new ArrayList<>();

    protected abstract int getItemLayoutId();

    protected abstract void onBindItem(View itemView, T item);

    public void addItems(List<T> items) {
        // A null list adds nothing but still triggers a full refresh.
        if (items != null) mItems.addAll(items);
        notifyDataSetChanged();
    }

    public void clear() {
        mItems.clear();
        notifyDataSetChanged();
    }

    public int getHeaderViewCount() {
        return headers.size();
    }

    public void addHeaderView(View header) {
        headers.add(header);
        notifyDataSetChanged();
    }

    public void removeAllHeaderViews() {
        headers.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return headers.size() + mItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each header gets its own negative type so onCreateViewHolder can find it again: with two
        // headers, positions 0 and 1 give -1 and -2, and position 2 gives 0.
        return position < headers.size() ? -1 - position : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Reverses the type mapping, e.g. type -2 gives header index 1; that header view itself
        // becomes the holder's item view, and data rows are inflated without attaching to the
        // parent.
        View view = viewType < 0 ? headers.get(-1 - viewType)
                : LayoutInflater.from(parent.getContext()).inflate(getItemLayoutId(), parent, false);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Headers are left as they are; data position p binds mItems at p minus the header count,
        // so with two headers position 3 binds item 1.
        if (position >= headers.size()) onBindItem(holder.itemView, mItems.get(position - headers.size()));
    }
}
