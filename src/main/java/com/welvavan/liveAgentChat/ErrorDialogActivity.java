/*
 * Full-screen activity shown when the chat availability check fails or returns Unknown. It reuses
 * the agents-error layout with a fixed "Chat Session Ended" title and the chat_error string. One
 * asset font is applied to the title, message and Close button. The user can leave only through
 * Close, because back is swallowed.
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

public class ErrorDialogActivity extends AppCompatActivity {
    /**
     * Assigned in onCreate before initViews runs. getErrorMessage reads resources through it, so
     * calling that earlier would throw.
     */
    Context context;

    private String getErrorMessage() {
        return context.getResources().getString(R.string.chat_error);
    }

    private String getTitleText() {
        return "Chat Session Ended";
    }

    TextView titleView, messageView, closeButton;
    Typeface font;

    private void initViews() {
        // The layout must declare views with these ids, or findViewById returns null and
        // setTypeface throws.
        titleView = findViewById(R.id.title);
        messageView = findViewById(R.id.message);
        closeButton = findViewById(R.id.update_button);
        font = Typeface.createFromAsset(getAssets(), "fonts/Nissan_Brand_Regular_master_rev_one.otf");
        messageView.setTypeface(font);
        titleView.setTypeface(font);
        closeButton.setTypeface(font);
        closeButton.setText("Close");
        messageView.setText(getErrorMessage());
        titleView.setText(getTitleText());
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Close is the only exit, because onBackPressed below does nothing.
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
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Same layout as the agents-unavailable screen; only the title and message texts differ.
        setContentView(R.layout.custom_dialog_agents_error);
        context = this;
        initViews();
    }
}
