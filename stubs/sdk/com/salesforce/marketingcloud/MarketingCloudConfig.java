// Stand-in for the Salesforce Marketing Cloud MobilePush SDK (com.salesforce.marketingcloud),
// which is not served from a public repository. The SDK's settings, made with a builder.
package com.salesforce.marketingcloud;

import android.content.Context;

import com.salesforce.marketingcloud.notifications.NotificationCustomizationOptions;

/**
 * Application id, access token, sender id, server, MID and notification options of the SDK.
 * This stand-in reads only the notification options and the package.
 */
public class MarketingCloudConfig {

    /**
     * These ids, tokens, server URL, MID and delay flag are stored but never read back in this
     * stub, unlike the MobilePush SDK, whose config has an accessor for each.
     */
    private final String applicationId;
    private final String accessToken;
    private final String senderId;
    private final String marketingCloudServerUrl;
    private final String mid;
    private final boolean delayRegistrationUntilContactKeyIsSet;
    private final NotificationCustomizationOptions notificationCustomizationOptions;
    private final String applicationPackage;

    private MarketingCloudConfig(Builder b, Context context) {
        applicationId = b.applicationId;
        accessToken = b.accessToken;
        senderId = b.senderId;
        marketingCloudServerUrl = b.marketingCloudServerUrl;
        mid = b.mid;
        delayRegistrationUntilContactKeyIsSet = b.delayRegistrationUntilContactKeyIsSet;
        notificationCustomizationOptions = b.notificationCustomizationOptions;
        applicationPackage = context.getPackageName();
    }

    public static Builder builder() {
        return new Builder();
    }







    public NotificationCustomizationOptions notificationCustomizationOptions() {
        return notificationCustomizationOptions;
    }

    public String applicationPackage() {
        return applicationPackage;
    }

    /** Collects the settings; build checks that the notification options are present. */
    public static class Builder {
        private String applicationId = "";
        private String accessToken = "";
        private String senderId = "";
        private String marketingCloudServerUrl = "";
        private String mid = "";
        private boolean delayRegistrationUntilContactKeyIsSet;
        private NotificationCustomizationOptions notificationCustomizationOptions;

        public Builder setApplicationId(String applicationId) {
            this.applicationId = applicationId;
            return this;
        }

        public Builder setAccessToken(String accessToken) {
            this.accessToken = accessToken;
            return this;
        }

        public Builder setSenderId(String senderId) {
            this.senderId = senderId;
            return this;
        }

        public Builder setMarketingCloudServerUrl(String url) {
            this.marketingCloudServerUrl = url;
            return this;
        }

        public Builder setMid(String mid) {
            this.mid = mid;
            return this;
        }

        public Builder setDelayRegistrationUntilContactKeyIsSet(boolean delay) {
            this.delayRegistrationUntilContactKeyIsSet = delay;
            return this;
        }

        public Builder setNotificationCustomizationOptions(NotificationCustomizationOptions options) {
            this.notificationCustomizationOptions = options;
            return this;
        }

        /**
         * Only the notification options are checked here, and the string fields default to empty,
         * so a config without application id or access token still builds, unlike the MobilePush
         * SDK, which refuses one.
         */
        public MarketingCloudConfig build(Context context) {
            if (notificationCustomizationOptions == null) {
                throw new IllegalStateException("NotificationCustomizationOptions must be set");
            }
            return new MarketingCloudConfig(this, context);
        }
    }
}
