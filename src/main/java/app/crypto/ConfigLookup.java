/*
 * Resolves a configuration string by key. Four fixed keys each decrypt their own constant from
 * RemediationSecrets, and any other key is searched for in a decrypted JSON array of key/value
 * entries. Any exception, including the one a null key throws at the first equals call, ends in an
 * empty string.
 */
package app.crypto;

import com.example.remediationutils.RemediationSecrets;

import org.json.JSONArray;
import org.json.JSONObject;

public class ConfigLookup {
    public static String lookup(String key) {
        try {
            if (key.equals("nmaccatkey")) {
                return RemediationSecrets.decrypt(RemediationSecrets.primaryCategoryKey);
            }
            if (key.equals("sapclient")) {
                return RemediationSecrets.decrypt(RemediationSecrets.salesforceClient);
            }
            if (key.equals("saptoken")) {
                return RemediationSecrets.decrypt(RemediationSecrets.salesforceToken);
            }
            if (key.equals("ifscatkey")) {
                return RemediationSecrets.decrypt(RemediationSecrets.secondaryCategoryKey);
            }
            // Remaining keys come from a JSON array of {"key", "value"} entries.
            final String json = RemediationSecrets.decrypt(RemediationSecrets.encryptionKey);
            // A null decryption result returns empty here and never reaches the JSONArray parser.
            if (json == null) return "";
            final JSONArray array = new JSONArray(json);
            for (int i = 0; i < array.length(); i++) {
                final JSONObject obj = array.getJSONObject(i);
                // The first matching entry wins, so a duplicate key resolves to its earliest
                // entry. An entry without a string key or value makes getString throw, so the
                // lookup returns empty.
                if (obj.getString("key").equals(key)) return obj.getString("value");
            }
        } catch (Exception ignored) {}
        return "";
    }
}
