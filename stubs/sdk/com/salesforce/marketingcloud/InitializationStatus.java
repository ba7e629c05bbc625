// Stand-in for the Salesforce Marketing Cloud MobilePush SDK (com.salesforce.marketingcloud),
// which is not served from a public repository. Outcome of MarketingCloudSdk.init.
package com.salesforce.marketingcloud;

/**
 * How initialisation went, with the detail flags the app reads.
 */
public class InitializationStatus {

    /** Overall outcome. */
    public enum Status {
        SUCCESS,
        COMPLETED_WITH_DEGRADED_FUNCTIONALITY,
        FAILED
    }

    private final Status status;
    private final boolean locationsError;
    private final boolean messagingPermissionError;
    private final int playServicesStatus;

    InitializationStatus(Status status, boolean locationsError, boolean messagingPermissionError,
                         int playServicesStatus) {
        this.status = status;
        this.locationsError = locationsError;
        this.messagingPermissionError = messagingPermissionError;
        this.playServicesStatus = playServicesStatus;
    }

    public Status status() {
        return status;
    }

    /** True when location messaging could not start. */
    public boolean locationsError() {
        return locationsError;
    }

    /** True when the app may not post notifications. */
    public boolean messagingPermissionError() {
        return messagingPermissionError;
    }

    /** The Google Play services availability code (ConnectionResult) seen at start-up. */
    public int playServicesStatus() {
        return playServicesStatus;
    }
}
