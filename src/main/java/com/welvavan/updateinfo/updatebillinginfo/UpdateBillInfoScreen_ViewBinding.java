/*
 * Connects the views of UpdateBillInfoScreen to its fields and routes clicks on the cancel, update
 * and back-arrow views to its handler methods. The constructor looks up each view by id inside the
 * given source view. It keeps the three clickable views in their own fields, so that unbind can
 * detach their listeners after it has nulled the screen's fields.
 */
package com.welvavan.updateinfo.updatebillinginfo;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.nissan.welvavan.R;

public class UpdateBillInfoScreen_ViewBinding implements Unbinder {
    /**
     * Holds the bound screen until unbind. A null value marks the bindings as already cleared.
     */
    private UpdateBillInfoScreen screen;

    private View cancelBtnView;

    private View updateBtnView;

    private View leftArrowView;

    @UiThread
    public UpdateBillInfoScreen_ViewBinding(UpdateBillInfoScreen target, View source) {
        this.screen = target;

        // Each lookup fails with the quoted description if the id is missing from the source view
        // or has a different type.
        target.screenHeaderTv = Utils.findRequiredViewAsType(source, R.id.screen_header_tv, "field 'screenHeaderTv'",TextView.class);
        target.addressEt = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'addressEt'",EditText.class);
        target.address2Et = Utils.findRequiredViewAsType(source, R.id.et_address2, "field 'address2Et'",EditText.class);
        target.cityEt = Utils.findRequiredViewAsType(source, R.id.et_city, "field 'cityEt'",EditText.class);
        target.stateSpinner = Utils.findRequiredViewAsType(source, R.id.spinner_state, "field 'stateSpinner'",Spinner.class);
        target.zipCodeEt = Utils.findRequiredViewAsType(source, R.id.et_zipcode, "field 'zipCodeEt'",EditText.class);
        // Cancel and update are looked up as plain views and then cast, because the same view
        // serves both as a field and as the click source.
        View view = Utils.findRequiredView(source, R.id.cancel_btn, "field 'cancelBtn' and method 'handleCancelBtnClick'");
        target.cancelBtn = Utils.castView(view, R.id.cancel_btn, "field 'cancelBtn'",Button.class);
        cancelBtnView = view;
        // The debouncing listener ignores a repeat click delivered in quick succession, so a
        // double tap runs the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View clicked) {
                target.handleCancelBtnClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.update_btn, "field 'updateBtn' and method 'handleUpdateBtnClick'");
        target.updateBtn = Utils.castView(view, R.id.update_btn, "field 'updateBtn'",Button.class);
        updateBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View clicked) {
                target.handleUpdateBtnClick();
            }
        });
        target.updateAllAccountsToggle = Utils.findRequiredViewAsType(source, R.id.toggle_btn, "field 'updateAllAccountsToggle'",Switch.class);
        target.checkBoxLL = Utils.findRequiredViewAsType(source, R.id.checkBoxLL, "field 'checkBoxLL'",LinearLayout.class);
        target.til_county = Utils.findRequiredViewAsType(source, R.id.til_county, "field 'til_county'",TextInputLayout.class);
        target.et_county = Utils.findRequiredViewAsType(source, R.id.et_county, "field 'et_county'",EditText.class);
        target.progressLayout = Utils.findRequiredViewAsType(source, R.id.layout_loading_progress, "field 'progressLayout'",RelativeLayout.class);
        target.updatelayout = Utils.findRequiredViewAsType(source, R.id.update_layout, "field 'updatelayout'",LinearLayout.class);
        target.tv_update_account_lable = Utils.findRequiredViewAsType(source, R.id.tv_update_account_lable, "field 'tv_update_account_lable'",TextView.class);
        target.selectCityTV = Utils.findRequiredViewAsType(source, R.id.selectCityTV, "field 'selectCityTV'",TextView.class);

        // The back arrow has no field on the screen; it is bound only for its click handler.
        view = Utils.findRequiredView(source, R.id.left_arrow, "method 'handleLeftArrowClick'");
        leftArrowView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View clicked) {
                target.handleLeftArrowClick();
            }
        });
    }

    /**
     * Nulls every bound field and removes the three click listeners. A second call throws.
     */
    @Override
    @CallSuper
    public void unbind() {
        UpdateBillInfoScreen target = this.screen;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The screen reference is cleared before the fields, so any later call hits the guard
        // above.
        this.screen = null;

        target.screenHeaderTv = null;
        target.addressEt = null;
        target.address2Et = null;
        target.cityEt = null;
        target.stateSpinner = null;
        target.zipCodeEt = null;
        target.cancelBtn = null;
        target.updateBtn = null;
        target.updateAllAccountsToggle = null;
        target.checkBoxLL = null;
        target.til_county = null;
        target.et_county = null;
        target.progressLayout = null;
        target.updatelayout = null;
        target.tv_update_account_lable = null;
        target.selectCityTV = null;

        // The listeners are removed through the stored views, because the screen's own button
        // fields were nulled above and the back arrow never had one.
        cancelBtnView.setOnClickListener(null);
        cancelBtnView = null;
        updateBtnView.setOnClickListener(null);
        updateBtnView = null;
        leftArrowView.setOnClickListener(null);
        leftArrowView = null;
    }
}
