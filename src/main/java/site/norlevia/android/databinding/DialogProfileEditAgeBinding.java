package site.norlevia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import site.norlevia.android.R;

/**
 * DialogProfileEditAgeBinding用のviewのバインディング.
 */
public final class DialogProfileEditAgeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  /** 年齢がリスト化されたピッカー. **/
  public final NumberPicker numberPicker;

  private DialogProfileEditAgeBinding(@NonNull LinearLayout rootView,
      @NonNull NumberPicker numberPicker) {
    this.rootView = rootView;
    this.numberPicker = numberPicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * viewを表示する.
   *
   * @param inflater レイアウトインフレータ
   * @return the inflated binding object.
   */
  @NonNull
  public static DialogProfileEditAgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * viewを表示する.
   *
   * @param inflater レイアウトインフレータ
   * @param parent  ビューの親
   * @param attachToParent ビュー親に結合するか否か
   * @return the inflated binding object.
   */
  @NonNull
  public static DialogProfileEditAgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached. When attachToParent is true the root is added afterwards, which requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.dialog_profile_edit_age, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * viewをバインドする.
   *
   * @param rootView ルートビュー
   * @return the bound binding object.
   */
  @NonNull
  public static DialogProfileEditAgeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The block breaks out when number_picker is missing, so the error can name the missing
    // resource.
    missingId: {
      id = R.id.number_picker;
      NumberPicker numberPicker = ViewBindings.findChildViewById(rootView, id);
      if (numberPicker == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout, or this cast throws ClassCastException.
      return new DialogProfileEditAgeBinding((LinearLayout) rootView, numberPicker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view throws instead of returning null, so callers never receive a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
