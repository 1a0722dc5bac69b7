/*
 * Declares the view references and bindable values for the new forum post screen. The views
 * include title and content editors, a category chip group, a map, two radio buttons, a
 * selected-image RecyclerView, poll rows and the included header binding. Three values are
 * bindable: a NewPostViewModel and the server and user preference helpers. Each is stored in a
 * protected field, read by a plain getter and written through an abstract setter the implementing
 * binding supplies. Static factories inflate or attach to R.layout.fragment_forum_new_post, with
 * the short overloads supplying DataBindingUtil's default component.
 */
package site.norlevia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.ChipGroup;

import org.osmdroid.views.MapView;

import site.norlevia.android.R;
import site.norlevia.android.preference.ServerPrefUtils;
import site.norlevia.android.preference.UserPrefUtils;
import site.norlevia.android.ui.forum.NewPostViewModel;

public abstract class FragmentForumNewPostBinding extends ViewDataBinding {
  /**
   * Clickable row container; its icon and label are exposed separately just below.
   */
  @NonNull
  public final LinearLayout addNewPollOption;

  @NonNull
  public final ImageView addNewPollOptionImage;

  @NonNull
  public final TextView addNewPollOptionText;

  /**
   * Material ChipGroup; which chips are checked is read from this reference.
   */
  @NonNull
  public final ChipGroup category;

  @NonNull
  public final EditText contentEditText;

  /**
   * Included header binding, set through its own binding setters rather than as a view.
   */
  @NonNull
  public final ViewCommonHeaderViewBinding includeHeader;

  @NonNull
  public final MapView map;

  @NonNull
  public final LinearLayout poll;

  @NonNull
  public final LinearLayout pollDueDateField;

  @NonNull
  public final LinearLayout pollOptionList;

  /**
   * The two radio buttons are separate fields, and this class reads neither one's checked state.
   */
  @NonNull
  public final RadioButton radioButtonArea;

  @NonNull
  public final RadioButton radioButtonMyBuilding;

  /**
   * RecyclerView reference only; this class attaches no adapter or layout manager.
   */
  @NonNull
  public final RecyclerView selectedImageListView;

  @NonNull
  public final ImageView showOrHidePollView;

  @NonNull
  public final EditText titleEditText;

  /**
   * View model for the screen, null until setVm is called on the concrete binding.
   */
  @Bindable
  protected NewPostViewModel mVm;

  /**
   * Bindable like mVm. Each of the three values is set independently, so any may still be null
   * when the others are set.
   */
  @Bindable
  protected ServerPrefUtils mServerPrefUtils;

  @Bindable
  protected UserPrefUtils mUserPrefUtils;

  /**
   * Receives every view reference already resolved by the subclass, in declaration order. The
   * local field count goes to ViewDataBinding for its listener slots.
   */
  protected FragmentForumNewPostBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout addNewPollOption, ImageView addNewPollOptionImage,
      TextView addNewPollOptionText, ChipGroup category, EditText contentEditText,
      ViewCommonHeaderViewBinding includeHeader, MapView map, LinearLayout poll,
      LinearLayout pollDueDateField, LinearLayout pollOptionList, RadioButton radioButtonArea,
      RadioButton radioButtonMyBuilding, RecyclerView selectedImageListView,
      ImageView showOrHidePollView, EditText titleEditText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addNewPollOption = addNewPollOption;
    this.addNewPollOptionImage = addNewPollOptionImage;
    this.addNewPollOptionText = addNewPollOptionText;
    this.category = category;
    this.contentEditText = contentEditText;
    this.includeHeader = includeHeader;
    this.map = map;
    this.poll = poll;
    this.pollDueDateField = pollDueDateField;
    this.pollOptionList = pollOptionList;
    this.radioButtonArea = radioButtonArea;
    this.radioButtonMyBuilding = radioButtonMyBuilding;
    this.selectedImageListView = selectedImageListView;
    this.showOrHidePollView = showOrHidePollView;
    this.titleEditText = titleEditText;
  }

  /**
   * Abstract so the implementing class can raise its dirty bits and schedule a rebind when the
   * model changes.
   */
  public abstract void setVm(@Nullable NewPostViewModel vm);

  @Nullable
  public NewPostViewModel getVm() {
    return mVm;
  }

  public abstract void setServerPrefUtils(@Nullable ServerPrefUtils serverPrefUtils);

  @Nullable
  public ServerPrefUtils getServerPrefUtils() {
    return mServerPrefUtils;
  }

  public abstract void setUserPrefUtils(@Nullable UserPrefUtils userPrefUtils);

  @Nullable
  public UserPrefUtils getUserPrefUtils() {
    return mUserPrefUtils;
  }

  @NonNull
  public static FragmentForumNewPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentForumNewPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentForumNewPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_forum_new_post with the given parent and attach flag. The typed result
    // comes from inflateInternal's generic argument.
    return ViewDataBinding.<FragmentForumNewPostBinding>inflateInternal(inflater, R.layout.fragment_forum_new_post, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentForumNewPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, leaving the root detached.
    return ViewDataBinding.<FragmentForumNewPostBinding>inflateInternal(inflater, R.layout.fragment_forum_new_post, null, false, component);
  }

  public static FragmentForumNewPostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentForumNewPostBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view, which must come from fragment_forum_new_post, or the cast fails.
    return (FragmentForumNewPostBinding)bind(component, view, R.layout.fragment_forum_new_post);
  }
}
