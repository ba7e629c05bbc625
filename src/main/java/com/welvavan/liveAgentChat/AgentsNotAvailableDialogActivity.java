/*
 * Full-screen activity shown when the chat availability check reports no agents. It inflates the
 * agents-error layout and applies one asset font to the title, message and Close button. It sets a
 * fixed title, a message from string resources and a Close label. The user can leave only through
 * Close, because back presses are swallowed.
 */
package com.welvavan.liveAgentChat;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.nissan.welvavan.R;

public class AgentsNotAvailableDialogActivity extends AppCompatActivity {

    /**
     * Assigned in onCreate before initViews runs, so getAgentsUnavailableMessage can read
     * resources through it; it is null until then.
     */
    Context context;

    private String getAgentsUnavailableMessage() {
        return context.getResources().getString(R.string.nmac_agents_not_available);
    }

    private String getTitleText() {
        return "Agents Offline";
    }

    TextView titleView, messageView, closeButton;
    Typeface font;

    private void initViews() {
        // custom_dialog_agents_error must declare views with these ids. Otherwise findViewById
        // returns null and the setTypeface calls below throw.
        titleView = findViewById(R.id.title);
        messageView = findViewById(R.id.message);
        closeButton = findViewById(R.id.update_button);
        font = Typeface.createFromAsset(getAssets(), "fonts/Nissan_Brand_Regular_master_rev_one.otf");
        messageView.setTypeface(font);
        titleView.setTypeface(font);
        closeButton.setTypeface(font);
        closeButton.setText("Close");
        messageView.setText(getAgentsUnavailableMessage());
        titleView.setText(getTitleText());
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Close is the only way to leave this screen, since onBackPressed does nothing.
                finish();

            }
        });

    }

    @Override
    public void onBackPressed() {
        // Prevent finish during back key press
        // Do nothing
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because the platform rejects window features requested
        // after the content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.custom_dialog_agents_error);
        context = this;
        initViews();
    }
}
