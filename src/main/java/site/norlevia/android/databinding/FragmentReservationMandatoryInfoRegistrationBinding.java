/*
 * Abstract view binding for the fragment_reservation_mandatory_info_registration layout. It
 * exposes the family and given name fields, the email field, the layouts that contain them, the
 * description text, the action button and the included header binding. It has no bindable
 * variables; the subclass only configures the header. The inflate and bind overloads that take no
 * component use DataBindingUtil's default component and delegate to the deprecated overloads,
 * which go through ViewDataBinding with this layout id.
 */
package site.norlevia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import site.norlevia.android.R;

public abstract class FragmentReservationMandatoryInfoRegistrationBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  @NonNull
  public final TextView description;

  @NonNull
  public final EditText emailAddress;

  @NonNull
  public final LinearLayout emailAddressView;

  @NonNull
  public final EditText familyName;

  @NonNull
  public final EditText givenName;

  @NonNull
  public final ViewCommonHeaderViewBinding includeHeader;

  @NonNull
  public final LinearLayout nameView;

  /**
   * Every field is final and set once here, from views the subclass has already located.
   * _localFieldCount is passed straight to ViewDataBinding.
   */
  protected FragmentReservationMandatoryInfoRegistrationBinding(Object _bindingComponent,
      View _root, int _localFieldCount, Button button, TextView description, EditText emailAddress,
      LinearLayout emailAddressView, EditText familyName, EditText givenName,
      ViewCommonHeaderViewBinding includeHeader, LinearLayout nameView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.description = description;
    this.emailAddress = emailAddress;
    this.emailAddressView = emailAddressView;
    this.familyName = familyName;
    this.givenName = givenName;
    this.includeHeader = includeHeader;
    this.nameView = nameView;
  }

  @NonNull
  public static FragmentReservationMandatoryInfoRegistrationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReservationMandatoryInfoRegistrationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot true, the layout is added to root. With false, root only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentReservationMandatoryInfoRegistrationBinding>inflateInternal(inflater, R.layout.fragment_reservation_mandatory_info_registration, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReservationMandatoryInfoRegistrationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReservationMandatoryInfoRegistrationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the returned root view.
    return ViewDataBinding.<FragmentReservationMandatoryInfoRegistrationBinding>inflateInternal(inflater, R.layout.fragment_reservation_mandatory_info_registration, null, false, component);
  }

  @NonNull
  public static FragmentReservationMandatoryInfoRegistrationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReservationMandatoryInfoRegistrationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view inflated elsewhere. The cast expects a view built from this layout.
    return (FragmentReservationMandatoryInfoRegistrationBinding)bind(component, view, R.layout.fragment_reservation_mandatory_info_registration);
  }
}
