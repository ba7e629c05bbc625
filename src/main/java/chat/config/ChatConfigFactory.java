/*
 * Builds the chat SDK's session configuration and its UI configuration. buildChatConfig takes the
 * org id, deployment id and pod from string resources according to AppConfig.isProduction, and
 * gets the button id from resolveButtonId using the account number and rank code. A value stored
 * in the default shared preferences under a fixed key replaces each of these four. applyChatConfig
 * wraps an already built ChatConfiguration and the event listener into a
 * ChatUIConfiguration.Builder, whose minimized and avatar settings also come from preferences.
 */
package chat.config;

import android.content.Context;

import androidx.annotation.NonNull;

import com.nissan.welvavan.R;

import app.config.AppConfig;

import com.salesforce.android.chat.core.ChatConfiguration;
import com.salesforce.android.chat.ui.ChatEventListener;
import com.salesforce.android.chat.ui.ChatUIConfiguration;

public class ChatConfigFactory {
    /**
     * Builds the chat configuration {@link ChatConfiguration.Builder}, preferring values stored in the
     * default shared preferences over the bundled ones.
     */
    public static ChatConfiguration.Builder buildChatConfig(Context context, String rankCode, String accountNumber) {
        String userLevelsCS;
        String orgid;
        String deploymentid;
        String pod;
        userLevelsCS = resolveButtonId(context, rankCode, accountNumber);
        if (AppConfig.isProduction) {
            orgid = context.getString(R.string.pref_chat_org_id_prod);
            deploymentid = context.getString(R.string.pref_chat_deployment_id_prod_nissan);
            pod = context.getString(R.string.pref_chat_la_pod_prod);
        } else {
            orgid = context.getString(R.string.pref_chat_org_id_stage);
            deploymentid = context.getString(R.string.pref_chat_deployment_id_prod_nissan);
            pod = context.getString(R.string.pref_chat_la_pod_stage);
        }
        // Each constructor argument is the stored preference when its key exists, otherwise the
        // value chosen above. For example, in production with nothing stored under
        // "pref_chat_la_pod", the pod comes from pref_chat_la_pod_prod.
        return new ChatConfiguration.Builder(
                PreferenceStore.getStringPref(
                        context, "pref_chat_org_id",
                        orgid
                ),
                PreferenceStore.getStringPref(
                        context, "pref_chat_button_id",
                        userLevelsCS
                ),
                PreferenceStore.getStringPref(
                        context, "pref_chat_deployment_id",
                        deploymentid
                ),
                PreferenceStore.getStringPref(
                        context,
                        "pref_chat_la_pod",
                        pod
                )
        );
    }

    /**
     * Applies chat related settings into the {@link ChatUIConfiguration.Builder} .
     */
    public static ChatUIConfiguration.Builder applyChatConfig(
            Context context,
            ChatConfiguration config,
            ChatEventListener chatSessionBuilder) {
        final boolean isPrechatBannerEnabled = PreferenceStore.getBooleanPref(
                context, "pref_chatbot_banner_enabled", false);
        // A preference that is not stored keeps the built-in default: minimized, with the avatar.
        final boolean isPrechatChatAvatarEnabled = PreferenceStore.getBooleanPref(
                context, "pref_chatbot_avatar_enabled", true);
        final boolean isOfflineFormDefault = PreferenceStore.getBooleanPref(
                context, "pref_default_to_minimized_enabled", true);

        ChatUIConfiguration.Builder builder = new ChatUIConfiguration.Builder()
                .chatEventListener(chatSessionBuilder);

        builder.chatConfiguration(config);

        builder.defaultToMinimized(isOfflineFormDefault);
        // When the avatar preference is stored as false, chatBotAvatar is never called and the
        // builder keeps its own avatar default.
        if (isPrechatChatAvatarEnabled) {
            builder.chatBotAvatar(R.drawable.chat_nmac);
        }

        return builder;
    }

    /**
     * Chooses the button id from the account number and rank code. An account number of exactly 10
     * characters skips the rank tiers and gets the debug button id. A null account number throws
     * NullPointerException.
     */
    @NonNull
    private static String resolveButtonId(Context context, String rankCode, String accountNumber) {
        String userLevelsCS;
        if (accountNumber.length() != 10) {

            // rankCode is parsed with Integer.valueOf at each comparison, so a null or non-numeric
            // code throws NumberFormatException. The tiers are 0–4, 5–59, 60–120 and 121 and up;
            // for example, "75" lands in 60–120 and, in production, returns the MID_USER button
            // id. Outside production a matching tier returns nothing here and falls through to the
            // debug id.
            if (Integer.valueOf(rankCode) >= 0 && Integer.valueOf(rankCode) <= 4) {
                if (AppConfig.isProduction) {
                    userLevelsCS = context.getString(R.string.pref_chat_button_id_prof_nissan_CS_USER);
                    return userLevelsCS;
                }
            } else if (Integer.valueOf(rankCode) >= 5 && Integer.valueOf(rankCode) <= 59) {
                if (AppConfig.isProduction) {
                    userLevelsCS = context.getString(R.string.pref_chat_button_id_prof_nissan_FEC_USER);
                    return userLevelsCS;
                }
            } else if (Integer.valueOf(rankCode) >= 60 && Integer.valueOf(rankCode) <= 120) {
                if (AppConfig.isProduction) {
                    userLevelsCS = context.getString(R.string.pref_chat_button_id_prof_nissan_MID_USER);
                    return userLevelsCS;
                }
            } else if (Integer.valueOf(rankCode) >= 121) {
                if (AppConfig.isProduction) {
                    userLevelsCS = context.getString(R.string.pref_chat_button_id_prof_nissan_Late_USER);
                    return userLevelsCS;
                }
            } else {
                // Only a negative rank such as "-3" reaches this branch; the empty id it returns
                // can still be replaced by a stored "pref_chat_button_id".
                return "";
            }
        }
        userLevelsCS = context.getString(R.string.pref_chat_button_id_nissan_debug);
        return userLevelsCS;
    }



}
