/*
 * Declares the abstract binding type for the PDF list screen. It exposes the included list-view
 * binding and a bindable PdfListViewModel, and provides static inflate and bind entry points that
 * resolve to the concrete binding for the fragment_conversation_pdf_list_view layout.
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
import site.norlevia.android.ui.conversation.media.PdfListViewModel;

public abstract class FragmentConversationPdfListViewBinding extends ViewDataBinding {
  @NonNull
  public final ViewCommonListViewBinding includeListView;

  /**
   * Marked as a bindable property; the concrete setVm assigns it and sends the change
   * notification.
   */
  @Bindable
  protected PdfListViewModel mVm;

  protected FragmentConversationPdfListViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewCommonListViewBinding includeListView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeListView = includeListView;
  }

  public abstract void setVm(@Nullable PdfListViewModel vm);

  @Nullable
  public PdfListViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentConversationPdfListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The shorthand overloads pass the default component from DataBindingUtil to the versions that
    // take a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConversationPdfListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root, attaching only when attachToRoot is true, and returns the
    // binding created for it.
    return ViewDataBinding.<FragmentConversationPdfListViewBinding>inflateInternal(inflater, R.layout.fragment_conversation_pdf_list_view, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentConversationPdfListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConversationPdfListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so no parent supplies layout params for the
    // returned root.
    return ViewDataBinding.<FragmentConversationPdfListViewBinding>inflateInternal(inflater, R.layout.fragment_conversation_pdf_list_view, null, false, component);
  }

  public static FragmentConversationPdfListViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentConversationPdfListViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout; the cast relies on the view coming from that
    // layout.
    return (FragmentConversationPdfListViewBinding)bind(component, view, R.layout.fragment_conversation_pdf_list_view);
  }
}
