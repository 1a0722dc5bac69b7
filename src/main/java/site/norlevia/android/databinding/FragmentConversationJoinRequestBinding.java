/*
 * Declares the typed binding for the join-request screen layout. Public fields expose the two chip
 * groups, the profile image and the included header, and two bindable variables hold the view
 * model and the caller's own profile. The static inflate and bind methods all hand this layout's
 * resource id to the data binding library, which returns a concrete subclass implementing the
 * abstract setters. Callers inflate or bind first, then set the view model so the views can be
 * filled.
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

import com.google.android.material.chip.ChipGroup;
import com.google.android.material.imageview.ShapeableImageView;

import site.norlevia.android.R;
import site.norlevia.android.httpclient.v1.me.info.Myself;
import site.norlevia.android.ui.conversation.joinrequest.JoinRequestViewModel;

public abstract class FragmentConversationJoinRequestBinding extends ViewDataBinding {
  @NonNull
  public final ChipGroup child;

  @NonNull
  public final ViewCommonHeaderViewBinding includeHeader;

  @NonNull
  public final ShapeableImageView profileImage;

  @NonNull
  public final ChipGroup tag;

  @Bindable
  protected Myself mMyProfile;

  @Bindable
  protected JoinRequestViewModel mVm;

  /**
   * Receives views already located by the subclass; _localFieldCount is the number of observable
   * sources the subclass tracks for change callbacks.
   */
  protected FragmentConversationJoinRequestBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ChipGroup child, ViewCommonHeaderViewBinding includeHeader,
      ShapeableImageView profileImage, ChipGroup tag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.child = child;
    this.includeHeader = includeHeader;
    this.profileImage = profileImage;
    this.tag = tag;
  }

  /**
   * Abstract so the concrete subclass decides whether storing the profile also schedules a rebind.
   */
  public abstract void setMyProfile(@Nullable Myself myProfile);

  @Nullable
  public Myself getMyProfile() {
    return mMyProfile;
  }

  public abstract void setVm(@Nullable JoinRequestViewModel vm);

  @Nullable
  public JoinRequestViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentConversationJoinRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default binding component, which stays null unless the app installs one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConversationJoinRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library picks the concrete binding class from the layout id, so the returned object
    // always matches this layout.
    return ViewDataBinding.<FragmentConversationJoinRequestBinding>inflateInternal(inflater, R.layout.fragment_conversation_join_request, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentConversationJoinRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConversationJoinRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the root unattached, and no parent layout
    // params are applied to it.
    return ViewDataBinding.<FragmentConversationJoinRequestBinding>inflateInternal(inflater, R.layout.fragment_conversation_join_request, null, false, component);
  }

  @NonNull
  public static FragmentConversationJoinRequestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConversationJoinRequestBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from this same layout, because the library
    // chooses the binding class by layout id.
    return (FragmentConversationJoinRequestBinding)bind(component, view, R.layout.fragment_conversation_join_request);
  }
}
