/*
 * Connects an AddChekingScreenFragment to its inflated layout. The constructor looks up each
 * required view under source, stores it in the matching fragment field, and attaches debounced
 * click listeners that call the fragment's handler methods. The views that carry listeners are
 * also kept in private fields so that unbind can detach those listeners later. unbind reverses the
 * constructor by nulling every fragment field and every kept view. It is meant to run after the
 * constructor, and the cleared target makes any later call do nothing.
 */
package com.welvavan.checkingscreen;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputLayout;
import com.nissan.welvavan.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AddChekingScreenFragment_ViewBinding implements Unbinder {
    /**
     * Holds the bound fragment until unbind; a null value marks the binding as already released.
     */
    private AddChekingScreenFragment target;

    /**
     * Kept only so unbind can clear its click listener; each of these five View fields pairs with
     * one setOnClickListener call in the constructor and one in unbind.
     */
    private View leftArrowView;

    private View checkingButtonView;

    private View savingsButtonView;

    private View otherButtonView;

    private View addAccountButtonView;

    /**
     * Must run on the main thread against an already inflated source. Each findRequired call
     * throws an IllegalStateException naming the quoted field or method if the id is absent from
     * source. castView and findRequiredViewAsType also throw if the view is not of the requested
     * class, so a layout change can fail here before any handler runs.
     */
    @UiThread
    public AddChekingScreenFragment_ViewBinding(final AddChekingScreenFragment target, View source) {
        this.target = target;

        // Reused for each view that needs both a field and a listener, so each value must be
        // copied into its own private field before the next lookup overwrites it.
        View view;
        target.txt_headerTitle = Utils.findRequiredViewAsType(source, R.id.screen_header_tv, "field 'txt_headerTitle'", TextView.class);
        // The description names both the field and the handler, so a missing-id error points at
        // both places that depend on this id.
        view = Utils.findRequiredView(source, R.id.left_arrow, "field 'imgBackArrowBtn' and method 'switchTOPrevious'");
        target.imgBackArrowBtn = Utils.castView(view, R.id.left_arrow, "field 'imgBackArrowBtn'", ImageView.class);
        leftArrowView = view;
        // DebouncingOnClickListener drops a click that arrives before the main thread has handled
        // the previous one, and that gate is shared with every other listener of this type, so a
        // quick double tap calls switchTOPrevious once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // The anonymous listener captures target, which is why the parameter is final and
                // why unbind must remove the listener to release that reference.
                target.switchTOPrevious();
            }
        });
        target.scrollview_addcheckingscreen = Utils.findRequiredViewAsType(source, R.id.addcheckingscreen_scrollview, "field 'scrollview_addcheckingscreen'", ScrollView.class);
        view = Utils.findRequiredView(source, R.id.add_checking_screen_checking_btn, "field 'btn_add_checking_screen_checking' and method 'checking'");
        target.btn_add_checking_screen_checking = Utils.castView(view, R.id.add_checking_screen_checking_btn, "field 'btn_add_checking_screen_checking'", Button.class);
        checkingButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.checking();
            }
        });
        // The two large account-type buttons get a field but no click listener from this binding.
        target.btn_checkingAccnt_big = Utils.findRequiredViewAsType(source, R.id.add_checking_screen_checking_big_btn, "field 'btn_checkingAccnt_big'", Button.class);
        target.btn_savingsAccnt_big = Utils.findRequiredViewAsType(source, R.id.add_checking_screen_savings_big_btn, "field 'btn_savingsAccnt_big'", Button.class);
        view = Utils.findRequiredView(source, R.id.add_checking_screen_savings_btn, "field 'btn_add_checking_screen_savings' and method 'saving'");
        target.btn_add_checking_screen_savings = Utils.castView(view, R.id.add_checking_screen_savings_btn, "field 'btn_add_checking_screen_savings'", Button.class);
        savingsButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // castParam casts the clicked view to the TextView that saving expects and throws
                // if it is not one; the view was already checked as a Button, which is a TextView
                // subclass, so the cast holds.
                target.saving(Utils.castParam(view, "doClick", 0, "saving", 0, TextView.class));
            }
        });
        view = Utils.findRequiredView(source, R.id.add_checking_screen_other_btn, "field 'btn_add_checking_screen_other' and method 'btn_other'");
        target.btn_add_checking_screen_other = Utils.castView(view, R.id.add_checking_screen_other_btn, "field 'btn_add_checking_screen_other'", Button.class);
        otherButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // Same cast as for saving: the Button passes as the TextView parameter of
                // btn_other.
                target.btn_other(Utils.castParam(view, "doClick", 0, "btn_other", 0, TextView.class));
            }
        });
        target.ll_fragment_addchecking = Utils.findRequiredViewAsType(source, R.id.fragment_addchecking_ll, "field 'll_fragment_addchecking'", LinearLayout.class);
        // Each text input is bound as a TextInputLayout wrapper plus its inner EditText. Both ids
        // must be present, or binding stops with an exception at the first missing one, leaving
        // the earlier fields already set.
        target.txtinplyt_add_checking_screen_routingnumber = Utils.findRequiredViewAsType(source, R.id.add_checking_screen_routingnumber_txtinptlayout, "field 'txtinplyt_add_checking_screen_routingnumber'", TextInputLayout.class);
        target.edadd_checking_screen_routingnumber = Utils.findRequiredViewAsType(source, R.id.add_checking_screen_routingnumber_edtext, "field 'edadd_checking_screen_routingnumber'", EditText.class);
        target.txtinplyt_add_checking_screen_accountnumber = Utils.findRequiredViewAsType(source, R.id.add_checking_screen_accountnumber_txtinptlayout, "field 'txtinplyt_add_checking_screen_accountnumber'", TextInputLayout.class);
        target.ed_add_checking_screen_accountnumber = Utils.findRequiredViewAsType(source, R.id.add_checking_screen_accountnumber_edtext, "field 'ed_add_checking_screen_accountnumber'", EditText.class);
        target.ed_add_checking_screen_bankname = Utils.findRequiredViewAsType(source, R.id.add_checking_screen_bankname_edtext, "field 'ed_add_checking_screen_bankname'", EditText.class);
        target.txt_add_checking_screen_bankname = Utils.findRequiredViewAsType(source, R.id.add_checking_screen_bankname_txtinptlayout, "field 'txt_add_checking_screen_bankname'", TextInputLayout.class);
        target.txtinplyt_add_checking_screen_accountnickname = Utils.findRequiredViewAsType(source, R.id.add_checking_screen_accountnickname_txtinptlayout, "field 'txtinplyt_add_checking_screen_accountnickname'", TextInputLayout.class);
        target.ed_add_checking_screen_accountnickname = Utils.findRequiredViewAsType(source, R.id.add_checking_screen_accountnickname_edtext, "field 'ed_add_checking_screen_accountnickname'", EditText.class);
        target.tglBtn_add_checking_screen = Utils.findRequiredViewAsType(source, R.id.add_checking_screen_toggle_btn, "field 'tglBtn_add_checking_screen'", ToggleButton.class);
        // addAccount uses the same debounced pattern, and its view is kept in addAccountButtonView
        // for unbind.
        view = Utils.findRequiredView(source, R.id.add_checking_screen_addaccount_btn, "field 'btn_add_checking_screen_addaccount' and method 'addAccount'");
        target.btn_add_checking_screen_addaccount = Utils.castView(view, R.id.add_checking_screen_addaccount_btn, "field 'btn_add_checking_screen_addaccount'", Button.class);
        addAccountButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.addAccount();
            }
        });
        // The verify-account input and the third-tab texts are plain field lookups with no
        // listeners.
        target.txtinplyt_add_checking_screen_verifyaccnt = Utils.findRequiredViewAsType(source, R.id.add_checking_screen_verifyaccnt_txtinptlayout, "field 'txtinplyt_add_checking_screen_verifyaccnt'", TextInputLayout.class);
        target.ed_add_checking_screen_verifyaccountno = Utils.findRequiredViewAsType(source, R.id.add_checking_screen_verifyaccountno_edtext, "field 'ed_add_checking_screen_verifyaccountno'", EditText.class);
        target.llfragmentaddchecking_thirdtab = Utils.findRequiredViewAsType(source, R.id.fragmentaddchecking_thirdtab_ll, "field 'llfragmentaddchecking_thirdtab'", LinearLayout.class);
        target.txt_fragmentaddchecking_thirdtab_comment = Utils.findRequiredViewAsType(source, R.id.fragmentaddchecking_thirdtab_comment_text, "field 'txt_fragmentaddchecking_thirdtab_comment'", TextView.class);
        target.txt_fragmentaddchecking_titlethirdParty = Utils.findRequiredViewAsType(source, R.id.fragmentaddchecking_titlethirdParty_txt, "field 'txt_fragmentaddchecking_titlethirdParty'", TextView.class);
        target.txt_fragmentaddchecking_paybybill = Utils.findRequiredViewAsType(source, R.id.fragmentaddchecking_paybybill_txt, "field 'txt_fragmentaddchecking_paybybill'", TextView.class);
        target.txt_fragmentaddchecking_viewinstructions = Utils.findRequiredViewAsType(source, R.id.fragmentaddchecking_viewinstructions_txt, "field 'txt_fragmentaddchecking_viewinstructions'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AddChekingScreenFragment target = this.target;
        if (target != null) {
            this.target = null;
            // Nulling the fragment fields lets the old view hierarchy be collected while the
            // fragment object stays alive; fragment code that touches these fields after unbind
            // sees null.
            target.txt_headerTitle = null;
            target.imgBackArrowBtn = null;
            target.scrollview_addcheckingscreen = null;
            target.btn_add_checking_screen_checking = null;
            target.btn_checkingAccnt_big = null;
            target.btn_savingsAccnt_big = null;
            target.btn_add_checking_screen_savings = null;
            target.btn_add_checking_screen_other = null;
            target.ll_fragment_addchecking = null;
            target.txtinplyt_add_checking_screen_routingnumber = null;
            target.edadd_checking_screen_routingnumber = null;
            target.txtinplyt_add_checking_screen_accountnumber = null;
            target.ed_add_checking_screen_accountnumber = null;
            target.ed_add_checking_screen_bankname = null;
            target.txt_add_checking_screen_bankname = null;
            target.txtinplyt_add_checking_screen_accountnickname = null;
            target.ed_add_checking_screen_accountnickname = null;
            target.tglBtn_add_checking_screen = null;
            target.btn_add_checking_screen_addaccount = null;
            target.txtinplyt_add_checking_screen_verifyaccnt = null;
            target.ed_add_checking_screen_verifyaccountno = null;
            target.llfragmentaddchecking_thirdtab = null;
            target.txt_fragmentaddchecking_thirdtab_comment = null;
            target.txt_fragmentaddchecking_titlethirdParty = null;
            target.txt_fragmentaddchecking_paybybill = null;
            target.txt_fragmentaddchecking_viewinstructions = null;
            // The kept views are non-null here because a constructed binding has assigned all
            // five, and the null-target check stops a second pass. Removing the listeners also
            // drops their captured reference to the fragment.
            leftArrowView.setOnClickListener(null);
            leftArrowView = null;
            checkingButtonView.setOnClickListener(null);
            checkingButtonView = null;
            savingsButtonView.setOnClickListener(null);
            savingsButtonView = null;
            otherButtonView.setOnClickListener(null);
            otherButtonView = null;
            addAccountButtonView.setOnClickListener(null);
            addAccountButtonView = null;
        }
    }
}
