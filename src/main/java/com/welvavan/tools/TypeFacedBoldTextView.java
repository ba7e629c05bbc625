package com.welvavan.tools;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A TextView drawn in the app's bold brand font, loaded from the assets folder.
 */
public class TypeFacedBoldTextView extends AppCompatTextView {

    /** Asset path of the bold brand font. */
    static final String BOLD_FONT = "fonts/Nissan_Brand_Bold_master_rev_one.otf";

    public TypeFacedBoldTextView(Context context) {
        super(context);
        applyTypeface(context);
    }

    public TypeFacedBoldTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyTypeface(context);
    }

    public TypeFacedBoldTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyTypeface(context);
    }

    private void applyTypeface(Context context) {
        if (!isInEditMode()) {
            setTypeface(Typeface.createFromAsset(context.getAssets(), BOLD_FONT));
        }
    }
}
