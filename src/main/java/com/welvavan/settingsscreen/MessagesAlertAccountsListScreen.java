/*
 * Inflates its layout, binds the user name text and the recycler view, calls
 * ApiEndpoints.clearServiceCache, and sets the bold font on the user name.
 */
package com.welvavan.settingsscreen;

import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.api.ApiEndpoints;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nissan.welvavan.R;

public class MessagesAlertAccountsListScreen extends AppCompatActivity {

    @BindView(R.id.messages_and_Alerts_Account_List_UserName_tv) TextView messagesAndAlertsAccountListScreenUsernameTextView;
    @BindView(R.id.messages_and_Alerts_Account_List_RecyclerView)
    RecyclerView messagesAndAlertsAccountListRecyclerView;

    /**
     * Reads the fonts from the app assets and must run after binding, because it writes to the
     * bound user name view.
     */
    private void applyTypefaces() {
        final Typeface accountsHeaderTypeface = Typeface.createFromAsset(getAssets(), "fonts/Nissan_Brand_Bold_master_rev_one.otf");
        final Typeface accountsSubHeaderTypeface = Typeface.createFromAsset(getAssets(), "fonts/Nissan_Brand_Regular_master_rev_one.otf");
        messagesAndAlertsAccountListScreenUsernameTextView.setTypeface(accountsHeaderTypeface);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_messages_alert_accounts_list_screen);
        // Binding must come before applyTypefaces, which uses the bound user name view.
        ButterKnife.bind(this);
        ApiEndpoints.clearServiceCache();
        applyTypefaces();
    }
}
