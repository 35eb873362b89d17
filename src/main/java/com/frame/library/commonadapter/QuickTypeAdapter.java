/*
 * BaseAdapter that inflates layoutRes once per new row, keeps a ViewHolder in the row's tag, and
 * hands each reused row with its item to bindData4View.
 */
package com.frame.library.commonadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/** ListView adapter over a list, one layout per row; subclasses fill rows in bindData4View. */
public abstract class QuickTypeAdapter<T> extends BaseAdapter {

    protected Context context;
    protected List<T> data;
    private final int layoutRes;

    public QuickTypeAdapter(Context context, List<T> data, int layoutRes) {
        this.context = context;
        // The list is kept by reference: changes to it show after notifyDataSetChanged, and a null
        // list fails in getCount.
        this.data = data;
        this.layoutRes = layoutRes;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public T getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they do not stay with an item when items move.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // Inflating with the parent but without attaching applies the parent's layout params
            // without adding the view.
            convertView = LayoutInflater.from(context).inflate(layoutRes, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // viewType is BaseAdapter's default 0 unless a subclass overrides getItemViewType; every
        // type uses the same layoutRes.
        bindData4View(holder, getItem(position), position, getItemViewType(position));
        return convertView;
    }

    protected abstract void bindData4View(ViewHolder holder, T data, int position, int viewType);
}
