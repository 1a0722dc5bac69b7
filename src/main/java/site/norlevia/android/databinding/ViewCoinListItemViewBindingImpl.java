/*
 * Binds one coin list row from two CoinInfo values, the row's coin and the coin shown before it,
 * onto seven views. Setters store a value, OR their bit into mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the object lock, reads only the values
 * the bits call for, and pushes them into the views. The previous coin decides whether the date
 * text or the alternative mboundView2 shows, so both values feed one row. Every access to
 * mDirtyFlags is made inside synchronized(this), so a setter and the rebind pass never see a
 * half-updated set of bits.
 */
package site.norlevia.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import site.norlevia.android.httpclient.v1.coin.info.CoinInfo;
import site.norlevia.android.httpclient.v1.util.DateTime;

public class ViewCoinListItemViewBindingImpl extends ViewCoinListItemViewBinding {

    /**
     * No included layouts and no id-only views, so mapBindings locates all seven views through the
     * layout's binding tags alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static  {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final View mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final LinearLayout mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;

    public ViewCoinListItemViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewCoinListItemViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // Each view is cast from its slot and its tag cleared once captured; the casts must match
        // the layout's view types or construction fails with a ClassCastException.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Starts with the all bit 0x4 set, so the first executeBindings fills every view even if
        // neither setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: pending 0x1 or 0x2 bits are dropped because 0x4 alone
                // already passes every check in executeBindings (0x4 & 0x7 and 0x4 & 0x5 are both
                // non-zero).
                mDirtyFlags = 0x4L;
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
        // The ids match the ones setCoin and setPrevCoin pass to notifyPropertyChanged; any other
        // id leaves state untouched and returns false, and a value of the wrong type fails the
        // cast with a ClassCastException.
        if (10 == variableId) {
            setCoin((CoinInfo) variable);
        }
        else if (49 == variableId) {
            setPrevCoin((CoinInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCoin(@Nullable CoinInfo Coin) {
        this.mCoin = Coin;
        synchronized(this) {
            // Bit 0x1 passes both the 0x5 and 0x7 checks, so a new coin recomputes the row's texts
            // and the date and divider visibility.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    public void setPrevCoin(@Nullable CoinInfo PrevCoin) {
        this.mPrevCoin = PrevCoin;
        synchronized(this) {
            // Bit 0x2 passes only the 0x7 check, so a new previous coin reapplies just the two
            // visibilities and leaves the row's texts alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the bits in one locked step, so a setter that runs during this pass
        // marks a fresh bit and schedules another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String coinCoins = null;
        boolean coinHasSubText = false;
        CoinInfo prevCoin = mPrevCoin;
        DateTime coinCreatedAt = null;
        String coinDescription = null;
        int coinHasSubTextVisibility = 0;
        String coinSubText = null;
        CoinInfo coin = mCoin;
        int dateVisibility = 0;
        boolean isSameDate = false;
        String coinCreatedAtSimpleDate = null;
        int isSameDateVisibility = 0;

        if ((dirtyFlags & 0x7L) != 0) {



                // Coin fields are read only when the coin or everything changed; with a null coin
                // the locals keep their defaults, so the texts become null and the subtext block
                // is GONE.
                if ((dirtyFlags & 0x5L) != 0) {
            if (coin != null) {
                // read coin.coins
                coinCoins = coin.getCoins();
                // read coin.hasSubText()
                coinHasSubText = coin.hasSubText();
                // read coin.createdAt
                coinCreatedAt = coin.createdAt;
                // read coin.description
                coinDescription = coin.description;
                // read coin.subText
                coinSubText = coin.subText;
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(coinHasSubText) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                // read coin.hasSubText() ? View.VISIBLE : View.GONE
                coinHasSubTextVisibility = ((coinHasSubText) ? (View.VISIBLE) : (View.GONE));
            if (coinCreatedAt != null) {
                // read coinCreatedAt.getSimpleDate(getRoot().getContext())
                coinCreatedAtSimpleDate = coinCreatedAt.getSimpleDate(getRoot().getContext());
            }
        }
        // Runs for any set bit and reads mCoin even when only prevCoin changed. Example: flags 0x2
        // with both coins on the same date give isSameDate true, so the date text is GONE and
        // mboundView2 is VISIBLE. A null prevCoin leaves isSameDate false and the date shows.
        if (prevCoin != null) {
            // read prevCoin.isSameDate(coin)
            isSameDate = prevCoin.isSameDate(coin);
        }
        if((dirtyFlags & 0x7L) != 0) {
            if(isSameDate) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
            }
        }
            // read isSameDate ? View.VISIBLE : View.GONE
            isSameDateVisibility = ((isSameDate) ? (View.VISIBLE) : (View.GONE));
            // the date is shown only when it differs from the previous item's date
            dateVisibility = ((!isSameDate) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.mboundView1.setVisibility(dateVisibility);
            this.mboundView2.setVisibility(isSameDateVisibility);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, coinCreatedAtSimpleDate);
            TextViewBindingAdapter.setText(this.mboundView3, coinDescription);
            this.mboundView4.setVisibility(coinHasSubTextVisibility);
            TextViewBindingAdapter.setText(this.mboundView5, coinSubText);
            TextViewBindingAdapter.setText(this.mboundView6, coinCoins);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
