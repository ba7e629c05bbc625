/*
 * A shared factory whose get() builds a new AssetUpdateConfig on every call. The single factory
 * instance is kept by ConfigHolder.
 */
package app.assetconfig;

import app.provider.ScopedFactory;

public final class AssetUpdateConfigFactory implements ScopedFactory<Object> {
   public static AssetUpdateConfigFactory getInstance() {
      return ConfigHolder.getInstance();
   }

   @Override
   public final Object get() {
      return new AssetUpdateConfig();
   }
}
