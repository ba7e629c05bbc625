package com.welvavan.tools;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A TextView drawn in the app's regular brand font, loaded from the assets folder.
 */
public class TypeFacedTextView extends AppCompatTextView {

    /** Asset path of the regular brand font. */
    static final String REGULAR_FONT = "fonts/Nissan_Brand_Regular_master_rev_one.otf";

    public TypeFacedTextView(Context context) {
        super(context);
        applyTypeface(context);
    }

    public TypeFacedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyTypeface(context);
    }

    public TypeFacedTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyTypeface(context);
    }

    private void applyTypeface(Context context) {
        if (!isInEditMode()) {
            setTypeface(Typeface.createFromAsset(context.getAssets(), REGULAR_FONT));
        }
    }
}
