/*
 * Declares the typed binding for the account deletion screen. It holds the submit button, the
 * comment field, the included common header binding, the radio button list, the scroll view and
 * the bindable AccountDeletionViewModel. Static inflate and bind methods resolve
 * fragment_my_page_account_deletion and let ViewDataBinding build the concrete subclass, which
 * fills these fields and implements setVm.
 */
package site.norlevia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import site.norlevia.android.R;
import site.norlevia.android.ui.mypage.AccountDeletionViewModel;

public abstract class FragmentMyPageAccountDeletionBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  @NonNull
  public final EditText comment;

  /**
   * A nested binding for the included header layout rather than a view; the header's own variables
   * are set through it.
   */
  @NonNull
  public final ViewCommonHeaderViewBinding includeHeader;

  @NonNull
  public final LinearLayout radioButtonList;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Returned by getVm and written by the subclass's setVm, so it stays null until a model is set.
   */
  @Bindable
  protected AccountDeletionViewModel mVm;

  protected FragmentMyPageAccountDeletionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button button, EditText comment,
      ViewCommonHeaderViewBinding includeHeader, LinearLayout radioButtonList,
      ScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.comment = comment;
    this.includeHeader = includeHeader;
    this.radioButtonList = radioButtonList;
    this.scrollView = scrollView;
  }

  public abstract void setVm(@Nullable AccountDeletionViewModel vm);

  @Nullable
  public AccountDeletionViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentMyPageAccountDeletionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyPageAccountDeletionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The tree is added to root only when attachToRoot is true and root is non-null; otherwise
    // root, if given, only supplies layout parameters.
    return ViewDataBinding.<FragmentMyPageAccountDeletionBinding>inflateInternal(inflater, R.layout.fragment_my_page_account_deletion, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyPageAccountDeletionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyPageAccountDeletionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent layout parameters.
    return ViewDataBinding.<FragmentMyPageAccountDeletionBinding>inflateInternal(inflater, R.layout.fragment_my_page_account_deletion, null, false, component);
  }

  public static FragmentMyPageAccountDeletionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyPageAccountDeletionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from the account deletion layout.
    return (FragmentMyPageAccountDeletionBinding)bind(component, view, R.layout.fragment_my_page_account_deletion);
  }
}
