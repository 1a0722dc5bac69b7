/*
 * Declares the binding type for the coin list layout. It holds a currentCoin text view and
 * bindings for the included header and swipe-refresh list layouts. It also has three nullable
 * variables, a CacheUtils, an emptyTextId Integer and a CoinListViewModel, which a subclass stores
 * and rebinds through its setters. The static inflate and bind methods build or attach the binding
 * for R.layout.fragment_coin_list.
 */
package site.norlevia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import site.norlevia.android.R;
import site.norlevia.android.preference.CacheUtils;
import site.norlevia.android.ui.coin.CoinListViewModel;

public abstract class FragmentCoinListBinding extends ViewDataBinding {
  @NonNull
  public final TextView currentCoin;

  /**
   * This is the binding of an included layout, not a view, and that layout's own views are reached
   * through it.
   */
  @NonNull
  public final ViewCommonHeaderViewBinding includeHeader;

  @NonNull
  public final ViewCommonSwipeRefreshListViewBinding includeListView;

  /**
   * The included bindings are passed in already built, and this constructor only stores them.
   */
  protected FragmentCoinListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView currentCoin, ViewCommonHeaderViewBinding includeHeader,
      ViewCommonSwipeRefreshListViewBinding includeListView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.currentCoin = currentCoin;
    this.includeHeader = includeHeader;
    this.includeListView = includeListView;
  }

  public abstract void setCacheUtils(@Nullable CacheUtils cacheUtils);

  @Nullable
  public CacheUtils getCacheUtils() {
    return mCacheUtils;
  }

  /**
   * Declared as Integer rather than int, so the variable can be null when it is unset.
   */
  public abstract void setEmptyTextId(@Nullable Integer emptyTextId);

  @Nullable
  public Integer getEmptyTextId() {
    return mEmptyTextId;
  }

  public abstract void setVm(@Nullable CoinListViewModel vm);

  @Nullable
  public CoinListViewModel getVm() {
    return mVm;
  }

  @Bindable
  @Nullable
  protected CacheUtils mCacheUtils;

  @Bindable
  @Nullable
  protected Integer mEmptyTextId;

  @Bindable
  @Nullable
  protected CoinListViewModel mVm;

  @NonNull
  public static FragmentCoinListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCoinListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCoinListBinding>inflateInternal(inflater, R.layout.fragment_coin_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCoinListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCoinListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching.
    return ViewDataBinding.<FragmentCoinListBinding>inflateInternal(inflater, R.layout.fragment_coin_list, null, false, component);
  }

  public static FragmentCoinListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCoinListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view belongs to this layout.
    return (FragmentCoinListBinding)bind(component, view, R.layout.fragment_coin_list);
  }
}
