package session

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/**
 * Colours the first occurrence of [span] in the TextView's text. Text without that span is left as
 * it is.
 */
object SpanHelper {
    fun applySpan(textView: TextView, span: String, @ColorRes colorRes: Int) {
        val text = textView.text.toString()
        val start = text.indexOf(span)
        if (span.isEmpty() || start < 0) return
        val spannable = SpannableString(text)
        spannable.setSpan(ForegroundColorSpan(ContextCompat.getColor(textView.context, colorRes)), start, start + span.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        textView.text = spannable
    }
}
