/*
 * Concrete binding for the suggestion row: it takes the root, text and delete views from the
 * inflated layout and shows the keyword's text. Clicking the row calls the view model's
 * onKeywordClick, and clicking the delete icon calls its remove, in both cases only when a view
 * model is set. Setters record a dirty bit and request a rebind. executeBindings later takes and
 * clears those bits under the instance lock, then updates only the views that depend on them.
 */
package site.norlevia.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import site.norlevia.android.generated.callback.OnClickListener;
import site.norlevia.android.preference.SuggestionUtils.KeywordInfo;
import site.norlevia.android.ui.forum.KeywordPickerViewModel;

public class ViewForumSuggestionListItemViewBindingImpl extends ViewForumSuggestionListItemViewBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no extra id'd views, mapBindings collects only the views
        // tagged for binding in the layout.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback30;
    @Nullable
    private final android.view.View.OnClickListener mCallback29;

    public ViewForumSuggestionListItemViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 sizes the bindings array: index 0 is the root LinearLayout, 1 the text view
        // and 2 the delete icon, as the casts below expect.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewForumSuggestionListItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clearing the tags that mapBindings used to locate these views leaves the tags free for
        // other uses.
        this.delete.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.text.setTag(null);
        setRootTag(root);
        // listeners
        mCallback30 = new OnClickListener(this, 2);
        mCallback29 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x4 still refreshes the text, because the text check uses mask 0x5,
                // which includes 0x4; the first pass shows null text until a keyword arrives.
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
        // Unknown ids return false, letting the caller know this binding has no such variable.
        boolean variableSet = true;
        // 34: keyword
        if (34 == variableId) {
            setKeyword((KeywordInfo) variable);
        }
        // 69: vm
        else if (69 == variableId) {
            setVm((KeywordPickerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setKeyword(@Nullable KeywordInfo Keyword) {
        this.mKeyword = Keyword;
        synchronized(this) {
            // Bit 0x1 marks the keyword; the lock keeps this OR from racing with executeBindings
            // clearing the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable KeywordPickerViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared together under the lock, so a setter that runs
            // during this pass sets bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String keywordKeyword = null;
        site.norlevia.android.preference.SuggestionUtils.KeywordInfo keyword = mKeyword;
        site.norlevia.android.ui.forum.KeywordPickerViewModel vm = mVm;

        // Mask 0x5 means keyword changed or full invalidation. A vm-only change (0x2) skips both
        // text and listeners, since vm is read only when a click happens.
        if ((dirtyFlags & 0x5L) != 0) {



                if (keyword != null) {
                    // read keyword.keyword
                    keywordKeyword = keyword.getKeyword();
                }
        }
        // Listeners are attached only on full invalidation, which the constructor triggers once.
        if ((dirtyFlags & 0x4L) != 0) {

            this.delete.setOnClickListener(mCallback30);
            this.mboundView0.setOnClickListener(mCallback29);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, keywordKeyword);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // vm
                site.norlevia.android.ui.forum.KeywordPickerViewModel vm = mVm;
                // keyword
                site.norlevia.android.preference.SuggestionUtils.KeywordInfo keyword = mKeyword;


                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm.remove(keyword)
                boolean vmRemoveKeyword = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vmRemoveKeyword = true;
                }
                if (vmRemoveKeyword) {
                    // The root view's context is passed along with the keyword, which may be null
                    // if none was set.
                    vm.remove(((mboundView0).getContext()) , keyword);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // vm
                site.norlevia.android.ui.forum.KeywordPickerViewModel vm = mVm;
                // keyword
                site.norlevia.android.preference.SuggestionUtils.KeywordInfo keyword = mKeyword;


                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm.onKeywordClick(keyword)
                boolean vmOnKeywordClickKeyword = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vmOnKeywordClickKeyword = true;
                }
                if (vmOnKeywordClickKeyword) {
                    vm.onKeywordClick(keyword);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): keyword
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
