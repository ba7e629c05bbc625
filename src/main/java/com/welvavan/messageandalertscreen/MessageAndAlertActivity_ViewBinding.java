/*
 * Connects MessageAndAlertActivity's annotated views to the inflated layout and sends back-arrow
 * clicks to leftArrowClicked. unbind later clears those references and the listener.
 */
package com.welvavan.messageandalertscreen;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.nissan.welvavan.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MessageAndAlertActivity_ViewBinding implements Unbinder {
    private MessageAndAlertActivity target;

    private View leftArrowView;

    @UiThread
    public MessageAndAlertActivity_ViewBinding(final MessageAndAlertActivity target, View source) {
        this.target = target;

        View view;
        // Throws IllegalStateException, with this description in the message, if the layout has no
        // left_arrow view.
        view = Utils.findRequiredView(source, R.id.left_arrow, "field 'left_arrow' and method 'leftArrowClicked'");
        target.left_arrow = Utils.castView(view, R.id.left_arrow, "field 'left_arrow'", ImageView.class);
        leftArrowView = view;
        // ButterKnife's debouncing ignores a click that arrives before the previous click's reset
        // has run on the main thread, so a fast double tap finishes the activity once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.leftArrowClicked();
            }
        });
        target.txtLabel = Utils.findRequiredViewAsType(source, R.id.showlabel, "field 'txtLabel'", TextView.class);
        target.txtHeader = Utils.findRequiredViewAsType(source, R.id.screen_header_tv, "field 'txtHeader'", TextView.class);
    }

    /**
     * Nulls the bound fields and removes the arrow's listener. A second call throws.
     */
    @Override
    @CallSuper
    public void unbind() {
        MessageAndAlertActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.left_arrow = null;
        target.txtLabel = null;
        target.txtHeader = null;

        // Uses the kept view, because target.left_arrow was already nulled above.
        leftArrowView.setOnClickListener(null);
        leftArrowView = null;
    }
}
