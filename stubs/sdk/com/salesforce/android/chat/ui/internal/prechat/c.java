/** Stand-in for an internal type of the chat SDK (not served): only what the app's copied classes use. */
package com.salesforce.android.chat.ui.internal.prechat;

import android.content.Context;

import com.salesforce.android.chat.core.model.ChatUserData;
import com.salesforce.android.service.common.utilities.control.Async;
import com.salesforce.android.service.common.utilities.control.BasicAsync;

import java.util.ArrayList;
import java.util.List;

/**
 * The pre-chat step: it passes when every pre-chat field has a value. This stand-in has no form to
 * ask the visitor for a missing one, so a missing value declines the chat.
 */
public class c {

    private final List<ChatUserData> fields;
    private final Context context;
    private final v9.f_2 provider;
    private final r9.b_2 activityHost;
    private final o8.c feedConfig;

    private c(b_2 builder) {
        fields = builder.fields;
        context = builder.context;
        provider = builder.provider;
        activityHost = builder.activityHost;
        feedConfig = builder.feedConfig;
    }

    /** Completes with true when the chat may go ahead, false when it is declined. */
    public Async<Boolean> g() {
        for (ChatUserData field : fields) {
            if (field.getValue() == null || field.getValue().toString().isEmpty()) {
                return BasicAsync.immediate(false);
            }
        }
        return BasicAsync.immediate(true);
    }

    public static class b_2 {
        private List<ChatUserData> fields = new ArrayList<>();
        private Context context;
        private v9.f_2 provider;
        private r9.b_2 activityHost;
        private o8.c feedConfig;

        public b_2 i(List<ChatUserData> fields) {
            this.fields = new ArrayList<>(fields);
            return this;
        }

        public b_2 g(Context context) {
            this.context = context;
            return this;
        }

        public b_2 j(v9.f_2 provider) {
            this.provider = provider;
            return this;
        }

        public b_2 f(r9.b_2 activityHost) {
            this.activityHost = activityHost;
            return this;
        }

        public b_2 k(o8.c feedConfig) {
            this.feedConfig = feedConfig;
            return this;
        }

        public c h() {
            return new c(this);
        }
    }
}
