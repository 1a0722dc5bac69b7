/*
 * Abstract binding type for one poll option row in the new-post form. It exposes the row's delete
 * icon, option text field and character counter, and holds the bindable option index and
 * NewPostViewModel. The inflate and bind factories all use the view_forum_new_post_poll_option
 * layout, with the component-less overloads falling back to DataBindingUtil's default component.
 * The concrete subclass implements the two setters.
 */
package site.norlevia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import site.norlevia.android.R;
import site.norlevia.android.ui.forum.NewPostViewModel;

public abstract class ViewForumNewPostPollOptionBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Delete icon; the concrete binding stores the option's index in its tag.
   */
  @NonNull
  public final ImageView deleteOption;

  /**
   * Input field whose hint is numbered from the index.
   */
  @NonNull
  public final EditText optionText;

  /**
   * Counter text, which the concrete binding fills only on a full rebind.
   */
  @NonNull
  public final TextView textCount;

  /**
   * The option's position, shown to the user as index + 1; null counts as 0 when the hint is
   * built.
   */
  @Bindable
  protected Integer mIndex;

  @Bindable
  protected NewPostViewModel mVm;

  protected ViewForumNewPostPollOptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView deleteOption, EditText optionText, TextView textCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteOption = deleteOption;
    this.optionText = optionText;
    this.textCount = textCount;
  }

  public abstract void setIndex(@Nullable Integer Index);

  @Nullable
  public Integer getIndex() {
    return mIndex;
  }

  public abstract void setVm(@Nullable NewPostViewModel Vm);

  @Nullable
  public NewPostViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ViewForumNewPostPollOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated row is added to root; otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewForumNewPostPollOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewForumNewPostPollOptionBinding>inflateInternal(inflater, R.layout.view_forum_new_post_poll_option, root, attachToRoot, component);
  }

  @NonNull
  public static ViewForumNewPostPollOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewForumNewPostPollOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ViewForumNewPostPollOptionBinding>inflateInternal(inflater, R.layout.view_forum_new_post_poll_option, null, false, component);
  }

  public static ViewForumNewPostPollOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewForumNewPostPollOptionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view of this layout instead of inflating a new one.
    return (ViewForumNewPostPollOptionBinding)bind(component, view, R.layout.view_forum_new_post_poll_option);
  }
}
