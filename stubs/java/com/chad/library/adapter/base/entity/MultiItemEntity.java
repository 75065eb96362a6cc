// Stand-in for the BaseRecyclerViewAdapterHelper library (com.chad.library), written from this app's callers.
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {
    int getItemType();
}
