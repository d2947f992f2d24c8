/*
 * Connects an IssueTenderFragment to its inflated layout. The constructor looks up each required
 * child view by id, assigns the typed ones to the fragment's fields, and attaches debounced click
 * listeners that all forward to the fragment's single onViewClicked method. The clickable views
 * are also kept in this object so that unbind can later detach their listeners and null every
 * field. The constructor runs once per inflated view, and unbind is called once afterwards; a
 * second unbind throws.
 */
package com.torvelix.droid.module.home.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mengdie.zhaobiao.R;

public class IssueTenderFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private IssueTenderFragment target;

  /**
   * Clickable views kept only so unbind can remove their listeners; im_del has an entry here but
   * no fragment field.
   */
  private View tendertypeView;
  private View tenderdailitypeView;
  private View provinceView;
  private View cityView;
  private View modeltypeView;
  private View industrytypeView;
  private View addfileView;
  private View submitView;
  private View imDelView;

  /**
   * Every lookup is required, so the layout must contain all listed ids. A missing id, or a view
   * of the wrong class, makes the helper fail with the quoted description. It touches views, so it
   * runs on the main thread.
   */
  @UiThread
  public IssueTenderFragment_ViewBinding(final IssueTenderFragment target, View source) {
    this.target = target;

    // Reused scratch variable: each clickable view is found once, cast into its field, remembered
    // in a member, then given its listener.
    View view;
    target.unitName = Utils.findRequiredViewAsType(source, R.id.unitName, "field 'unitName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tendertype, "field 'tendertype' and method 'onViewClicked'");
    target.tendertype = Utils.castView(view, R.id.tendertype, "field 'tendertype'", TextView.class);
    tendertypeView = view;
    // The listener captures target, so the fragment's onViewClicked receives the clicked view. It
    // must branch on the view's id, because all nine listeners in this constructor call that same
    // method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tenderdailitype, "field 'tenderdailitype' and method 'onViewClicked'");
    target.tenderdailitype = Utils.castView(view, R.id.tenderdailitype, "field 'tenderdailitype'", TextView.class);
    tenderdailitypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.contacts = Utils.findRequiredViewAsType(source, R.id.contacts, "field 'contacts'", EditText.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", EditText.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", EditText.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", EditText.class);
    target.fileName = Utils.findRequiredViewAsType(source, R.id.fileName, "field 'fileName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.province, "field 'province' and method 'onViewClicked'");
    target.province = Utils.castView(view, R.id.province, "field 'province'", TextView.class);
    provinceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.city, "field 'city' and method 'onViewClicked'");
    target.city = Utils.castView(view, R.id.city, "field 'city'", TextView.class);
    cityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", EditText.class);
    view = Utils.findRequiredView(source, R.id.modeltype, "field 'modeltype' and method 'onViewClicked'");
    target.modeltype = Utils.castView(view, R.id.modeltype, "field 'modeltype'", TextView.class);
    modeltypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.industrytype, "field 'industrytype' and method 'onViewClicked'");
    target.industrytype = Utils.castView(view, R.id.industrytype, "field 'industrytype'", TextView.class);
    industrytypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", EditText.class);
    // ll_filename is bound as a RelativeLayout, unlike the other fields, which are TextView or
    // EditText.
    target.ll_filename = Utils.findRequiredViewAsType(source, R.id.ll_filename, "field 'll_filename'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.addfile, "field 'addfile' and method 'onViewClicked'");
    target.addfile = Utils.castView(view, R.id.addfile, "field 'addfile'", TextView.class);
    addfileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", TextView.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // im_del gets only a click listener and no field, so the fragment reaches it solely through
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.im_del, "method 'onViewClicked'");
    imDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  /**
   * Subclasses overriding unbind must call this implementation, as the annotation requires.
   */
  @Override
  @CallSuper
  public void unbind() {
    IssueTenderFragment target = this.target;
    // Throws on a second call, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this first marks the binding as spent; the local copy is used for the rest of the
    // method.
    this.target = null;

    // Nulls each bound field so the fragment drops its view references; fragment code reading them
    // after this point sees null.
    target.unitName = null;
    target.tendertype = null;
    target.tenderdailitype = null;
    target.contacts = null;
    target.phone = null;
    target.title = null;
    target.money = null;
    target.fileName = null;
    target.province = null;
    target.city = null;
    target.address = null;
    target.modeltype = null;
    target.industrytype = null;
    target.content = null;
    target.ll_filename = null;
    target.addfile = null;
    target.submit = null;

    // Removing the listeners breaks the link from each view back to the fragment, which the
    // anonymous listeners hold. Each stored view is non-null here because the constructor set all
    // nine.
    tendertypeView.setOnClickListener(null);
    tendertypeView = null;
    tenderdailitypeView.setOnClickListener(null);
    tenderdailitypeView = null;
    provinceView.setOnClickListener(null);
    provinceView = null;
    cityView.setOnClickListener(null);
    cityView = null;
    modeltypeView.setOnClickListener(null);
    modeltypeView = null;
    industrytypeView.setOnClickListener(null);
    industrytypeView = null;
    addfileView.setOnClickListener(null);
    addfileView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    imDelView.setOnClickListener(null);
    imDelView = null;
  }
}
