package app.payments;

import v2.JsonField;
import v2.JsonName;

/**
 * Holds only a template name and has no no-arg constructor.
 */
public class ProfileEntry {
    @JsonField
    @JsonName("templateName")
    private String templateName;

    public ProfileEntry(String templateName) {
        this.templateName = templateName;
    }
}
