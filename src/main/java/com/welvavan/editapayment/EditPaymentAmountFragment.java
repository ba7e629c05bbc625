package com.welvavan.editapayment;

import com.welvavan.makepayment.PaymentAmountFragment;

/**
 * Amount page of the edit-payment screen. It works as the make-payment amount page: the screen
 * passes the account, the payment type and the shown amount under the same keys, and receives
 * the amount through the same ErrorDisplay call. Its own binding class binds the layout.
 */
public class EditPaymentAmountFragment extends PaymentAmountFragment {
}
