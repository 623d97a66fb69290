package com.torrivio.yzfyuser.view.listener;

/**
 * Item click of the RecyclerView adapters: the position and the bean of the clicked row.
 */
public interface OnItemClickListener<T> {
    /**
     * data is the row's bean, so callers need not look it up by position.
     */
    void onItemClick(int position, T data);
}
