/*
 * Two-way data-binding converter: addSpace groups a phone number for display, and removeSpace,
 * linked by @InverseMethod, strips the spaces when the view writes back.
 */
package site.norlevia.android.ui.drr

import androidx.databinding.InverseMethod

object PhoneNumberConverter {

    @InverseMethod("removeSpace")
    @JvmStatic
    fun addSpace(value: String?): String {
        if (value == null) return ""
        // "09012345678" becomes "090 1234 5678", "09012" becomes "090 12", and shorter than 3 is
        // returned unchanged.
        if (value.length < 3) return value
        val buff = StringBuffer()
        buff.append(value.substring(0, 3))
        buff.append(" ")

        if (value.length < 7) {
            buff.append(value.substring(3, value.length))
        } else {
            buff.append(value.substring(3, 7))
            buff.append(" ")
            buff.append(value.substring(7, value.length))
        }
        return buff.toString()
    }

    @JvmStatic
    fun removeSpace(value: String?): String {
        if (value != null) {
            return value.replace(" ", "")
        }
        return ""
    }
}
