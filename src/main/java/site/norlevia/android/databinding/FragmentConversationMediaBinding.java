/*
 * Declares the typed binding for the conversation media layout. The layout is a root with an
 * included header, a TabLayout and a FrameLayout used as a fragment container. The static inflate
 * and bind methods hand the layout id to the data binding library, which builds the concrete
 * binding and returns it cast to this type. The constructor fills the fields once.
 */
package site.norlevia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

import site.norlevia.android.R;

public abstract class FragmentConversationMediaBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ViewCommonHeaderViewBinding includeHeader;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * The local slot count is passed through so the base class can size its observer table for the
   * concrete binding.
   */
  protected FragmentConversationMediaBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout fragmentContainer, ViewCommonHeaderViewBinding includeHeader,
      TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.includeHeader = includeHeader;
    this.tabLayout = tabLayout;
  }

  @NonNull
  public static FragmentConversationMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component fall back to DataBindingUtil's default component, so callers
    // need only the inflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConversationMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentConversationMediaBinding>inflateInternal(inflater, R.layout.fragment_conversation_media, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentConversationMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConversationMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is inflated detached and the caller must attach it.
    return ViewDataBinding.<FragmentConversationMediaBinding>inflateInternal(inflater, R.layout.fragment_conversation_media, null, false, component);
  }

  public static FragmentConversationMediaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentConversationMediaBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must already be inflated from fragment_conversation_media, because the cast relies
    // on the library returning the binding for that layout.
    return (FragmentConversationMediaBinding)bind(component, view, R.layout.fragment_conversation_media);
  }
}
