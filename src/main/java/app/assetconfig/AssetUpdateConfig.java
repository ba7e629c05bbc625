/*
 * Holds a small map of update settings and answers whether asset-only updates are enabled, writing
 * the default value before it reads.
 */
package app.assetconfig;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public final class AssetUpdateConfig {
   private static final String KEY_ASSET_ONLY_UPDATES = "assetOnlyUpdates";

   private final Map<String, Object> configValues;
   private final AtomicBoolean initialized;

   public AssetUpdateConfig() {
      configValues = new HashMap<>();
      initialized = new AtomicBoolean(false);
   }

   private synchronized void putDefaults() {
      configValues.put(KEY_ASSET_ONLY_UPDATES, false);
   }

   /**
    * Synchronized on the same object as putDefaults, so writing the default and reading the value
    * cannot interleave across threads.
    */
   public final synchronized boolean isAssetOnlyUpdates(String key) {
      if (!initialized.get()) {
         putDefaults();
      }
      // The requested key is not used; only the asset-only-updates flag is read.
      Object value = configValues.get(KEY_ASSET_ONLY_UPDATES);
      // A missing or non-Boolean value reads as false, so the cast below never fails.
      if (!(value instanceof Boolean)) {
         return false;
      }
      return (boolean) value;
   }
}
