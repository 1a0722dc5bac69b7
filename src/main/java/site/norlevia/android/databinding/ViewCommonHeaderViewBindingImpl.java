/*
 * Implements the header binding by tracking changed values in a bit mask and applying only those
 * changes on the next rebind pass. Each setter stores its value, sets its own bit (0x1 to 0x80),
 * reports the property change and requests a rebind. invalidateAll sets 0x100, which every mask in
 * executeBindings includes. executeBindings takes and clears the mask under the object lock,
 * derives visibility, enabled, selected and title values, then writes only the views whose masks
 * match.
 */
package site.norlevia.android.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import site.norlevia.android.R;

public class ViewCommonHeaderViewBindingImpl extends ViewCommonHeaderViewBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Only the divider is listed: it has an id but no bound values, so it is found by id and placed
   * in slot 5 of the six-slot array that mapBindings builds.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.header_divider, 5);
  }

  private long mDirtyFlags = -1L;

  public ViewCommonHeaderViewBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  /**
   * The bindings array order differs from the super constructor order: slot 4 is the menu and slot
   * 2 the title, so reordering these casts would put views in the wrong fields.
   */
  private ViewCommonHeaderViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[0]
        , (ImageView) bindings[1]
        , (View) bindings[5]
        , (ImageView) bindings[4]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        );
    this.header.setTag(null);
    this.headerBackButton.setTag(null);
    this.headerMenu.setTag(null);
    this.headerSubText.setTag(null);
    this.headerTitle.setTag(null);
    // Tags the root with this binding, then queues a full first pass so every view receives its
    // initial value.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x100 is part of every mask tested in executeBindings, so the next pass recomputes and
      // writes all views.
      mDirtyFlags = 0x100L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (37 == variableId) {
      setMenu((Drawable) variable);
    }
    else if (58 == variableId) {
      setShowMenu((Boolean) variable);
    }
    else if (4 == variableId) {
      setBack((Boolean) variable);
    }
    else if (19 == variableId) {
      setEnableMenu((Boolean) variable);
    }
    else if (65 == variableId) {
      setText((String) variable);
    }
    else if (62 == variableId) {
      setSubText((String) variable);
    }
    else if (66 == variableId) {
      setTextId((Integer) variable);
    }
    else if (52 == variableId) {
      setSelectMenu((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * All eight setters follow the same sequence: store the value, set the variable's own bit,
   * notify listeners with the id setVariable uses, then request a rebind pass.
   */
  @Override
  public void setMenu(@Nullable Drawable Menu) {
    this.mMenu = Menu;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(37);
    super.requestRebind();
  }
  @Override
  public void setShowMenu(@Nullable Boolean ShowMenu) {
    this.mShowMenu = ShowMenu;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(58);
    super.requestRebind();
  }
  @Override
  public void setBack(@Nullable Boolean Back) {
    this.mBack = Back;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }
  @Override
  public void setEnableMenu(@Nullable Boolean EnableMenu) {
    this.mEnableMenu = EnableMenu;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(19);
    super.requestRebind();
  }
  @Override
  public void setText(@Nullable String Text) {
    this.mText = Text;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(65);
    super.requestRebind();
  }
  @Override
  public void setSubText(@Nullable String SubText) {
    this.mSubText = SubText;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(62);
    super.requestRebind();
  }
  @Override
  public void setTextId(@Nullable Integer TextId) {
    this.mTextId = TextId;
    synchronized(this) {
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(66);
    super.requestRebind();
  }
  @Override
  public void setSelectMenu(@Nullable Boolean SelectMenu) {
    this.mSelectMenu = SelectMenu;
    synchronized(this) {
      mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(52);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copies and zeroes the mask in one locked step, so a setter that runs during this pass sets
    // its bit again and triggers another pass rather than being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    Drawable menu = mMenu;
    Boolean showMenu = mShowMenu;
    Boolean back = mBack;
    Boolean enableMenu = mEnableMenu;
    CharSequence text = mText;
    String subText = mSubText;
    Integer textId = mTextId;
    Boolean selectMenu = mSelectMenu;
    boolean showMenuIsNull = false;
    int backVisibility = 0;
    boolean enableMenuIsNull = false;
    int subTextVisibility = 0;
    int textIdValue = 0;
    boolean textIdGt0 = false;
    boolean selectMenuIsNotNull = false;
    CharSequence textIdText = null;
    int menuVisibility = 0;
    boolean menuIsSelected = false;
    boolean menuIsEnabled = false;

    if ((dirtyFlags & 0x102L) != 0) {
      // read showMenu == null
      showMenuIsNull = (showMenu == null);
      if(showMenuIsNull) {
          dirtyFlags |= 0x1000L;
      }
      else {
          dirtyFlags |= 0x800L;
      }
    }
    if ((dirtyFlags & 0x104L) != 0) {
      // read safeUnbox(back)
      boolean backValue = ViewDataBinding.safeUnbox(back);
      if(backValue) {
          dirtyFlags |= 0x400000L;
      }
      else {
          dirtyFlags |= 0x200000L;
      }
      backVisibility = backValue ? View.VISIBLE : View.INVISIBLE;
    }
    if ((dirtyFlags & 0x108L) != 0) {
      // read enableMenu == null
      enableMenuIsNull = (enableMenu == null);
      if(enableMenuIsNull) {
          dirtyFlags |= 0x40000L;
      }
      else {
          dirtyFlags |= 0x20000L;
      }
    }
    if ((dirtyFlags & 0x120L) != 0) {
      // read TextUtils.isEmpty(subText)
      boolean subTextIsEmpty = TextUtils.isEmpty(subText);
      if(subTextIsEmpty) {
          dirtyFlags |= 0x100000L;
      }
      else {
          dirtyFlags |= 0x80000L;
      }
      subTextVisibility = subTextIsEmpty ? View.GONE : View.VISIBLE;
    }
    // The title depends on both text (0x10) and textId (0x40), so a change to either recomputes
    // it. A null textId unboxes to 0, which counts as no resource.
    if ((dirtyFlags & 0x150L) != 0) {
      // read textId > 0
      textIdValue = ViewDataBinding.safeUnbox(textId);
      textIdGt0 = textIdValue > 0;
      if(textIdGt0) {
          dirtyFlags |= 0x10000L;
      }
      else {
          dirtyFlags |= 0x8000L;
      }
    }
    if ((dirtyFlags & 0x180L) != 0) {
      // read selectMenu != null
      selectMenuIsNotNull = (selectMenu != null);
      if(selectMenuIsNotNull) {
          dirtyFlags |= 0x4000L;
      }
      else {
          dirtyFlags |= 0x2000L;
      }
    }
    // Bit 0x10000 is set above only when textId is positive, so the resource lookup never runs
    // with 0. For example, a null textId with text "Home" leaves the title as "Home".
    if ((dirtyFlags & 0x10000L) != 0) {
      // read getRoot().getContext().getText(textId)
      textIdText = getRoot().getContext().getText(textIdValue);
    }
    if ((dirtyFlags & 0x102L) != 0) {
      // a missing showMenu counts as shown
      boolean showMenuValue = showMenuIsNull ? true : showMenu;
      if(showMenuValue) {
          dirtyFlags |= 0x400L;
      }
      else {
          dirtyFlags |= 0x200L;
      }
      menuVisibility = showMenuValue ? View.VISIBLE : View.INVISIBLE;
    }
    if ((dirtyFlags & 0x180L) != 0) {
      // A null selectMenu means not selected, while a null enableMenu below means enabled.
      menuIsSelected = selectMenuIsNotNull ? selectMenu.booleanValue() : false;
    }
    if ((dirtyFlags & 0x108L) != 0) {
      // a missing enableMenu counts as enabled
      menuIsEnabled = enableMenuIsNull ? true : enableMenu.booleanValue();
    }
    if ((dirtyFlags & 0x150L) != 0) {
      // a positive textId takes precedence over text
      if(textIdGt0) {
          text = textIdText;
      }
    }
    else {
      text = null;
    }

    if ((dirtyFlags & 0x104L) != 0) {
      this.headerBackButton.setVisibility(backVisibility);
    }
    if ((dirtyFlags & 0x102L) != 0) {
      this.headerMenu.setVisibility(menuVisibility);
    }
    if ((dirtyFlags & 0x108L) != 0) {
      this.headerMenu.setEnabled(menuIsEnabled);
    }
    if ((dirtyFlags & 0x180L) != 0) {
      this.headerMenu.setSelected(menuIsSelected);
    }
    if ((dirtyFlags & 0x101L) != 0) {
      ImageViewBindingAdapter.setImageDrawable(this.headerMenu, menu);
    }
    if ((dirtyFlags & 0x120L) != 0) {
      this.headerSubText.setVisibility(subTextVisibility);
      TextViewBindingAdapter.setText(this.headerSubText, subText);
    }
    if ((dirtyFlags & 0x150L) != 0) {
      TextViewBindingAdapter.setText(this.headerTitle, text);
    }
  }
}
