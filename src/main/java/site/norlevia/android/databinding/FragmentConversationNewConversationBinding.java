/*
 * Declares the binding for the fragment_conversation_new_conversation layout. Its public final
 * fields expose the layout's views and the included header's own binding, and mVm holds the
 * NewConversationViewModel that the layout reads. Every static inflate and bind overload passes
 * this layout's resource id to ViewDataBinding; the shorter overloads fill in DataBindingUtil's
 * default component. Because the class is abstract, each instance they return is a concrete
 * subclass, and setVm is left for that subclass to implement.
 */
package site.norlevia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;

import site.norlevia.android.R;
import site.norlevia.android.ui.conversation.newconversation.NewConversationViewModel;

public abstract class FragmentConversationNewConversationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addImage;

  @NonNull
  public final ShapeableImageView conversationImage;

  @NonNull
  public final Guideline horizontalGuideline;

  /**
   * A nested binding rather than a view, so the header's own views and variables are reached
   * through it.
   */
  @NonNull
  public final ViewCommonHeaderViewBinding includeHeader;

  @NonNull
  public final RecyclerView memberListView;

  @NonNull
  public final EditText titleEditText;

  @NonNull
  public final Guideline verticalGuideline;

  @Bindable
  protected NewConversationViewModel mVm;

  /**
   * Called by the subclass once it has found the views. _localFieldCount tells the base class how
   * many observable slots to track.
   */
  protected FragmentConversationNewConversationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView addImage, ShapeableImageView conversationImage,
      Guideline horizontalGuideline, ViewCommonHeaderViewBinding includeHeader,
      RecyclerView memberListView, EditText titleEditText, Guideline verticalGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addImage = addImage;
    this.conversationImage = conversationImage;
    this.horizontalGuideline = horizontalGuideline;
    this.includeHeader = includeHeader;
    this.memberListView = memberListView;
    this.titleEditText = titleEditText;
    this.verticalGuideline = verticalGuideline;
  }

  /**
   * Implementations store the model and schedule a rebind. Null is accepted and clears what the
   * views read from it.
   */
  public abstract void setVm(@Nullable NewConversationViewModel vm);

  @Nullable
  public NewConversationViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentConversationNewConversationBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the
    // returned view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConversationNewConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentConversationNewConversationBinding>inflateInternal(inflater, R.layout.fragment_conversation_new_conversation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentConversationNewConversationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConversationNewConversationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached and has to be added to a container
    // by the caller.
    return ViewDataBinding.<FragmentConversationNewConversationBinding>inflateInternal(inflater, R.layout.fragment_conversation_new_conversation, null, false, component);
  }

  /**
   * Attaches a binding to a view already inflated from this layout, instead of inflating a new
   * one.
   */
  public static FragmentConversationNewConversationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentConversationNewConversationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passing this layout's id is what makes the cast to this binding type hold.
    return (FragmentConversationNewConversationBinding)bind(component, view, R.layout.fragment_conversation_new_conversation);
  }
}
