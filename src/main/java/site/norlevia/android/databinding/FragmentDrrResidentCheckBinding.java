/*
 * Typed binding for the resident-check fragment layout. It holds the layout's button, description
 * text, included header binding and hyperlink text view as final fields, which are set once
 * through the protected constructor. Every inflate and bind overload resolves to the data binding
 * library's inflateInternal or bind with the fragment_drr_resident_check layout id. When the
 * caller gives no binding component, the default component is used.
 */
package site.norlevia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import site.norlevia.android.R;
import site.norlevia.android.ui.view.HyperlinkTextView;

public abstract class FragmentDrrResidentCheckBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  @NonNull
  public final TextView description;

  @NonNull
  public final ViewCommonHeaderViewBinding includeHeader;

  @NonNull
  public final HyperlinkTextView info;

  /**
   * _localFieldCount is passed straight to the base class, which uses it to size the observable
   * local fields the subclass tracks.
   */
  protected FragmentDrrResidentCheckBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, TextView description, ViewCommonHeaderViewBinding includeHeader,
      HyperlinkTextView info) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.description = description;
    this.includeHeader = includeHeader;
    this.info = info;
  }

  @NonNull
  public static FragmentDrrResidentCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, so this overload and the
    // deprecated one build the same binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDrrResidentCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and when attachToRoot is true the inflated tree is also
    // added to it.
    return ViewDataBinding.<FragmentDrrResidentCheckBinding>inflateInternal(inflater, R.layout.fragment_drr_resident_check, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDrrResidentCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDrrResidentCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must place the returned root view
    // in a hierarchy itself.
    return ViewDataBinding.<FragmentDrrResidentCheckBinding>inflateInternal(inflater, R.layout.fragment_drr_resident_check, null, false, component);
  }

  public static FragmentDrrResidentCheckBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDrrResidentCheckBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast only holds for a view that was inflated from fragment_drr_resident_check.
    return (FragmentDrrResidentCheckBinding)bind(component, view, R.layout.fragment_drr_resident_check);
  }
}
