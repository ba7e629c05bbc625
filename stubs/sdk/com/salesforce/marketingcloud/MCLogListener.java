// Stand-in for the Salesforce Marketing Cloud MobilePush SDK (com.salesforce.marketingcloud),
// which is not served from a public repository. Receives the SDK's log lines.
package com.salesforce.marketingcloud;

/**
 * Receives each log line the SDK writes at or above the level set with
 * {@link MarketingCloudSdk#setLogLevel(int)}.
 */
public interface MCLogListener {

    void out(int level, String tag, String message, Throwable throwable);
}
