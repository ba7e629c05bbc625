/*
 * Shows one message-center entry whose details arrive as JSON in the launching intent, and lets
 * the user delete it or go back to the messages list. onCreate binds the views, styles them and
 * reads the extras, then asks MessageDetailsPresenter for the full message. The presenter answers
 * through the MessageDetailsView callbacks, and onMessageLoaded renders an email record into the
 * header texts and a WebView. Delete builds a key request from the same intent data. Back, the
 * arrow and a 200 code in navigateToMessages relaunch MessageAndAlertActivity with the account
 * JSON taken from the intent, so readIntentExtras must have filled messageDetail and paymentDetail
 * before these paths run.
 */
package com.welvavan.messagedetails;

import app.account.AccountDetails;
import app.config.AppConfig;
import app.message2.Message;
import app.session.SessionStore;
import app.session2.SessionActivity;
import api.model.MessageCenterDetail;
import api.model.MessageCenterKey;
import api.model.MessageCenterKeysRequest;
import messagedetail.MessageDetailsPresenter;
import messagedetail.MessageDetailsView;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.ContextThemeWrapper;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.nissan.welvavan.R;
import com.welvavan.messageandalertscreen.MessageAndAlertActivity;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class MessageDetailsActivity extends SessionActivity implements MessageDetailsView {
    /**
     * Created in onCreate after the intent is read; loading, reloading and deleting all go through
     * it, so it must exist before loadMessageDetails runs.
     */
    MessageDetailsPresenter presenter14;
    /**
     * Deserialized from the MESSAGECENTERDETAIL extra and supplies the user id and message-center
     * key for loading and deleting; it stays null when the activity starts without extras.
     */
    private MessageCenterDetail messageDetail;
    /**
     * Account JSON from the intent, serialized again by navigateToMessages so the messages screen
     * receives the same data.
     */
    AccountDetails paymentDetail;
    Context context;
    /**
     * Every loaded message is appended here, and rendering uses only the first entry.
     */
    List<Message> messages = new ArrayList<>();
    private String detailKey;
    /**
     * Session value read in onCreate and parsed by getStoredDate as the reference date for the
     * expiry countdown.
     */
    private String storedDate;


    @BindView(R.id.left_arrow)
    ImageView img_left_arrow;
    @BindView(R.id.progress_loading)
    ProgressBar progress_loading;
    @BindView(R.id.layout_loading_progress)
    RelativeLayout layout_loading_progress;
    @BindView(R.id.screen_header_tv)
    TextView screen_header_tv;
    @BindView(R.id.dateMessageDetails)
    TextView dateMessageDetails;
    @BindView(R.id.primaryTextMessageDetails)
    TextView primaryTextMessageDetails;
    @BindView(R.id.secTextMessageDetails)
    TextView secTextMessageDetails;
    @BindView(R.id.detailMessageMessageDetails)
    WebView webViewdetailMessageMessageDetails;
    @BindView(R.id.noteMessageDetails)
    TextView noteMessageDetails;
    @BindView(R.id.deleteButtonMessageDetails)
    Button deleteButtonMessageDetails;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView must come before ButterKnife.bind, and bind before applyFonts, because
        // the bound fields stay null until the layout is inflated and bound.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_details);
        this.context = this;
        ButterKnife.bind(this);

        applyFonts();
        storedDate = SessionStore.getInstance().getPhone();
        // The intent is read first so that messageDetail is available, and the presenter is built
        // next because the load call below uses it.
        readIntentExtras();

        presenter14 = new MessageDetailsPresenter(this, this);

        loadMessageDetails();
    }


    private void showEmailMessage(Message message) {

        // Only records whose type equals Email, ignoring case, are rendered; any other type leaves
        // the screen as it is.
        if (message != null && message.getMessageRecordType().equalsIgnoreCase("Email")) {
            primaryTextMessageDetails.setText("" + message.getEmailSubject().toString().trim());
            // Built-in zoom, a wide viewport, overview mode and an initial scale of 1 percent
            // together open the HTML zoomed out to fit the screen width, with pinch zoom still
            // available.
            webViewdetailMessageMessageDetails.getSettings().setBuiltInZoomControls(true);
            webViewdetailMessageMessageDetails.setInitialScale(1);
            webViewdetailMessageMessageDetails.getSettings().setUseWideViewPort(true);
            webViewdetailMessageMessageDetails.getSettings().setLoadWithOverviewMode(true);
            webViewdetailMessageMessageDetails.getSettings().setLoadsImagesAutomatically(true);
            webViewdetailMessageMessageDetails.getSettings().setJavaScriptEnabled(true);
            // show the spinner until the page has loaded
            layout_loading_progress.setVisibility(View.VISIBLE);
            progress_loading.setMax(100);
            progress_loading.setProgress(1);
            // With a null base URL the HTML is loaded as inline data, so relative links and image
            // paths in the email have no base to resolve against.
            webViewdetailMessageMessageDetails.loadDataWithBaseURL(null, message.getMessageEmailContent(), "text/html; charset=utf-8", "UTF-8", null);
            webViewdetailMessageMessageDetails.setWebViewClient(new WebViewClient() {
                public void onPageFinished(WebView view, String url) {
                    // hide loading message
                    layout_loading_progress.setVisibility(View.GONE);
                    progress_loading.setVisibility(View.GONE);
                }
            });

            // The header date shows only the MM/dd/yy part of the creation timestamp.
            dateMessageDetails.setText("" + formatDate(message.getMessageCreatedDateTime()));
            noteMessageDetails.setText("");
            // days is the number of whole days from the message's creation time to the stored
            // date, truncated toward zero, and diff is 45 minus that. The label is set only when
            // diff is below 8. A message created 40 days before the stored date gives days 40 and
            // diff 5, so the label reads Expires in 5 Days. At 30 days diff is 15 and the label is
            // left unchanged.
            Date d1 = getStoredDate();
            Date d2 = parseDateTime(message.getMessageCreatedDateTime().toString());
            long different = d1.getTime() - d2.getTime();
            long days = TimeUnit.DAYS.convert(different, TimeUnit.MILLISECONDS);
            long diff = 45 - days;
            if (diff < 8) {
                secTextMessageDetails.setText("Expires in " + diff + " Days");
            }
        }
    }

    /**
     * Parses storedDate with AppConfig.parseDate and passes it through a Calendar, whose getTime
     * returns a Date holding the same instant.
     */
    public Date getStoredDate() {

        SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yy");
        Date myDate = AppConfig.parseDate(storedDate);
        Calendar c = Calendar.getInstance();
        //Setting the date to the given date
        c.setTime(myDate);
        Date currentDate = c.getTime();
        return currentDate;
    }


    /**
     * Parses a timestamp in the pattern yyyy-MM-dd HH:mm:ss.S in the default time zone; on a
     * ParseException it prints the stack trace and returns null.
     */
    public Date parseDateTime(String dateTime) {
        Date date = null;
        try {
            DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.S");
            date = formatter.parse(dateTime);

            Calendar c = Calendar.getInstance();
            //Setting the date to the given date
            c.setTime(date);

            date = c.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * Requests the full message only when intent data exists and its record type is Email,
     * ignoring case; otherwise nothing is loaded and the views keep their layout defaults.
     */
    private void loadMessageDetails() {
        MessageCenterDetail item = messageDetail;
        if (item != null && item.getMsgRecordType().equalsIgnoreCase("Email")) {
            presenter14.loadMessageDetail(messageDetail.getUserId(), messageDetail.getMsgCenterKey(), AppConfig.channelType);
        }
    }

    /**
     * The extras are read only when the intent carries a bundle; without one, messageDetail,
     * paymentDetail and detailKey stay null.
     */
    private void readIntentExtras() {
        if (getIntent().getExtras() != null) {
            String alertSers = getIntent().getStringExtra("MESSAGECENTERDETAIL");
            messageDetail = new Gson().fromJson(alertSers, MessageCenterDetail.class);
            String payments = getIntent().getStringExtra(AppConfig.navActivityScreenAccountData);
            detailKey = getIntent().getStringExtra(AppConfig.userSsnKey);
            paymentDetail = new Gson().fromJson(payments, AccountDetails.class);

        }
    }

    /**
     * Builds a one-element key list for the message on screen; the setters replace the empty
     * strings passed to the constructor.
     */
    private List<MessageCenterKey> buildDeleteList() {
        List<MessageCenterKey> deleteList = new ArrayList<>();
        MessageCenterKey item = new MessageCenterKey("", "");
        item.setMessageCenterKey(messageDetail.getMsgCenterKey());
        item.setUserId(messageDetail.getUserId());
        deleteList.add(item);
        return deleteList;
    }


    /**
     * Reformats a timestamp from yyyy-MM-dd HH:mm:ss.S to MM/dd/yy, keeping only the date part; an
     * unparseable input is printed and yields null.
     */
    public String formatDate(String date) {
        String convertedDate = null;
        SimpleDateFormat format1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.S");
        try {
            Date date1 = format1.parse(date);
            SimpleDateFormat format2 = new SimpleDateFormat("MM/dd/yy");
            convertedDate = format2.format(date1);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return convertedDate;
    }


    /**
     * Loads the bold and regular font assets on every call and applies them to the bound views, so
     * it must run after ButterKnife.bind; it also colors the delete button and sets the header
     * title.
     */
    public void applyFonts() {
        Typeface boldTypeface = Typeface.createFromAsset(getAssets(), "fonts/Nissan_Brand_Bold_master_rev_one.otf");
        Typeface regularTypeface = Typeface.createFromAsset(getAssets(), "fonts/Nissan_Brand_Regular_master_rev_one.otf");
        deleteButtonMessageDetails.setBackgroundColor(getResources().getColor(R.color.splash_bg_color));
        screen_header_tv.setTypeface(boldTypeface, Typeface.BOLD);
        dateMessageDetails.setTypeface(regularTypeface);
        primaryTextMessageDetails.setTypeface(boldTypeface);
        secTextMessageDetails.setTypeface(regularTypeface);
        deleteButtonMessageDetails.setTypeface(regularTypeface);
        noteMessageDetails.setTypeface(regularTypeface);
        secTextMessageDetails.setTypeface(regularTypeface);
        screen_header_tv.setText(getString(R.string.alertsettingtitle));
    }

    /**
     * Shows the loading overlay; hideLoading hides it again.
     */
    @Override
    public void showMessage(String message) {
        layout_loading_progress.setVisibility(View.VISIBLE);
    }


    /**
     * The dialog cannot be cancelled, so its positive button is the only way out, and that button
     * dismisses it and finishes the activity. Any exception while building or showing it is caught
     * and printed.
     */
    @Override
    public void showDialog(String title, String message, String positiveButtonText) {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(this, R.style.MyAlertDialogTheme));
            builder.setMessage(message);
            builder.setCancelable(false);

            builder.setPositiveButton(positiveButtonText, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    finish();
                }
            });

            AlertDialog alert = builder.create();
            alert.show();

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Sends a delete request for the message on screen, keyed by its message-center key and user
     * id, with the app's channel type as requester.
     */
    @OnClick
    public void callDelete() {
        MessageCenterKeysRequest request = new MessageCenterKeysRequest();
        request.setMessageCenterKeys(buildDeleteList());
        request.setUniqueId(messageDetail.getUserId());
        request.setRequester(AppConfig.channelType);
        presenter14.deleteMessages(request);
    }

    /**
     * finish only schedules the end of the activity, so navigateToMessages still runs and, given
     * the 200 code, launches the messages screen.
     */
    @OnClick
    public void callFinish() {
        finish();

        navigateToMessages(AppConfig.statusCode200, AppConfig.statusCode200);
    }

    @Override
    public void hideLoading() {
        layout_loading_progress.setVisibility(View.GONE);
    }

    /**
     * After the default back handling, this goes to the messages screen the same way the left
     * arrow does.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        navigateToMessages(AppConfig.statusCode200, AppConfig.statusCode200);
    }

    /**
     * A 200 status reloads the message detail from the server; any other status is ignored.
     */
    @Override
    public void onMessageAction(String statusCode, String action) {
        if (statusCode.equalsIgnoreCase(AppConfig.statusCode200)) {
            presenter14.loadMessageDetail(messageDetail.getUserId(), messageDetail.getMsgCenterKey(), AppConfig.channelType);
        }
    }

    /**
     * Only the second code is checked. With 200 the messages screen is started with NEW_TASK and
     * CLEAR_TOP, which removes any activities stacked above an existing instance of it.
     * paymentDetail must be non-null here, because its user id and JSON go into the extras.
     */
    @Override
    public void navigateToMessages(String statusCode, String code) {
        if (code.equalsIgnoreCase(AppConfig.statusCode200)) {
            String userHashId = paymentDetail.getUserId().toString().trim();
            String paymentJson = new Gson().toJson(paymentDetail);
            Intent navigateIntent = new Intent(getApplicationContext(), MessageAndAlertActivity.class);
            navigateIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            navigateIntent.putExtra("EDITPAYMENT_GETPAYMENT", paymentJson);
            navigateIntent.putExtra("TABSELECTED", "MESAAGE");
            navigateIntent.putExtra(AppConfig.hashIdKey, userHashId);
            startActivity(navigateIntent);
        }

    }


    /**
     * Appends the loaded message, then renders the first entry of the list.
     */
    @Override
    public void onMessageLoaded(Message messageData) {
        messages.add(messageData);
        showEmailMessage(messages.get(0));
    }


}
