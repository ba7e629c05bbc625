package app.payments;

import v2.JsonField;
import v2.JsonName;

public class RegistrationEntry {
    @JsonField
    @JsonName("templateName")
    private String templateName;

    /**
     * Leaves templateName null; nothing in this class sets it afterwards.
     */
    public RegistrationEntry() {
    }

    public RegistrationEntry(String templateName) {
        this.templateName = templateName;
    }
}
