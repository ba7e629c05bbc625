// Stand-in for the Salesforce Marketing Cloud MobilePush SDK (com.salesforce.marketingcloud),
// which is not served from a public repository. The device's contact registration, kept locally.
package com.salesforce.marketingcloud.registration;

import java.util.HashMap;
import java.util.Map;

/**
 * Contact key and attributes of this device's registration. Changes are made through an
 * {@link Editor} and take effect on commit.
 */
public class RegistrationManager {

    private String contactKey;
    private final Map<String, String> attributes = new HashMap<>();

    public Editor edit() {
        return new Editor();
    }

    /** Pending changes to the registration. */
    public class Editor {
        private boolean contactKeySet;
        private String newContactKey;
        private final Map<String, String> newAttributes = new HashMap<>();

        public Editor setContactKey(String contactKey) {
            contactKeySet = true;
            newContactKey = contactKey;
            return this;
        }

        /** A null value removes the attribute. */
        public Editor setAttribute(String key, String value) {
            newAttributes.put(key, value);
            return this;
        }

        /** Applies the changes; false when the key is blank, as the SDK refuses it. */
        public boolean commit() {
            if (contactKeySet && (newContactKey == null || newContactKey.trim().isEmpty())) {
                return false;
            }
            synchronized (RegistrationManager.this) {
                if (contactKeySet) {
                    contactKey = newContactKey;
                }
                for (Map.Entry<String, String> e : newAttributes.entrySet()) {
                    if (e.getValue() == null) {
                        attributes.remove(e.getKey());
                    } else {
                        attributes.put(e.getKey(), e.getValue());
                    }
                }
            }
            return true;
        }
    }
}
