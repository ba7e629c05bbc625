package com.welvavan.core.model;

import json.JsonField;
import json.JsonName;

public class BankRequest {

    /**
     * These fields are package-private, with no accessors, and are set through the JSON binding.
     */
    @JsonField
    @JsonName("bank_code")
    TypedValue bankCode;
    @JsonField
    @JsonName("requester")
    String requester;
}
