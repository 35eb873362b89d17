/*
 * Connects ExtraTypeSelActivity to its layout: the constructor looks up the four view fields and
 * four clickable views by id and routes each click to onViewClicked, and unbind undoes all of it.
 * The one-argument form searches the window's decor view, so the activity's content view must
 * already be set. The clickable views are kept in fields only so unbind can detach their
 * listeners.
 */
package com.veltanix.kxs.purchaser.mvp.cart.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veltanix.kxs.purchaser.R;

public class ExtraTypeSelActivity_ViewBinding implements Unbinder {
  private ExtraTypeSelActivity target;

  private View backView;

  private View singleIvSubtractView;

  private View singleIvAddView;

  private View tvCommitView;

  @UiThread
  public ExtraTypeSelActivity_ViewBinding(ExtraTypeSelActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExtraTypeSelActivity_ViewBinding(final ExtraTypeSelActivity target, View source) {
    this.target = target;

    View view;
    // The required lookups throw if the id is missing or the view has another type; the quoted
    // text names the field or method in that message.
    target.rvAddMany = Utils.findRequiredViewAsType(source, R.id.rv_add_many, "field 'rvAddMany'", RecyclerView.class);
    target.singleEtNum = Utils.findRequiredViewAsType(source, R.id.single_et_num, "field 'singleEtNum'", EditText.class);
    target.singleTvMoney = Utils.findRequiredViewAsType(source, R.id.single_tv_money, "field 'singleTvMoney'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    // The debouncing listener swallows a further click until the main thread has run once more, so
    // a double tap on back or commit calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.single_iv_subtract, "method 'onViewClicked'");
    singleIvSubtractView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.single_iv_add, "method 'onViewClicked'");
    singleIvAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onViewClicked'");
    tvCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ExtraTypeSelActivity target = this.target;
    // Unbinding is one-shot: a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvAddMany = null;
    target.singleEtNum = null;
    target.singleTvMoney = null;
    target.tvTitle = null;

    // Listeners are removed so the views no longer point back at the activity's click handler.
    backView.setOnClickListener(null);
    backView = null;
    singleIvSubtractView.setOnClickListener(null);
    singleIvSubtractView = null;
    singleIvAddView.setOnClickListener(null);
    singleIvAddView = null;
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
  }
}
