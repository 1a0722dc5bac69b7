/*
 * Declares the single date-time variable for a section header in the conversation image grid, plus
 * static factories that inflate the header layout or attach a binding to a view already inflated
 * from it. Overloads without a component use DataBindingUtil's default component and forward to
 * the deprecated overloads that name the header layout.
 */
package site.norlevia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import site.norlevia.android.R;
import site.norlevia.android.httpclient.v1.util.DateTime;

public abstract class ViewConversationImageGridSectionBinding extends ViewDataBinding {
  /**
   * Date the header shows as a year and month; it may be null.
   */
  @Bindable
  protected DateTime mDateTime;

  protected ViewConversationImageGridSectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setDateTime(@Nullable DateTime dateTime);

  @Nullable
  public DateTime getDateTime() {
    return mDateTime;
  }

  @NonNull
  public static ViewConversationImageGridSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewConversationImageGridSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the header layout and creates its binding in one call.
    return ViewDataBinding.<ViewConversationImageGridSectionBinding>inflateInternal(inflater, R.layout.view_conversation_image_grid_section, root, attachToRoot, component);
  }

  @NonNull
  public static ViewConversationImageGridSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewConversationImageGridSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ViewConversationImageGridSectionBinding>inflateInternal(inflater, R.layout.view_conversation_image_grid_section, null, false, component);
  }

  public static ViewConversationImageGridSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewConversationImageGridSectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding by the header layout id, so the view must have been inflated from that
    // layout.
    return (ViewConversationImageGridSectionBinding)bind(component, view, R.layout.view_conversation_image_grid_section);
  }
}
