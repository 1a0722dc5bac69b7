/*
 * Declares the binding for a PDF list item. It holds a bindable MediaInfo and PdfListViewModel and
 * offers static inflate and bind entry points tied to
 * R.layout.view_conversation_pdf_list_item_view. A subclass implements setPdf and setVm, while the
 * getters just return the stored fields. The shorter inflate and bind overloads pass
 * DataBindingUtil's default component on to the deprecated overloads that take an explicit one.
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
import site.norlevia.android.httpclient.v1.media.info.MediaInfo;
import site.norlevia.android.ui.conversation.media.PdfListViewModel;

public abstract class ViewConversationPdfListItemViewBinding extends ViewDataBinding {
  @Bindable
  protected MediaInfo mPdf;

  @Bindable
  protected PdfListViewModel mVm;

  /**
   * _localFieldCount is the number of observable slots the subclass watches; the implementation in
   * ViewConversationPdfListItemViewBindingImpl passes 0.
   */
  protected ViewConversationPdfListItemViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPdf(@Nullable MediaInfo Pdf);

  @Nullable
  public MediaInfo getPdf() {
    return mPdf;
  }

  public abstract void setVm(@Nullable PdfListViewModel Vm);

  @Nullable
  public PdfListViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ViewConversationPdfListItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewConversationPdfListItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a root and attachToRoot false, the root only supplies layout params and the caller
    // still has to add the view.
    return ViewDataBinding.<ViewConversationPdfListItemViewBinding>inflateInternal(inflater, R.layout.view_conversation_pdf_list_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static ViewConversationPdfListItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewConversationPdfListItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated with no parent and is not attached, so the caller must add the returned
    // root view itself.
    return ViewDataBinding.<ViewConversationPdfListItemViewBinding>inflateInternal(inflater, R.layout.view_conversation_pdf_list_item_view, null, false, component);
  }

  @NonNull
  public static ViewConversationPdfListItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewConversationPdfListItemViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view should be the root of an inflated view_conversation_pdf_list_item_view, since the
    // result is cast to this type.
    return (ViewConversationPdfListItemViewBinding)bind(component, view, R.layout.view_conversation_pdf_list_item_view);
  }
}
