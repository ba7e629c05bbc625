/*
 * Receives the message list built by LeaseClosedRequester, which is empty rather than null when
 * there are no messages.
 */
package com.welvavan.leaseclosed;

import java.util.List;

import api.model.MessageCenterDetail;

interface LeaseListCallback {
    void onLeasesLoaded(List<MessageCenterDetail> leases);
}
