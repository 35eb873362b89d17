// Stand-in for hongyangAndroid's TagAdapter: supplies tag views to a TagFlowLayout from a list (the library is not served on any registry)
package com.zhy.view.flowlayout;

import android.view.View;

import java.util.List;

public abstract class TagAdapter<T> {
    private final List<T> datas;
    TagFlowLayout layout;

    public TagAdapter(List<T> datas) {
        this.datas = datas;
    }

    public int getCount() {
        return datas.size();
    }

    public T getItem(int position) {
        return datas.get(position);
    }

    public abstract View getView(FlowLayout parent, int position, T t);

    /** Rebuilds the attached layout's tags from the (possibly changed) list. */
    public void notifyDataChanged() {
        if (layout != null) layout.rebuild();
    }
}
