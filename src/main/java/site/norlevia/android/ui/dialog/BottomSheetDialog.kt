/*
 * Material bottom sheet dialog that always uses the Common_BottomSheetDialog style.
 */
package site.norlevia.android.ui.dialog

import android.content.Context
import site.norlevia.android.R

class BottomSheetDialog(context: Context) :
    com.google.android.material.bottomsheet.BottomSheetDialog(context, R.style.Common_BottomSheetDialog)
