/*
 * Shows the statement history for the account held by the host ActivitiesScreenActivity and lets
 * the user switch between paper and paperless statements. onCreateView binds the views, reads the
 * account, payment request and accounts value from the host, and starts a presenter chain.
 * loadStatements asks for the user profile; showUserProfiles then asks for statements over a
 * 24-month window; showStatements or showStatementDefinitions then asks for mailing addresses; and
 * showMailAddresses finally builds the list adapter. Each callback appends to its own list field,
 * and the adapter and tap handlers read the first element of those lists. The switch's
 * checked-change listener sends the paper or paperless request through requestToggle, and a 200
 * reply in showMessage may also opt the user into email statements.
 */
package com.welvavan.activitiesscreen.fragment.statementfragment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.nissan.welvavan.R;
import com.welvavan.activitiesscreen.ActivitiesScreenActivity;

import app.account.AccountDetails;
import app.billing.model.AccountSummary;
import app.billing.model.ContactRequest;
import app.billing.model.MailingAddressResponse;
import app.billing.model.StatementResponse;
import app.billing.model.UserProfile;
import app.config.AppConfig;
import app.session.SessionStore;
import app.statement.StatementView;
import app.statement.StatementViewContract;
import payment.model.RecurringPaymentInputRequest;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class StatementActivityFragment extends Fragment implements StatementViewContract {
    //toggle params
    private String toggleParam1, toggleParam2,toggleParam3;
    /**
     * Supplies getUniqueId, the user id sent with every presenter call in this fragment.
     */
    RecurringPaymentInputRequest userSession;
    /**
     * Filled by showStatements. Only element 0 is read, both for the adapter's rows and for the
     * JSON passed to the detail screen, so the first response received is the one shown.
     */
    public List<StatementResponse> statementGroups = new ArrayList<>();
    /**
     * Plays the same role as statementGroups on the path taken when the account number has 10
     * characters.
     */
    public List<app.statement2.StatementResponse>defiGroups = new ArrayList<>();
    /**
     * Element 0's mailing addresses are serialized into every detail-screen launch.
     */
    public  List<MailingAddressResponse> statementRecords = new ArrayList<>();
    /**
     * Element 0 decides, in showMessage, whether the email opt-in update is sent.
     */
    public List<app.model.account.UserProfile> statementInfos = new ArrayList<>();
    public boolean toggleClicked = false;
    List<AccountSummary> activityItems = new ArrayList<>();
    @BindView(R.id.tv_actvity_stmt_lable)TextView txt_tv_actvity_stmt_label;
    @BindView(R.id.toggle_btn_activity_stmt) Switch switch_toggle_btn_activity_stmt;
    @BindView(R.id.statement_toggle_ll) LinearLayout ll_statement_toggle;
    @BindView(R.id.statementActivityRecyclerView) RecyclerView recyclerV_statement;
    @BindView(R.id.layout_loading_progress) RelativeLayout layoutLoadingProgress;
    StatementView statementPresenter;
    /**
     * vehicleId holds the host's accounts value; it is sent as the profile lookup key and as the
     * SSN field of the opt-in update. statementType is "R" or "L", set by loadStatements before
     * showUserProfiles uses it.
     */
    private String vehicleId,statementType;
    DefiStatementAdapter defiAdapter;
    ActivityStatementAdapter activityAdapter;
    /**
     * Holds the session store's getPhone() value, which formatStatementDate and formatStartDate
     * parse to build the statement date range.
     */
    private String statementDate;
    AccountDetails account;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_statement_activity, container, false);
        // Fields annotated with BindView stay null until this call, so applyFonts and everything
        // below must come after it.
        ButterKnife.bind(this,view);
        applyFonts();
        statementDate = SessionStore.getInstance().getPhone();
        statementPresenter = new StatementView(getContext(),this);
        // The host must be an ActivitiesScreenActivity, or these casts throw ClassCastException.
        // account and userSession have to be set here because loadStatements dereferences both
        // immediately.
        account = ((ActivitiesScreenActivity)getActivity()).getPaymentDetails();
        userSession = ((ActivitiesScreenActivity)getActivity()).getRecurringPaymentRequest();
        vehicleId = ((ActivitiesScreenActivity)getActivity()).accounts;
        // Starts the presenter chain. The adapter is only attached later, in showMailAddresses, so
        // the list stays empty until that callback.
        loadStatements();
        setupRecyclerView();
        // Checked means paper statements (action Enable; flag "N", paperless is E or B); set before the listeners, which send.
        switch_toggle_btn_activity_stmt.setChecked("N".equalsIgnoreCase(account.getGoPaperFlag()));
        setupListeners();
        return view;
    }
    private void applyFonts(){
        String fontPath = "fonts/BentonSans_Medium.otf";
        Typeface tf = Typeface.createFromAsset(getActivity().getAssets(), fontPath);
        txt_tv_actvity_stmt_label.setTypeface(tf);
        switch_toggle_btn_activity_stmt.setTypeface(tf);
    }
    private void setupRecyclerView() {
        recyclerV_statement.setHasFixedSize(true);
        recyclerV_statement.setLayoutManager(new LinearLayoutManager(getActivity()));
    }
    public void setupListeners(){
        // A touch sets toggleClicked. The checked-change listener below reacts to every change of
        // state, whether it comes from a touch or from code.
        switch_toggle_btn_activity_stmt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toggleClicked = true;
            }
        });
        switch_toggle_btn_activity_stmt.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Reads the switch rather than the callback's argument; both hold the new state
                // here. On sends AppConfig.enableLabel and off sends AppConfig.suppressLabel as
                // the ContactRequest action.
                if( switch_toggle_btn_activity_stmt.isChecked() ){

                    requestToggle(AppConfig.enableLabel);
                }else{

                    requestToggle(AppConfig.suppressLabel);
                }
            }
        });

    }
    void showErrorDialog(String shortMsg) {

        // Uses the framework AlertDialog with a Material alert theme. The OK handler is empty
        // because pressing a dialog button already dismisses the dialog.
        new AlertDialog.Builder(getContext(), android.R.style.Theme_Material_Dialog_Alert)
                .setMessage(shortMsg)
                .setNegativeButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {

                    }
                }).show();

    }
    public void showMessageDialog(String title , String message, String labelBtn){

        // Not cancelable, so back presses and outside taps do not close it; only the single button
        // does.
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(new ContextThemeWrapper(getActivity(), R.style.MyAlertDialogTheme));
        builder.setMessage(message);
        builder.setCancelable(false);
        builder.setPositiveButton(labelBtn, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                dialog.dismiss();
            }
        });
        builder.create().show();

    }
    @Override
    public void showStatementDefinitions(List<app.statement2.StatementResponse> statements) {
        // Appends to defiGroups, then requests mailing addresses with the retail code for retail
        // accounts and the lease code otherwise. The adapter is built only when those addresses
        // arrive.
        defiGroups.addAll(statements);
        if(account.getAccountType().equalsIgnoreCase(AppConfig.retailLabel)){
            statementPresenter.loadMailAddress(AppConfig.brandKey,AppConfig.retailCode,AppConfig.sampleCode,userSession.getUniqueId());
        }else{

            statementPresenter.loadMailAddress(AppConfig.brandKey,AppConfig.leaseCode,AppConfig.sampleCode,userSession.getUniqueId());
        }
    }

    @Override
    public void showError() {
        showErrorDialog(getString(R.string.generic_error_message));
    }

    @Override
    public void showMessage(String s) {
        // Ignores the text and shows the loading overlay; hideLoading hides it again.
        layoutLoadingProgress.setVisibility(View.VISIBLE);
    }

    @Override
    public void showDialog(final String typeDialog , String message, String label) {

        // Any exception from building or showing the dialog is printed rather than thrown, so a
        // failure here does not propagate to the caller.
        try {
            androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(new ContextThemeWrapper(getActivity(), R.style.MyAlertDialogTheme));
            builder.setMessage(message);
            builder.setCancelable(false);
            builder.setPositiveButton(label, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                    dialog.dismiss();
                }
            });
            builder.create().show();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    @Override
    public void showUserProfiles(List<app.model.account.UserProfile> userProfiles) {
        // Stores the profiles for the opt-in check in showMessage, then requests statements for
        // the account number, type and range. formatStartDate gives a start 24 months before
        // formatStatementDate's end date. If statementDate cannot be parsed, both range arguments
        // are empty strings.
        statementInfos.addAll(userProfiles);
        statementPresenter.loadStatement(account.getAccountNumber().toString(),statementType,formatStartDate().toString(),formatStatementDate().toString(),userSession.getUniqueId());
    }

    @Override
    public void showAlert(String code, String alertMessage) {
        // Only a code equal to AppConfig.statusCode200, ignoring case, shows the success dialog.
        // Any other code shows nothing, and a null code throws.
        if(code.equalsIgnoreCase(AppConfig.statusCode200)){
            showMessageDialog("","SUCCESSFUL", "OK");
        }
    }

    @Override
    public void hideLoading() {
        layoutLoadingProgress.setVisibility(View.GONE);
    }

    /**
     * The statement flow never asks this screen to navigate with a parcel or to confirm anything,
     * so these two SessionView callbacks do nothing here.
     */
    @Override
    public void openActivityWithParcel(Context context, Class cls, String key, Object data) {
    }

    @Override
    public void showConfirmDialog(String title, String message, String button1, String button2) {
    }

    @Override
    public void showMailAddresses(List<MailingAddressResponse> mailingAddresses) {
        statementRecords.addAll(mailingAddresses);
        Gson gson = new Gson();
        recyclerV_statement.setHasFixedSize(true);
        recyclerV_statement.setLayoutManager(new LinearLayoutManager(getActivity()));

        // An account number of exactly 10 characters selects the statement2 data from defiGroups;
        // any other length uses statementGroups. Element 0 of the chosen list must exist, or
        // get(0) throws IndexOutOfBoundsException.
        if(account.getAccountNumber().length() != 10) {
            activityAdapter = new ActivityStatementAdapter(getActivity(), statementGroups.get(0).getBillingStatements(), new ActivityStatementAdapter.ActivityItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    Bundle bundle;
                    Gson gson = new Gson();
                    String mDetailResponseAPI = gson.toJson(account);
                    Intent intent;
                    // Retail accounts open RetailStatement and all others open LeaseStatement;
                    // both receive the same four JSON strings.
                    if (account.getAccountType().equalsIgnoreCase(AppConfig.retailLabel)) {
                        intent = new Intent(getActivity(), RetailStatement.class);
                        bundle = new Bundle();

                    } else {

                        intent = new Intent(getActivity(), LeaseStatement.class);

                        bundle = new Bundle();

                    }
                    // Serialized with Gson at tap time, so the extras reflect the list contents
                    // when the row is tapped. position indexes the same billing statement list the
                    // adapter shows.
                    String statementResponse = gson.toJson(statementGroups.get(0));
                    String billStatement = gson.toJson(statementGroups.get(0).getBillingStatements().get(position));
                    String postalAddress = gson.toJson(statementRecords.get(0).getMailingAddresses());
                    // FLAG_ACTIVITY_CLEAR_TOP brings an existing instance of the target to the
                    // front and finishes the activities above it in its task.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    bundle.putString(AppConfig.statementResponseLabel, statementResponse);
                    bundle.putString(AppConfig.billStatementLabel, billStatement);
                    bundle.putString(AppConfig.detailResponseLabel, mDetailResponseAPI);
                    bundle.putString(AppConfig.postalAddressLabel, postalAddress);
                    intent.putExtras(bundle);
                    getActivity().startActivity(intent);


                }
            });
        }else{
            defiAdapter = new DefiStatementAdapter(getActivity(), defiGroups.get(0).getBillingStatements(), new DefiStatementAdapter.DefiItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    Gson gson = new Gson();
                    String mDetailResponseAPI = gson.toJson(account);
                    // Only retail accounts open a detail screen on this path; tapping a lease
                    // account's row does nothing.
                    if (account.getAccountType().equalsIgnoreCase(AppConfig.retailLabel)) {
                        Intent intent = new Intent(getActivity(), RetailStatementDefi.class);

                        Bundle bundle = new Bundle();
                        String statementResponse = gson.toJson(defiGroups.get(0));
                        String billStatement = gson.toJson(defiGroups.get(0).getBillingStatements().get(position));
                        String postalAddress = gson.toJson(statementRecords.get(0).getMailingAddresses());
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        bundle.putString(AppConfig.statementResponseLabel, statementResponse);
                        bundle.putString(AppConfig.billStatementLabel, billStatement);
                        bundle.putString(AppConfig.detailResponseLabel, mDetailResponseAPI);
                        bundle.putString(AppConfig.postalAddressLabel, postalAddress);
                        intent.putExtras(bundle);
                        getActivity().startActivity(intent);
                    }
                }
            });
        }
        // Repeats the length test from above so that the adapter just built is the one attached.
        if(account.getAccountNumber().length() != 10) {
            recyclerV_statement.setAdapter(activityAdapter);
        }
        else{
            recyclerV_statement.setAdapter(defiAdapter);

        }
    }

    @Override
    public void showMessage(String code, String message) {
        // On a 200 reply, if the switch is on and the first stored profile's optinEmailStatement
        // is "false" (in any case), sends a profile update that sets it to "true". statementInfos
        // must hold at least one profile here.
        if(code.equalsIgnoreCase(AppConfig.statusCode200)){
            if(switch_toggle_btn_activity_stmt.isChecked() && statementInfos.get(0).getOptinEmailStatement().equalsIgnoreCase("false")){
                // Every field set here is sent as an empty string, except the user id, SSN,
                // account number, requester and opt-in flag.
                UserProfile profile = new UserProfile();
                profile.setUserId(userSession.getUniqueId().toString().trim());
                profile.setSsn(vehicleId);
                profile.setEmail("");
                profile.setFirstName("");
                profile.setLastName("");
                profile.setLanguage("");
                profile.setAccountNickName("");
                profile.setPolicyRead("");
                profile.setOptinEmailStatement("true");
                profile.setNotifyEmailPaymentReceived("");
                profile.setPastDueDateNotification("");
                profile.setPastDueNotification("");
                profile.setPaymentReminderMails("");
                profile.setPaymentReminderDueDays("");
                if(account!= null){
                    profile.setAccountNumber(account.getAccountNumber().toString().trim());
                }else{
                    profile.setAccountNumber("");
                }
                profile.setNickName("");
                profile.setPin("");
                profile.setAasUserName("");
                profile.setRequester(AppConfig.channelType);
                statementPresenter.updateProfile(profile,account,AppConfig.optinStatementEmailKey,"", "", userSession.getUniqueId().toString().trim());
            }
        }
    }

    public void loadStatements() {
        // Retail accounts use type "R" and all others "L". The value is stored for
        // showUserProfiles rather than sent in this call.
        if(account.getAccountType().equalsIgnoreCase(AppConfig.retailLabel)){
            statementType ="R";
        }else{
            statementType ="L";
        }

        // Only the profile is requested here. Statements, addresses and the adapter follow in turn
        // from the presenter callbacks.
        statementPresenter.loadUserProfile(userSession.getUniqueId(), vehicleId, account.getAccountNumber().toString());
    }
    public void requestToggle(String code){
        ContactRequest contactRequest = new ContactRequest();
        // Without an account nothing is sent, and the toggle params keep their earlier values.
        if (account != null) {
            contactRequest.setAccountNumber(account.getAccountNumber().toString().trim());
            contactRequest.setContactType(account.getContactType().toString().trim());
            contactRequest.setAction(code);
            contactRequest.setRequester(AppConfig.channelType);
            // toggleParam2 is always the action just requested and toggleParam3 its opposite.
            // toggleParam1 picks the paper-statement key when enabling and the paperless label
            // when suppressing.
            if (code.equalsIgnoreCase(AppConfig.enableLabel)) {

                toggleParam1=AppConfig.receivePaperStatementKey;
                toggleParam2=AppConfig.enableLabel;
                toggleParam3=AppConfig.suppressLabel;
            } else {
                toggleParam1=AppConfig.goPaperlessOnlyLabel;
                toggleParam3=AppConfig.enableLabel;
                toggleParam2=AppConfig.suppressLabel;
            }
            statementPresenter.loadPaperless(contactRequest, account, toggleParam1, toggleParam2,toggleParam3,userSession.getUniqueId());
        }
    }
    @Override
    public void showStatements(List<StatementResponse> statements) {

        // Follows the same flow as showStatementDefinitions, but for the StatementResponse list
        // that the non-10-character path reads.
        statementGroups.addAll(statements);
        if(account.getAccountType().equalsIgnoreCase(AppConfig.retailLabel)){
            statementPresenter.loadMailAddress(AppConfig.brandKey,AppConfig.retailCode,AppConfig.sampleCode,userSession.getUniqueId());
        }else{

            statementPresenter.loadMailAddress(AppConfig.brandKey,AppConfig.leaseCode,AppConfig.sampleCode,userSession.getUniqueId());
        }
    }
    /**
     * Turns statementDate, parsed by AppConfig.parseDate, into "dd-MMM-yyyy", whose month
     * abbreviation follows the device's default locale. Any exception is printed and gives an
     * empty string.
     */
    public String formatStatementDate() //formatting the date
    {
        String formattedDate = "";
        try {
            SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd/yy");
            Date todaysDate = AppConfig.parseDate(statementDate);
            SimpleDateFormat newdf = new SimpleDateFormat("dd-MMM-yyyy");
            formattedDate = newdf.format(todaysDate).toString();


        } catch (Exception ex) {
            ex.printStackTrace();

        }
        return formattedDate;
    }
    //Formatting another date by subtracting 24 months
    public String formatStartDate() //formatting the date
    {
        String formattedDate = "";
        try {
            SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd/yy");
            Date todaysDate = AppConfig.parseDate(statementDate);
            // Calendar.add adjusts the day when the target month is shorter. Starting from 29
            // February, stepping back 24 months lands on 28 February, because the year two before
            // a leap year is not a leap year.
            Calendar cal = Calendar.getInstance();
            cal.setTime(todaysDate);
            cal.add(Calendar.MONTH, -24);
            Date yearBackDate = cal.getTime();
            SimpleDateFormat newdf = new SimpleDateFormat("dd-MMM-yyyy");
            formattedDate = newdf.format(yearBackDate).toString();

        } catch (Exception ex) {
            ex.printStackTrace();
        }


        return formattedDate;
    }
}
