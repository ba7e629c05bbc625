package com.welvavan.core.model;

import json.JsonField;
import json.JsonName;

/**
 * Referer class: [BankRequest]
 */
public class TypedValue {

    /**
     * This class has no accessors, so these fields are reached only through the JSON binding.
     */
    @JsonField
    @JsonName("type")
    private String type;
    @JsonField
    @JsonName("value")
    private String value;
}
