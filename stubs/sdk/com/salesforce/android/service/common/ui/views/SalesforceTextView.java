// Stand-in for SalesforceTextView of the Salesforce Service SDK's common UI library, which is not
// served from a public repository. It is a plain text view.
package com.salesforce.android.service.common.ui.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The SDK's text view, as the chat feed's view holders and layouts use it.
 */
public class SalesforceTextView extends AppCompatTextView {

    public SalesforceTextView(Context context) {
        super(context);
    }

    public SalesforceTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SalesforceTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
