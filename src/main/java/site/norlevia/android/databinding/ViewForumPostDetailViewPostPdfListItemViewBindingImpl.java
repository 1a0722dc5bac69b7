/*
 * Fills one PDF row with the file title and a size label in kilobytes or megabytes. A click on the
 * inner container is forwarded to the view model together with the current pdf. Setters record the
 * changed variable as a bit in mDirtyFlags and request a rebind. executeBindings later snapshots
 * those bits, clears them, and updates only the views they call for. The click listener is created
 * once in the constructor and attached on the first full bind, and the click handler reads mVm and
 * mPdf at click time.
 */
package site.norlevia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import site.norlevia.android.R;

public class ViewForumPostDetailViewPostPdfListItemViewBindingImpl extends ViewForumPostDetailViewPostPdfListItemViewBinding implements site.norlevia.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Created once with source id 1 and routed back into _internalCallbackOnClick, which ignores
     * the id because this row has a single clickable view.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback101;
    /**
     * Bit 0x1 marks a pdf change, 0x2 a view model change and 0x4 a full invalidation. Bits 0x8
     * and 0x10 are set only on the local copy in executeBindings to pick the kilobyte or megabyte
     * string.
     */
    private long mDirtyFlags;

    public ViewForumPostDetailViewPostPdfListItemViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The four slots hold the root and the three bound views in order, and both lookup tables
        // are null because the layout has no includes or id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewForumPostDetailViewPostPdfListItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mDirtyFlags = -1L;
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        mCallback101 = new site.norlevia.android.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone is enough for a full redraw, because executeBindings tests 0x5 for
                // the texts and 0x4 for the listener.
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
        if (43 == variableId) {
            setPdf((site.norlevia.android.httpclient.v1.media.info.MediaInfo) variable);
        }
        else if (69 == variableId) {
            setVm((site.norlevia.android.ui.forum.PostDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPdf(@Nullable site.norlevia.android.httpclient.v1.media.info.MediaInfo Pdf) {
        this.mPdf = Pdf;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    /**
     * Only marks 0x2, and executeBindings has no step for that bit alone. The click handler reads
     * mVm when clicked, so a new view model takes effect without a redraw.
     */
    public void setVm(@Nullable site.norlevia.android.ui.forum.PostDetailViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and clear happen under the lock, so a setter running meanwhile either lands
        // before the copy or leaves its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        site.norlevia.android.httpclient.v1.media.info.MediaInfo pdf = mPdf;

        java.lang.String pdfTitle = null;
        boolean pdfIsLargerThanMbSize = false;
        int pdfSize = 0;
        java.lang.String pdfSizeMbStr = null;
        java.lang.String pdfSizeKbStr = null;
        java.lang.String pdfSizeStr = null;

        // Runs when the pdf changed or on full invalidation. A null pdf leaves size 0 and title
        // null, which falls into the kilobyte branch and shows 0.
        if ((dirtyFlags & 0x5L) != 0) {



                if (pdf != null) {
                    // read pdf.size
                    pdfSize = pdf.size;
                    // read pdf.title
                    pdfTitle = pdf.title;
                }


                // read pdf.size > 1048576
                pdfIsLargerThanMbSize = (pdfSize) > (1048576);
            // Only sizes strictly above 1048576 bytes use megabytes, so exactly 1048576 shows 1024
            // in kilobytes. For example, 3500000 bytes gives 3500000 / 1048576 = 3 MB and 500000
            // bytes gives 500000 / 1024 = 488 KB, both rounded down by integer division.
            if((dirtyFlags & 0x5L) != 0) {
                if(pdfIsLargerThanMbSize) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


            // Only the string picked by the bit just added is formatted, so the other resource
            // lookup is skipped.
            if ((dirtyFlags & 0x10L) != 0) {
                // read @string/forum_view_item_pdf_size_mb with pdf.size / 1048576
                pdfSizeMbStr = mboundView3.getResources().getString(R.string.forum_view_item_pdf_size_mb, pdfSize / 1048576);
            }

            if ((dirtyFlags & 0x8L) != 0) {
                // read @string/forum_view_item_pdf_size_kb with pdf.size / 1024
                pdfSizeKbStr = mboundView3.getResources().getString(R.string.forum_view_item_pdf_size_kb, pdfSize / 1024);
            }




            if (pdfIsLargerThanMbSize) {
                    pdfSizeStr = pdfSizeMbStr;
            }
            else {
                    pdfSizeStr = pdfSizeKbStr;
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, pdfTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, pdfSizeStr);
        }
        // The listener is attached only on full invalidation, and later pdf or view model changes
        // keep the same listener.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback101);
        }
    }

    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // vm
        site.norlevia.android.ui.forum.PostDetailViewModel vm = mVm;
        // pdf
        site.norlevia.android.httpclient.v1.media.info.MediaInfo pdf = mPdf;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        vmJavaLangObjectNull = (vm) != (null);
        // With no view model the click is dropped, but a null pdf is still passed on when a view
        // model exists.
        if (vmJavaLangObjectNull) {



            vm.onPdfClick(pdf);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field change notices never trigger a rebind.
        return false;
    }
}
