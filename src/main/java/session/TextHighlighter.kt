package session

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/**
 * Shows the first occurrence of [span] in the TextView's text in bold and in the given colour.
 * Text without that span is left as it is.
 */
object TextHighlighter {
    fun highlight(textView: TextView, span: String, @ColorRes colorRes: Int) {
        val text = textView.text.toString()
        val start = text.indexOf(span)
        if (span.isEmpty() || start < 0) return
        val spannable = SpannableString(text)
        val end = start + span.length
        spannable.setSpan(ForegroundColorSpan(ContextCompat.getColor(textView.context, colorRes)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannable.setSpan(StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        textView.text = spannable
    }
}
