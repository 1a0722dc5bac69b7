/*
 * Abstract view binding for the fragment_report layout. It holds direct references to the cancel
 * and send buttons, the guideline text view, the message field and the included header binding,
 * plus a bindable ReportViewModel slot. The static inflate and bind overloads that take no
 * component fetch DataBindingUtil's default component. They then delegate to the deprecated
 * overloads, which resolve the binding for R.layout.fragment_report through ViewDataBinding. The
 * subclass implements setVm and does the actual binding work.
 */
package site.norlevia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import site.norlevia.android.R;
import site.norlevia.android.ui.common.ReportViewModel;
import site.norlevia.android.ui.view.HyperlinkTextView;

public abstract class FragmentReportBinding extends ViewDataBinding {
  @NonNull
  public final Button cancel;

  @NonNull
  public final HyperlinkTextView guideline;

  @NonNull
  public final ViewCommonHeaderViewBinding includeHeader;

  @NonNull
  public final EditText message;

  @NonNull
  public final Button send;

  /**
   * Written by the subclass's setVm and read back by getVm. It stays null until a view model is
   * set.
   */
  @Bindable
  protected ReportViewModel mVm;

  /**
   * _localFieldCount tells ViewDataBinding how many observable local fields the subclass tracks.
   * The view arguments arrive already located in the inflated hierarchy.
   */
  protected FragmentReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cancel, HyperlinkTextView guideline, ViewCommonHeaderViewBinding includeHeader,
      EditText message, Button send) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.guideline = guideline;
    this.includeHeader = includeHeader;
    this.message = message;
    this.send = send;
  }

  public abstract void setVm(@Nullable ReportViewModel vm);

  @Nullable
  public ReportViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root. With false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentReportBinding>inflateInternal(inflater, R.layout.fragment_report, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<FragmentReportBinding>inflateInternal(inflater, R.layout.fragment_report, null, false, component);
  }

  @NonNull
  public static FragmentReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReportBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated elsewhere. The cast expects that view to come from
    // fragment_report.
    return (FragmentReportBinding)bind(component, view, R.layout.fragment_report);
  }
}
