/*
 * Connects UpdateGaragingInfoScreen's annotated fields and click handlers to the views of the
 * given root. The constructor finds each required view, casts it to the field's type and stores it
 * on the target; for clickable views it also attaches a DebouncingOnClickListener that calls the
 * matching handler. The four clicked views are kept so unbind can detach their listeners and drop
 * every reference.
 */
package com.welvavan.updateinfo.updategarginginfo;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputLayout;
import com.nissan.welvavan.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class UpdateGaragingInfoScreen_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null target marks the binding as already released.
     */
    private UpdateGaragingInfoScreen target;

    /**
     * Kept only so unbind can remove the click listeners attached in the constructor.
     */
    private View selectCityView;
    private View leftArrowView;
    private View updateBtnView;
    private View cancelBtnView;

    @UiThread
    public UpdateGaragingInfoScreen_ViewBinding(UpdateGaragingInfoScreen target, View source) {
        this.target = target;

        target.screenHeaderTv = Utils.findRequiredViewAsType(source, R.id.screen_header_tv, "field 'screenHeaderTv'", TextView.class);
        target.addressEt = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'addressEt'", EditText.class);
        target.address2Et = Utils.findRequiredViewAsType(source, R.id.et_address2, "field 'address2Et'", EditText.class);
        target.cityEt = Utils.findRequiredViewAsType(source, R.id.et_city, "field 'cityEt'", EditText.class);
        target.stateSpinner = Utils.findRequiredViewAsType(source, R.id.spinner_state, "field 'stateSpinner'", Spinner.class);
        target.zipCodeEt = Utils.findRequiredViewAsType(source, R.id.et_zipcode, "field 'zipCodeEt'", EditText.class);
        target.updateAllAccountsToggle = Utils.findRequiredViewAsType(source, R.id.toggle_btn, "field 'updateAllAccountsToggle'", Switch.class);
        View view;
        view = Utils.findRequiredView(source, R.id.cancel_btn, "field 'cancelBtn' and method 'handleCancelBtnClick'");
        target.cancelBtn = Utils.castView(view, R.id.cancel_btn, "field 'cancelBtn'", Button.class);
        cancelBtnView = view;
        // DebouncingOnClickListener ignores a click that comes right after another one, so fast
        // repeated taps cannot run the cancel handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.handleCancelBtnClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.update_btn, "field 'updateBtn' and method 'handleUpdateBtnClick'");
        target.updateBtn = Utils.castView(view, R.id.update_btn, "field 'updateBtn'", Button.class);
        updateBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.handleUpdateBtnClick();
            }
        });
        target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkBox, "field 'checkBox'", CheckBox.class);
        target.checkBoxLL = Utils.findRequiredViewAsType(source, R.id.checkBoxLL, "field 'checkBoxLL'", LinearLayout.class);
        target.til_county = Utils.findRequiredViewAsType(source, R.id.til_county, "field 'til_county'", TextInputLayout.class);
        target.til_city = Utils.findRequiredViewAsType(source, R.id.til_city, "field 'til_city'", TextInputLayout.class);
        target.et_county = Utils.findRequiredViewAsType(source, R.id.et_county, "field 'et_county'", EditText.class);
        view = Utils.findRequiredView(source, R.id.selectCityTV, "field 'selectCityTV' and method 'onSelectCityClicked'");
        target.selectCityTV = Utils.castView(view, R.id.selectCityTV, "field 'selectCityTV'", TextView.class);
        selectCityView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.onSelectCityClicked();
            }
        });
        target.progressLayout = Utils.findRequiredViewAsType(source, R.id.layout_loading_progress, "field 'progressLayout'", RelativeLayout.class);
        target.tv_update_account_lable = Utils.findRequiredViewAsType(source, R.id.tv_update_account_lable, "field 'tv_update_account_lable'", TextView.class);
        // The back arrow has no field on the target; it is looked up only to attach
        // handleLeftArrowClick.
        view = Utils.findRequiredView(source, R.id.left_arrow, "method 'handleLeftArrowClick'");
        leftArrowView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.handleLeftArrowClick();
            }
        });
    }

    @Override
    public void unbind() {
        // The null check makes a second unbind do nothing; without it the view fields, already
        // null, would throw.
        if (target == null) {
            return;
        }
        target = null;

        // Detach the click listeners registered in the constructor
        cancelBtnView.setOnClickListener(null);
        cancelBtnView = null;
        updateBtnView.setOnClickListener(null);
        updateBtnView = null;
        selectCityView.setOnClickListener(null);
        selectCityView = null;
        leftArrowView.setOnClickListener(null);
        leftArrowView = null;
    }
}
