/*
 * Lets the user confirm deleting their profile. On delete, it builds a request from session values
 * and config lookups and hands it to DeleteProfilePresenter, which reports back through the
 * DeleteProfileView methods: showError on failure or navigateToDeleteConfirmation on success.
 * onCreate order matters. setupTypeface must come before bindViews, which reads the lateinit
 * headlineTypeface. Views must be bound before listeners are attached. The presenter must exist
 * before the delete button can be tapped. The back arrow and cancel simply go back.
 */
package com.welvavan.deleteprofile

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.view.ContextThemeWrapper
import app.config.AppConfig
import app.crypto.ConfigLookup
import app.login.UserDetails
import app.profile.DeleteProfilePresenter
import app.profile.DeleteProfileView
import app.sales.DeleteProfileRequest
import app.session.SessionStore
import app.session2.SessionActivity
import com.nissan.welvavan.R
import com.welvavan.tools.TypeFacedTextView
import java.text.SimpleDateFormat
import java.util.Date

class DeleteProfileActivity : SessionActivity(), DeleteProfileView {

    /**
     * Both values are read from SessionStore once, when the activity object is constructed, not on
     * each delete; userName holds the session's refreshToken.
     */
    private val userName: String     = SessionStore.getInstance().refreshToken
    private val userId: String       = SessionStore.getInstance().activityId
    private var loadingState         = UserDetails()
    /**
     * One request object is kept and mutated in place by buildDeleteRequest, so each tap
     * overwrites the fields of the same instance.
     */
    private var deleteRequest        = DeleteProfileRequest()

    lateinit var headlineTypeface: Typeface

    lateinit var presentor: DeleteProfilePresenter

    lateinit var screen_header_tv: TextView
    lateinit var txt_one: TypeFacedTextView
    lateinit var btndeleteprofle: TypeFacedTextView
    lateinit var btncancel: TypeFacedTextView
    lateinit var warningimg: ImageView
    lateinit var left_arrow: ImageView

    /**
     * Button handler shaped like DialogInterface.OnClickListener that leaves the screen through
     * onBackPressed and then dismisses the dialog.
     */
    private val dismissListener: (DialogInterface, Int) -> Unit = {
            dialog: DialogInterface, _: Int ->
        this@DeleteProfileActivity.onBackPressed()
        dialog.dismiss()
    }

    /**
     * Presenter errors are shown in a blocking alert whose OK only dismisses it, so the user stays
     * on this screen and can retry.
     */
    override fun showError(message: String?) {
        showAlertDialog(message)
    }


    /**
     * Fills the request from AppConfig labels and session data; recordTypeId is resolved by
     * passing a config key through ConfigLookup.lookup.
     */
    private fun buildDeleteRequest(): DeleteProfileRequest {
        return deleteRequest.apply {
            subject = AppConfig.deleteProfileLabel
            status = AppConfig.newLabel
            // uniqueId is userName with today's date appended, and userHashId reuses the same
            // userName.
            uniqueId = withTodayDate(userName)
            suppliedEmail = SessionStore.getInstance().email
            // With an appVersion of 1.0 the description reads "Delete User profile - 1.0".
            description = "Delete User profile - ${SessionStore.getInstance().appVersion}"
            userHashId = userName
            recordTypeId = ConfigLookup.lookup(AppConfig.statusCode36)
            origin = AppConfig.appLabel
        }
    }

    /**
     * The confirmation screen is started on top of this one; this activity is not finished here.
     */
    override fun navigateToDeleteConfirmation() {
        startActivity(Intent(this, DeleteConfirmation::class.java))
    }

    private fun initPresenter() {
        presentor = DeleteProfilePresenter(this, this)
    }

    /**
     * The font is loaded from the APK assets, and headlineTypeface must be set before bindViews
     * applies it.
     */
    private fun setupTypeface() {
        val typeface = Typeface.createFromAsset(assets,
                "fonts/Nissan_Brand_Regular_master_rev_one.otf")
        headlineTypeface = typeface
    }

      private fun setupClickListeners() {
        btndeleteprofle.setOnClickListener {

            // Each tap builds the request afresh so the date and session email are current at that
            // moment.
            presentor.deleteProfile(buildDeleteRequest())
        }

          left_arrow.setOnClickListener {
              onBackPressed()
          }

          btncancel.setOnClickListener {
              onBackPressed()
          }
   }


    /**
     * Binds views, sets the header and warning content, and applies the button backgrounds and
     * headline font; Html.fromHtml renders markup held in the string resource.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    private fun bindViews() {
             btndeleteprofle = findViewById<View>(R.id.btndeleteprofle) as TypeFacedTextView
             warningimg = findViewById<View>(R.id.warningimg) as ImageView
             txt_one = findViewById<View>(R.id.txt_one) as TypeFacedTextView
             screen_header_tv = findViewById<View>(R.id.screen_header_tv) as TextView
             left_arrow = findViewById<View>(R.id.left_arrow) as ImageView
             btncancel = findViewById<View>(R.id.btncancel) as TypeFacedTextView

             screen_header_tv.text = getString(R.string.delete_profile)
             txt_one.text = Html.fromHtml(getString(R.string.nissan_delete_profile))
             warningimg.setImageDrawable(getDrawable(R.drawable.ic_warning_nissan))
             btndeleteprofle.background = getDrawable(R.drawable.enable_button_round_corner_bg)
             btncancel.background = getDrawable(R.drawable.button_red_border_color)
             screen_header_tv.typeface = headlineTypeface
             txt_one.typeface =  headlineTypeface
    }


     private fun withTodayDate(prefix: String): String {
           // SimpleDateFormat uses the device's default locale and time zone. dd pads the day but
           // M does not pad the month, so on the ninth day of the third month the suffix starts
           // with "09/3/" followed by the four-digit year.
           val dateFormat = SimpleDateFormat("dd/M/yyyy")
             val currentDate = dateFormat.format(Date())
            return prefix + currentDate
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_delete_profile)
        setupTypeface()
        bindViews()
        initPresenter()
        setupClickListeners()
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    fun showAlertDialog(message: String?) {
        // The builder is wrapped in a ContextThemeWrapper so the dialog takes MyAlertDialogTheme,
        // and setCancelable(false) stops back or outside taps from closing it.
        val alertDialogBuilder = AlertDialog.Builder(ContextThemeWrapper(this, R.style.MyAlertDialogTheme))
        alertDialogBuilder.setMessage(message)
        alertDialogBuilder.setCancelable(false)
        alertDialogBuilder.setPositiveButton("OK") { di, _ ->
            di.dismiss()
        }
        val mAlertDialog: Dialog = alertDialogBuilder.create()
        mAlertDialog.show()
    }

}
