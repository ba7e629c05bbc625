package com.welvavan.tools.currencyedittext;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.Locale;

/**
 * An amount field in US dollars. The digits typed fill the amount from the cents up, and the
 * text is kept formatted as currency ("$1,234.56"). {@link #getCurrencyText()} gives the text
 * as shown, {@link #getCurrencyDouble()} the amount as a number.
 */
public class CurrencyEditTexts extends AppCompatEditText {

    private final NumberFormat format = NumberFormat.getCurrencyInstance(Locale.US);
    private boolean formatting;

    public CurrencyEditTexts(Context context) {
        super(context);
        init();
    }

    public CurrencyEditTexts(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CurrencyEditTexts(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setInputType(InputType.TYPE_CLASS_NUMBER);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (formatting) {
                    return;
                }
                String digits = s.toString().replaceAll("[^0-9]", "");
                if (digits.isEmpty()) {
                    return;
                }
                String formatted = format.format(new BigDecimal(digits).movePointLeft(2));
                if (!formatted.equals(s.toString())) {
                    // The number key listener's filter would drop "$", "," and "." from the text.
                    InputFilter[] filters = s.getFilters();
                    formatting = true;
                    s.setFilters(new InputFilter[0]);
                    s.replace(0, s.length(), formatted);
                    s.setFilters(filters);
                    formatting = false;
                }
            }
        });
    }

    /** The amount text as shown, e.g. "$1,234.56"; "" when nothing is entered. */
    public String getCurrencyText() {
        return getText() == null ? "" : getText().toString();
    }

    /** The amount entered, e.g. 1234.56; 0 when nothing is entered. */
    public double getCurrencyDouble() {
        String digits = getCurrencyText().replaceAll("[^0-9]", "");
        return digits.isEmpty() ? 0d : new BigDecimal(digits).movePointLeft(2).doubleValue();
    }
}
