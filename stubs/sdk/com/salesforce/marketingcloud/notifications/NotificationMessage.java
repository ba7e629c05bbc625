// Stand-in for the Salesforce Marketing Cloud MobilePush SDK (com.salesforce.marketingcloud),
// which is not served from a public repository. One push message to be shown.
package com.salesforce.marketingcloud.notifications;

import java.util.Map;

/**
 * A Marketing Cloud push, read from the push's data: "title", "alert" (the text) and "_od" (the
 * optional URL to open).
 */
public class NotificationMessage {

    private final String title;
    private final String alert;
    private final String url;

    public NotificationMessage(Map<String, String> data) {
        this.title = data.get("title");
        this.alert = data.get("alert");
        this.url = data.get("_od");
    }

    public String title() {
        return title;
    }

    public String alert() {
        return alert;
    }

    /** The URL the push opens, or null. */
    public String url() {
        return url;
    }
}
