/*
 * Connects eight clickable views in a fragment's layout to that fragment's single click handler,
 * and later disconnects them. The constructor finds each view by id under the source view and
 * keeps it in a field. It then installs a debouncing listener on each one that passes the clicked
 * view to onViewClicked. Call unbind exactly once afterward to remove the listeners and drop every
 * reference.
 */
package com.torvelix.droid.module.home.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mengdie.zhaobiao.R;

public class ProbjectFragment2_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so it also marks whether the bindings are already cleared.
   */
  private ProbjectFragment2 target;

  private View viewGonggao;

  private View viewCaigou;

  private View viewFabu;

  private View viewJingying;

  private View viewZizhi;

  private View viewShangcheng;

  private View viewWeituo;

  private View viewGongying;

  @UiThread
  public ProbjectFragment2_ViewBinding(final ProbjectFragment2 target, View source) {
    this.target = target;

    View view;
    // Butter Knife throws if this id is missing under source, and the description string goes into
    // that error message.
    view = Utils.findRequiredView(source, R.id.gonggao, "method 'onViewClicked'");
    viewGonggao = view;
    // The debouncing listener ignores a click that arrives while an earlier debounced click is
    // still being dispatched, so a rapid double tap reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All eight listeners call the same method, so onViewClicked must tell the views apart by
        // the id of v.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.caigou, "method 'onViewClicked'");
    viewCaigou = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fabu, "method 'onViewClicked'");
    viewFabu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.jingying, "method 'onViewClicked'");
    viewJingying = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.zizhi, "method 'onViewClicked'");
    viewZizhi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_shangcheng, "method 'onViewClicked'");
    viewShangcheng = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.weituo, "method 'onViewClicked'");
    viewWeituo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_gongying, "method 'onViewClicked'");
    viewGongying = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind fails here instead of hitting the already-nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Each anonymous listener captures target, so clearing it stops the views from keeping the
    // fragment reachable.
    viewGonggao.setOnClickListener(null);
    viewGonggao = null;
    viewCaigou.setOnClickListener(null);
    viewCaigou = null;
    viewFabu.setOnClickListener(null);
    viewFabu = null;
    viewJingying.setOnClickListener(null);
    viewJingying = null;
    viewZizhi.setOnClickListener(null);
    viewZizhi = null;
    viewShangcheng.setOnClickListener(null);
    viewShangcheng = null;
    viewWeituo.setOnClickListener(null);
    viewWeituo = null;
    viewGongying.setOnClickListener(null);
    viewGongying = null;
  }
}
