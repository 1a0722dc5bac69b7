/*
 * Binds one PDF row: the title, a size label in KiB or MiB, and two clickable areas that both open
 * the PDF through the view model. Setters mark bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears the bits and updates only what they cover. Nothing observable
 * is watched, so views change only through setPdf, setVm or invalidateAll. Clicks arrive in
 * _internalCallbackOnClick with source id 1 or 2.
 */
package site.norlevia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import site.norlevia.android.R;

public class ViewConversationPdfListItemViewBindingImpl extends ViewConversationPdfListItemViewBinding implements site.norlevia.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    // listeners
    private final android.view.View.OnClickListener mCallback115;
    private final android.view.View.OnClickListener mCallback116;

    public ViewConversationPdfListItemViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewConversationPdfListItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero local field slots, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            );
        this.mDirtyFlags = -1;
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        this.mCallback115 = new site.norlevia.android.generated.callback.OnClickListener(this, 1);
        // Source ids 1 and 2 select the two cases in _internalCallbackOnClick.
        this.mCallback116 = new site.norlevia.android.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate bit. It alone attaches the click listeners, and it also
                // passes the 0x5 checks so the title and size are refreshed.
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
            setVm((site.norlevia.android.ui.conversation.media.PdfListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPdf(@Nullable site.norlevia.android.httpclient.v1.media.info.MediaInfo Pdf) {
        this.mPdf = Pdf;
        synchronized(this) {
            // 0x1 leads to a refresh of both the title and the size text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    public void setVm(@Nullable site.norlevia.android.ui.conversation.media.PdfListViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x2 alone matches no view update in executeBindings; the vm is read only when a
            // click arrives.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slot is ever registered, so every field change is reported as unhandled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean pdfSizeIsMegaByte = false;
        int pdfSize = 0;
        site.norlevia.android.ui.conversation.media.PdfListViewModel vm = mVm;
        site.norlevia.android.httpclient.v1.media.info.MediaInfo pdf = mPdf;
        java.lang.String pdfSizeText = null;
        java.lang.String pdfTitle = null;
        java.lang.String pdfToMegaByte = null;
        int pdfSizeToKiloByte = 0;
        int pdfSizeToMegaByte = 0;
        java.lang.String pdfToKiloByte = null;

        if ((dirtyFlags & 0x5L) != 0) {

                // A null pdf leaves the size at 0 and the title null, which shows the KiB text for
                // 0.
                if (pdf != null) {
                    // read pdf.size
                    pdfSize = pdf.size;
                    // read pdf.title
                    pdfTitle = pdf.title;
                }


                // read pdf.size > 1 MiB
                pdfSizeIsMegaByte = (pdfSize) > (1048576);
                // Only sizes strictly above 1048576 bytes use MiB; exactly 1048576 stays in KiB as
                // 1024. The local-only bits 0x10 and 0x8 then pick which string gets built.
                if((dirtyFlags & 0x5L) != 0) {
                    if(pdfSizeIsMegaByte) {
                            // Example: 3,500,000 bytes gives 3 MiB by integer division (3.34
                            // truncated), while 500,000 bytes takes the 0x8 branch and gives 488
                            // KiB.
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {

                // read pdf.size in whole MiB
                pdfSizeToMegaByte = pdfSize / 1048576;
                // read @string/forum_view_item_pdf_size_mb formatted with the size in MiB
                pdfToMegaByte = this.mboundView3.getResources().getString(R.string.forum_view_item_pdf_size_mb, pdfSizeToMegaByte);
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

                // read pdf.size in whole KiB
                pdfSizeToKiloByte = pdfSize / 1024;
                // read @string/forum_view_item_pdf_size_kb formatted with the size in KiB
                pdfToKiloByte = this.mboundView3.getResources().getString(R.string.forum_view_item_pdf_size_kb, pdfSizeToKiloByte);
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

                // read pdf.size > 1 MiB ? size in MiB text : size in KiB text
                pdfSizeText = ((pdfSizeIsMegaByte) ? (pdfToMegaByte) : (pdfToKiloByte));
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener objects never change, so they are set only on the invalidate bit and
            // setter calls don't reattach them.
            this.mboundView1.setOnClickListener(mCallback115);
            this.mboundView4.setOnClickListener(mCallback116);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Both texts depend only on pdf, so 0x5 (pdf or invalidate) covers them.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, pdfTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, pdfSizeText);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both sources call vm.onPdfClick with the current pdf, so a click on mboundView1 or on
        // mboundView4 has the same effect.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // pdf
                site.norlevia.android.httpclient.v1.media.info.MediaInfo pdf = mPdf;
                // vm
                site.norlevia.android.ui.conversation.media.PdfListViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                // The fields were copied to locals so a setter cannot swap them between the check
                // and the call. A null vm ignores the click, while a null pdf is still passed on.
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.onPdfClick(pdf);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // pdf
                site.norlevia.android.httpclient.v1.media.info.MediaInfo pdf = mPdf;
                // vm
                site.norlevia.android.ui.conversation.media.PdfListViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.onPdfClick(pdf);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pdf
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
        flag 3 (0x8L): pdf.size > 1 MiB ? size in MiB text : size in KiB text
        flag 4 (0x10L): pdf.size > 1 MiB ? size in MiB text : size in KiB text
    flag mapping end*/
}
