/*
 * Binds ConfirmPayoffFragment's three TextView fields to its inflated view. Taps on the cancel
 * control and the close icon are routed to the fragment's cancelButton and dismiss through
 * debounced listeners. unbind clears the fields and listeners once.
 */
package com.welvavan.confirmpayoff;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.nissan.welvavan.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ConfirmPayoffFragment_ViewBinding implements Unbinder {
    private ConfirmPayoffFragment target;

    private View cancelButtonView;

    /**
     * Holds the close icon, which has no fragment field and is kept only so unbind can remove its
     * listener.
     */
    private View dismissView;

    @UiThread
    public ConfirmPayoffFragment_ViewBinding(final ConfirmPayoffFragment target, View source) {
        this.target = target;

        View view;
        target.txt_confirm_payoff_main_text_title_txt = Utils.findRequiredViewAsType(source, R.id.confirm_payoff_main_text_title_txt, "field 'txt_confirm_payoff_main_text_title_txt'", TextView.class);
        // The confirm control is bound without a listener here; only its field is set.
        target.txt_fragment_payoff_confirmButton = Utils.findRequiredViewAsType(source, R.id.fragment_payoff_confirmButton, "field 'txt_fragment_payoff_confirmButton'", TextView.class);
        view = Utils.findRequiredView(source, R.id.fragment_payoff_cancelButton, "field 'txt_fragment_payoff_cancelButton' and method 'cancelButton'");
        target.txt_fragment_payoff_cancelButton = Utils.castView(view, R.id.fragment_payoff_cancelButton, "field 'txt_fragment_payoff_cancelButton'", TextView.class);
        cancelButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.cancelButton();
            }
        });
        // Looked up for its listener alone, so if the id is missing the error message names only
        // the dismiss method.
        view = Utils.findRequiredView(source, R.id.close_confirm_delete_payoff_img, "method 'dismiss'");
        dismissView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.dismiss();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Nulling this.target before the body makes any later unbind call a no-op. The two kept
        // views are non-null because the constructor sets both or throws.
        ConfirmPayoffFragment target = this.target;
        if (target != null) {
            this.target = null;
            target.txt_confirm_payoff_main_text_title_txt = null;
            target.txt_fragment_payoff_confirmButton = null;
            target.txt_fragment_payoff_cancelButton = null;
            cancelButtonView.setOnClickListener(null);
            cancelButtonView = null;
            dismissView.setOnClickListener(null);
            dismissView = null;
        }
    }
}
