/*
 * Shows six profile badges for one account. All start off and are then lit from the account JSON
 * in the intent, session values, and a profile fetched through ProfileBadgePresenter. onCreate
 * parses the account and, unless a payoff is scheduled, copies a matching address's phone numbers
 * into AppConfig fields that isObligorEligible reads later. The presenter is created last in
 * onCreate, and onResume requests the profile on every resume. The presenter answers through
 * onProfileLoaded or onError. Row taps are routed by view id to the payment, phone-update or
 * alerts screens or to a dialog, passing the account as Gson JSON.
 */
package com.welvavan.profilebadge

import app.account.AccountDetails
import android.app.AlertDialog
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.ContextThemeWrapper
import badge.ProfileBadgePresenter
import badge.ProfileBadgeView
import com.google.gson.Gson
import com.nissan.welvavan.R
import com.welvavan.makepayment.MakePaymentScreen
import com.welvavan.messageandalertscreen.MessageAndAlertActivity
import com.welvavan.messageandalertscreen.PhoneNumberUpdateScreen
import app.config.AppConfig
import app.databinding.ProfileBadgesBinding
import app.model.account.UserProfile
import app.session.SessionStore
import app.crypto.ConfigSetter
import java.util.Locale

class ProfileBadgesActivity : AppCompatActivity(), View.OnClickListener, ProfileBadgeView {
    private var binding: ProfileBadgesBinding? = null
    private var accountData: AccountDetails? = null
    private var accountNumber: String? = null
    private var presenter: ProfileBadgePresenter? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ProfileBadgesBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        binding?.titleLayout?.screenHeaderText?.text = "PROFILE BADGE"
        // Badges are reset before any data arrives, so until the profile loads every badge shows
        // off.
        resetBadges()
        parseAccountData()
        applyTypefaces()
        bindClickListeners()
        // onResume runs after onCreate, so the presenter exists by the time requestProfileData
        // uses it.
        presenter = ProfileBadgePresenter(this, this)
    }

    override fun onResume() {
        super.onResume()
        // The refresh token serves as the hash id, and the activity id is the user token, replaced
        // by "" when null.
        val hashId = SessionStore.getInstance().refreshToken
        val userToken = SessionStore.getInstance().activityId
        requestProfileData(hashId, userToken ?: "")
    }

    private fun parseAccountData() {
        val bundle = intent.extras
        // The account is read only when the account-list extra is present; otherwise accountData
        // stays null.
        if (bundle != null && intent.hasExtra(AppConfig.navDashboardAccountList)) {
            accountNumber = intent.getStringExtra(AppConfig.navDashboardAccountList)
            val accountJson = intent.getStringExtra(AppConfig.accountDataObjectKey)
            accountData = Gson().fromJson(accountJson, AccountDetails::class.java)
        }
        if (!AppConfig.isPayoffScheduled) {
            // Each address is checked, and a later match overwrites an earlier one, so the last
            // matching address supplies the numbers. A match is a Primary address with an Obligor
            // contact, or a Co-obligor address with a Co-Obligor contact, compared
            // case-insensitively.
            for (i in accountData!!.addressDetails!!.indices) {
                if ((accountData!!.addressDetails!![i].addressType.equals("Primary", ignoreCase = true)
                            && accountData!!.contactType.equals("Obligor", ignoreCase = true)) || ((accountData!!.addressDetails!![i].addressType.equals("Co-obligor", ignoreCase = true)
                            && accountData!!.contactType.equals("Co-Obligor", ignoreCase = true)))
                ) {
                    // Mapping: home number to pendingEditField, work number to pendingAmountField,
                    // mobile number to pendingSettingsField.
                    AppConfig.pendingEditField =
                        accountData!!.addressDetails!![i].homePhoneNum
                    AppConfig.pendingAmountField =
                        accountData!!.addressDetails!![i].workPhoneNum
                    AppConfig.pendingSettingsField =
                        accountData!!.addressDetails!![i].mobilePhoneNum
                }
            }
        }
    }

    private fun requestProfileData(hashId: String?, userToken: String?) {
        // Calling toString after the safe call yields the text "null" when accountData or its
        // number is null.
        presenter!!.loadProfile(hashId!!, userToken!!, accountData?.accountNumber.toString())
    }

    private fun resetBadges() {
        binding?.registerVehicleIcon?.setImageResource(R.drawable.badge_off)
        binding?.goPaperlessIcon?.setImageResource(R.drawable.badge_off)
        binding?.scheduleRecurringIcon?.setImageResource(R.drawable.badge_off)
        binding?.contactInfoIcon?.setImageResource(R.drawable.badge_off)
        binding?.emailPreferencesIcon?.setImageResource(R.drawable.badge_off)
        binding?.textPreferencesIcon?.setImageResource(R.drawable.badge_off)
    }

    private fun bindClickListeners() {
        // One listener, the activity, serves all six rows and the back arrow, and onClick tells
        // them apart by id.
        binding?.registerVehicleLayout?.setOnClickListener(this)
        binding?.goPaperlessLayout?.setOnClickListener(this)
        binding?.scheduleRecurringLayout?.setOnClickListener(this)
        binding?.contactInfoLayout?.setOnClickListener(this)
        binding?.emailPreferencesLayout?.setOnClickListener(this)
        binding?.textPreferencesLayout?.setOnClickListener(this)
        binding?.titleLayout?.leftArrow?.setOnClickListener(this)
    }

    private fun applyTypefaces() {
        Typeface.createFromAsset(
            assets,
            "fonts/Nissan_Brand_Bold_master_rev_one.otf"
        )
        // The regular face is applied to the header and all six row labels.
        val iconFont = Typeface.createFromAsset(
            assets,
            "fonts/Nissan_Brand_Regular_master_rev_one.otf"
        )
        binding?.titleLayout?.screenHeaderText?.typeface = iconFont
        binding?.tvRegisterVehicleAcc?.typeface = iconFont
        binding?.tvGoPaperless?.typeface = iconFont
        binding?.tvScheduleRecurringPayment?.typeface = iconFont
        binding?.tvContactInfo?.typeface = iconFont
        binding?.tvEmailPreferences?.typeface = iconFont
        binding?.tvTextPreferences?.typeface = iconFont
    }

    override fun onClick(v: View?) {
        val id = v?.id
        if (id == R.id.layout_schedule_recurring_payment) {
            // A payment source code starting with "R" means the badge is already earned
            if (!TextUtils.isEmpty(SessionStore.getInstance().deviceToken) && SessionStore.getInstance().deviceToken.substring(
                    0,
                    1
                ) == "R"
            ) {
                return
            }
            // The flag is set before the payment screen starts, so that screen can read it.
            AppConfig.isBiometricEnabled = true
            launchMakePayment()
        } else if (id == R.id.layout_go_paperless) {
            // When paperless access already holds, the tap does nothing.
            if (!hasPaperlessAccess()) {
                showDialog(getString(R.string.go_paperless_msg))
            }
        } else if (id == R.id.layout_contact_info) {
            launchPhoneNumberUpdate()
        } else if (id == R.id.layout_email_preferences || id == R.id.layout_text_preferences) {
            // Email and text preference rows open the same alerts screen on its ALERT tab.
            launchMessageAlerts("messagealert")
        } else if (id == R.id.left_arrow) {
            finish()
        }
    }

    override fun onProfileLoaded(userProfileResponseObject: UserProfile) {
        ConfigSetter.apply("Hello: navigateToProfileBadge", Gson().toJson(userProfileResponseObject))
        // The register-vehicle badge is lit whenever a profile loads, with no condition.
        binding?.registerVehicleIcon?.setImageResource(R.drawable.badge_on)
        if (hasPaperlessAccess()) {
            binding?.goPaperlessIcon?.setImageResource(R.drawable.badge_on)
        } else {
            binding?.goPaperlessIcon?.setImageResource(R.drawable.badge_off)
        }
        // Same first-character "R" test as in onClick; an empty token keeps the badge off.
        if (SessionStore.getInstance().deviceToken.length > 0 &&
            SessionStore.getInstance().deviceToken.substring(0, 1) == "R"
        ) {
            binding?.scheduleRecurringIcon?.setImageResource(R.drawable.badge_on)
        } else {
            binding?.scheduleRecurringIcon?.setImageResource(R.drawable.badge_off)
        }
        if (isObligorEligible) {
            binding?.contactInfoIcon?.setImageResource(R.drawable.badge_on)
            // Earned rows are disabled so further taps are ignored; the paperless and recurring
            // rows stay enabled.
            binding?.contactInfoLayout?.isEnabled = false
        } else {
            binding?.contactInfoIcon?.setImageResource(R.drawable.badge_off)
        }
        // Any one of the four email flags equal to exactly "true" lights the badge. The comparison
        // is case-sensitive, and null counts as off.
        if ("true" == userProfileResponseObject.optinEmailStatement || "true" == userProfileResponseObject.paymentReminderMails
            || "true" == userProfileResponseObject.notifyEmailPaymentReceived || "true" == userProfileResponseObject.pastDueNotification
        ) {
            binding?.emailPreferencesIcon?.setImageResource(R.drawable.badge_on)
            binding?.emailPreferencesLayout?.isEnabled = false
        } else {
            binding?.emailPreferencesIcon?.setImageResource(R.drawable.badge_off)
        }
        if ("true" == userProfileResponseObject.optinEmailStatementText || "true" == userProfileResponseObject.paymentReminderText
            || "true" == userProfileResponseObject.notifyTextPaymentReceived || "true" == userProfileResponseObject.pastDueNotificationText
        ) {
            binding?.textPreferencesIcon?.setImageResource(R.drawable.badge_on)
            binding?.textPreferencesLayout?.isEnabled = false
        } else {
            binding?.textPreferencesIcon?.setImageResource(R.drawable.badge_off)
        }
    }

    /**
     * True when some address passes the same obligor/co-obligor match as parseAccountData and at
     * least one of the three copied phone fields is non-empty. For example, a Primary address with
     * an Obligor contact and only a mobile number set gives true.
     */
    private val isObligorEligible: Boolean
        get() {
            val accountDetailsObj = accountData
            for (i in accountDetailsObj!!.addressDetails !!.indices) {
                if (((accountDetailsObj.addressDetails!![i].addressType.equals("Primary", ignoreCase = true) &&
                            accountDetailsObj.contactType?.uppercase(Locale.ROOT)
                                .equals("Obligor", ignoreCase = true)) ||
                            ((accountDetailsObj.addressDetails!![i].addressType.equals("Co-obligor", ignoreCase = true) &&
                                        accountDetailsObj.contactType?.uppercase(Locale.ROOT)
                                            .equals("Co-Obligor", ignoreCase = true))))
                    && (!TextUtils.isEmpty(AppConfig.pendingEditField)
                            || !TextUtils.isEmpty(AppConfig.pendingSettingsField)
                            || !TextUtils.isEmpty(AppConfig.pendingAmountField))
                ) {
                    return true
                }
            }
            return false
        }

    /**
     * For a 10-character account number, access holds when goPaperFlag ends with "E" or the
     * contact is a co-obligor. For example, flag "1E" with an obligor gives true, and flag "1"
     * with an obligor gives false. Other accounts go by flag: "B" in any case or "0" is true, "2"
     * only for co-obligors, "5" only for obligors, anything else false.
     */
    private fun hasPaperlessAccess(): Boolean {
        val accountDetailsObj = accountData
        if (accountDetailsObj!!.accountNumber !!.length == 10) {
            // A null flag makes this true, so only a co-obligor passes the 10-character branch.
            val hasEcode = accountDetailsObj.goPaperFlag?.endsWith("E") != true
            val isCoObligeo = accountDetailsObj.contactType.equals("CO-OBLIGOR", ignoreCase = true)
            return !hasEcode || isCoObligeo
        } else if (accountDetailsObj.goPaperFlag.equals("B", ignoreCase = true)) {
            return true
        } else if (accountDetailsObj.goPaperFlag == "0") {
            return true
        } else if (accountDetailsObj.goPaperFlag == "2") {
            return accountDetailsObj.contactType.equals("CO-OBLIGOR", ignoreCase = true)
        } else {
            return if (accountDetailsObj.goPaperFlag == "5") {
                accountDetailsObj.contactType.equals("OBLIGOR", ignoreCase = true)
            } else {
                false
            }
        }
    }

    private fun launchMakePayment() {
        val navMakePayment = Intent(this, MakePaymentScreen::class.java)
        // The payment screen receives the account JSON and the refresh token under the hash-id
        // key.
        navMakePayment.putExtra(
            AppConfig.navPaymentAccntDataObj,
            Gson().toJson(
                accountData
            )
        )
        navMakePayment.putExtra(
            AppConfig.hashIdKey,
            SessionStore.getInstance().refreshToken
        )
        startActivity(navMakePayment)
    }

    private fun launchMessageAlerts(mAlertType: String?) {
        val gson = Gson()
        val accountJson = gson.toJson(accountData)
        val intent = Intent(this, MessageAndAlertActivity::class.java)
        // The alerts screen gets the account JSON, the refresh token, the ALERT tab, and the
        // account number.
        intent.putExtra("EDITPAYMENT_GETPAYMENT", accountJson)
        intent.putExtra(
            AppConfig.hashIdKey,
            SessionStore.getInstance().refreshToken
        )
        intent.putExtra("TABSELECTED", "ALERT")
        intent.putExtra("VEHACCNUM", accountData?.accountNumber)
        startActivity(intent)
    }

    private fun launchPhoneNumberUpdate() {
        val navAddPhone = Intent(this, PhoneNumberUpdateScreen::class.java)
        navAddPhone.putExtra(AppConfig.navActivityScreenAccountData, Gson().toJson(accountData))
        // The caller is marked "ProfileScreen", and the activity id is passed under the SSN key.
        navAddPhone.putExtra(AppConfig.phoneUpdateRequestFrom, "ProfileScreen")
        navAddPhone.putExtra(AppConfig.userSsnKey, SessionStore.getInstance().activityId)
        startActivity(navAddPhone)
    }

    override fun onError(o: Any?, error: String) {
        // The presenter's error text is shown as is, and the first argument is not used.
        showDialog(error)
    }

    fun showDialog(message: String?) {
        val builder = AlertDialog.Builder(
            ContextThemeWrapper(
                this@ProfileBadgesActivity, R.style.MyAlertDialogTheme
            )
        )
        builder.setMessage(message)
        // The dialog cannot be cancelled, so only OK dismisses it.
        builder.setCancelable(false)
        builder.setPositiveButton("OK") { dialog, which -> dialog.dismiss() }
        val alert = builder.create()
        alert.show()
    }
}
