/*
 * Caches child lookups per row so repeated binding skips findViewById, and offers setters that
 * return this for chaining.
 */
package com.frame.library.commonadapter;

import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

/** Holds a row's root view and caches its child views by id. */
public class ViewHolder {

    private final View parentView;
    private final SparseArray<View> views = new SparseArray<>();

    public ViewHolder(View parentView) {
        this.parentView = parentView;
    }

    public View getParentView() {
        return parentView;
    }

    public View getView(int viewId) {
        View view = views.get(viewId);
        // A miss calls findViewById; an id not in the row stores null and is looked up again on
        // the next call.
        if (view == null) {
            view = parentView.findViewById(viewId);
            views.put(viewId, view);
        }
        return view;
    }

    public ViewHolder setText(int viewId, String text) {
        ((TextView) getView(viewId)).setText(text);
        return this;
    }

    public ViewHolder setLis(int viewId, View.OnClickListener listener) {
        getView(viewId).setOnClickListener(listener);
        return this;
    }

    public ViewHolder setVisibility(int viewId, int visibility) {
        getView(viewId).setVisibility(visibility);
        return this;
    }
}
