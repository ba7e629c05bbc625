/*
 * Binds PhoneNumberUpdateScreen's layout views to its fields and connects two clickable views: the
 * back icon calls callBack and the save button calls callUpdateForUPDATESFDC. Every lookup is
 * required, so a missing id or a view of the wrong type throws IllegalStateException while
 * binding, before the screen can use any field. The two clickable views are also kept in this
 * object so unbind can detach their listeners after the screen's fields are nulled. unbind clears
 * the target first, which makes a second call fail.
 */
package com.welvavan.messageandalertscreen;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputLayout;
import com.nissan.welvavan.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PhoneNumberUpdateScreen_ViewBinding implements Unbinder {
    /**
     * Set to null in unbind and checked there, which is how a repeated unbind is detected.
     */
    private PhoneNumberUpdateScreen target;

    /**
     * Kept apart from the screen's own fields so unbind can still reach these views after those
     * fields are nulled.
     */
    private View leftImageIconView;
    private View saveButtonView;

    @UiThread
    public PhoneNumberUpdateScreen_ViewBinding(final PhoneNumberUpdateScreen target, View view) {
        this.target = target;

        // The description names both the field and the click method, so an error message shows
        // what was being bound.
        View backap = Utils.findRequiredView(view, R.id.left_image_icon, "field 'img_left_image_icon' and method 'callBack'");
        // castView checks the type and throws IllegalStateException if the view with this id is
        // not an ImageView.
        target.img_left_image_icon = Utils.castView(backap, R.id.left_image_icon, "field 'img_left_image_icon'", ImageView.class);
        leftImageIconView = backap;
        backap.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Debounced, so a fast double tap on the back icon runs callBack once.
                target.callBack();
            }
        });
        // findRequiredViewAsType does the lookup and the type check in one call and throws if
        // either fails.
        target.img_phonedetailscreen_header = Utils.findRequiredViewAsType(view, R.id.img_phonedetailscreen_header, "field 'img_phonedetailscreen_header'", ImageView.class);
        target.layoutLoadingProgress = Utils.findRequiredViewAsType(view, R.id.layout_loading_progress, "field 'layoutLoadingProgress'", RelativeLayout.class);
        target.txt_texTTitlePhoneUpdatScreenName = Utils.findRequiredViewAsType(view, R.id.texTTitlePhoneUpdatScreenName, "field 'txt_texTTitlePhoneUpdatScreenName'", TextView.class);
        target.txt_txt_get_name_act_phonescreenValue = Utils.findRequiredViewAsType(view, R.id.txt_get_name_act_phonescreen, "field 'txt_txt_get_name_act_phonescreenValue'", TextView.class);
        // The three TextInputLayouts and their EditTexts are bound through separate ids, so the
        // screen holds both the wrapper and the field inside it.
        target.txt_texTUpdatScreenNameHome = Utils.findRequiredViewAsType(view, R.id.phoneUpdatescreentxtinplythome, "field 'txt_texTUpdatScreenNameHome'", TextInputLayout.class);
        target.txt_texTUpdatScreenNameBusiness = Utils.findRequiredViewAsType(view, R.id.phoneUpdatescreentxtinplytBusiness, "field 'txt_texTUpdatScreenNameBusiness'", TextInputLayout.class);
        target.txt_texTTitlePhoneUpdatScreenMobile = Utils.findRequiredViewAsType(view, R.id.phoneUpdatescreentxtinplytMobile, "field 'txt_texTTitlePhoneUpdatScreenMobile'", TextInputLayout.class);
        target.txt_txtUpdatePhoneSwitchTitle = Utils.findRequiredViewAsType(view, R.id.txtUpdatePhoneSwitchTitle, "field 'txt_txtUpdatePhoneSwitchTitle'", TextView.class);
        target.ed_ed_UpdatScreenNameHome = Utils.findRequiredViewAsType(view, R.id.ed_UpdatScreenNameHome, "field 'ed_ed_UpdatScreenNameHome'", EditText.class);
        target.ed_ed_UpdatScreenNameBusiness = Utils.findRequiredViewAsType(view, R.id.ed_UpdatScreenNameBusiness, "field 'ed_ed_UpdatScreenNameBusiness'", EditText.class);
        target.ed_ed_UpdatScreenNameMobile = Utils.findRequiredViewAsType(view, R.id.ed_UpdatScreenNameMobile, "field 'ed_ed_UpdatScreenNameMobile'", EditText.class);
        target.chk_check_agreement_UpdatePhone = Utils.findRequiredViewAsType(view, R.id.check_agreement_UpdatePhone, "field 'chk_check_agreement_UpdatePhone'", CheckBox.class);
        target.sw_UpdatePhonValue = Utils.findRequiredViewAsType(view, R.id.swUpdatePhonValue, "field 'sw_UpdatePhonValue'", Switch.class);
        // The save button needs both a field and a click handler, so it is found once with
        // findRequiredView and then cast, the same way as the back icon.
        View obj = Utils.findRequiredView(view, R.id.activity_phoneUpdatePage_SaveButton, "field 'btn_activity_phoneUpdatePage_SaveButton' and method 'callUpdateForUPDATESFDC'");
        target.btn_activity_phoneUpdatePage_SaveButton = Utils.castView(obj, R.id.activity_phoneUpdatePage_SaveButton, "field 'btn_activity_phoneUpdatePage_SaveButton'", Button.class);
        saveButtonView = obj;
        obj.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Debounced like the back icon, so a quick double tap triggers one update call.
                target.callUpdateForUPDATESFDC();
            }
        });
    }

    /**
     * Nulls every bound field and removes the two click listeners. A second call throws.
     */
    @Override
    @CallSuper
    public void unbind() {
        PhoneNumberUpdateScreen target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the reference before touching the fields means that even a failure below leaves
        // the binding marked as cleared.
        this.target = null;

        target.img_left_image_icon = null;
        target.img_phonedetailscreen_header = null;
        target.layoutLoadingProgress = null;
        target.txt_texTTitlePhoneUpdatScreenName = null;
        target.txt_txt_get_name_act_phonescreenValue = null;
        target.txt_texTUpdatScreenNameHome = null;
        target.txt_texTUpdatScreenNameBusiness = null;
        target.txt_texTTitlePhoneUpdatScreenMobile = null;
        target.txt_txtUpdatePhoneSwitchTitle = null;
        target.ed_ed_UpdatScreenNameHome = null;
        target.ed_ed_UpdatScreenNameBusiness = null;
        target.ed_ed_UpdatScreenNameMobile = null;
        target.chk_check_agreement_UpdatePhone = null;
        target.sw_UpdatePhonValue = null;
        target.btn_activity_phoneUpdatePage_SaveButton = null;

        // Listeners are removed through the kept views, because the screen's button fields are
        // already null at this point.
        leftImageIconView.setOnClickListener(null);
        leftImageIconView = null;
        saveButtonView.setOnClickListener(null);
        saveButtonView = null;
    }
}
