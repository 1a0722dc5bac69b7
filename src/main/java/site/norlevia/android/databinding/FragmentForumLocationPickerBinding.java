/*
 * Gives typed access to the views of the forum location picker screen: a button, an included
 * common header binding and an osmdroid map. It also provides static factories that either inflate
 * R.layout.fragment_forum_location_picker or attach to a view already inflated from it. Each
 * convenience overload fills in DataBindingUtil's default binding component and hands off to the
 * overload that takes one. A concrete subclass supplies the view references through the protected
 * constructor.
 */
package site.norlevia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.osmdroid.views.MapView;

import site.norlevia.android.R;

public abstract class FragmentForumLocationPickerBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  /**
   * Binding of the included header layout rather than a plain view, so header text and back state
   * are set through its own setters.
   */
  @NonNull
  public final ViewCommonHeaderViewBinding includeHeader;

  @NonNull
  public final MapView map;

  /**
   * Takes the view references already looked up by the subclass. The local field count passes
   * straight to ViewDataBinding, which sizes its change-listener slots from it.
   */
  protected FragmentForumLocationPickerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button button, ViewCommonHeaderViewBinding includeHeader, MapView map) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.includeHeader = includeHeader;
    this.map = map;
  }

  @NonNull
  public static FragmentForumLocationPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is created unattached and its layout params are not resolved
    // against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentForumLocationPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentForumLocationPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentForumLocationPickerBinding>inflateInternal(inflater, R.layout.fragment_forum_location_picker, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentForumLocationPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attach flag give the same unattached result as the single-argument
    // overload.
    return ViewDataBinding.<FragmentForumLocationPickerBinding>inflateInternal(inflater, R.layout.fragment_forum_location_picker, null, false, component);
  }

  public static FragmentForumLocationPickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentForumLocationPickerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout id matching; the view must come from
    // fragment_forum_location_picker.
    return (FragmentForumLocationPickerBinding)bind(component, view, R.layout.fragment_forum_location_picker);
  }
}
