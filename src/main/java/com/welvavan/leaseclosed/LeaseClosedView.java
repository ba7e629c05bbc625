/*
 * Screen contract for the presenter: show the loaded message list, or a dialog with title, message
 * and button text.
 */
package com.welvavan.leaseclosed;

import java.util.List;

import api.model.MessageCenterDetail;

import app.session2.SessionView;

interface LeaseClosedView extends SessionView {
    void showLeases(List<MessageCenterDetail> leases);
    @Override
    void showDialog(String title, String msg, String cancel);

}
