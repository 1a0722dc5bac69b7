/*
 * Converts a phone number between raw characters and a spaced display form for two-way data
 * binding, where removeSpace is declared as the inverse that turns edited text back into raw form.
 */
package site.norlevia.android.ui.authentication

import androidx.databinding.InverseMethod

import kotlin.jvm.JvmStatic

object PhoneNumberConverter {
    @InverseMethod("removeSpace")
    @JvmStatic
    fun addSpace(value: String?): String {
        if (value == null) {
            return ""
        }
        if (value.length < 3) {
            return value
        }

        val buffer = StringBuffer()
        buffer.append(value.substring(0, 3))
        buffer.append(" ")
        // For example, 09012345678 becomes 090 1234 5678, while 09012 becomes 090 12.
        if (value.length < 7) {
            buffer.append(value.substring(3, value.length))
        } else {
            buffer.append(value.substring(3, 7))
            buffer.append(" ")
            buffer.append(value.substring(7, value.length))
        }
        return buffer.toString()
    }

    @JvmStatic
    fun removeSpace(value: String?): String {
        return value?.replace(" ", "") ?: ""
    }
}
