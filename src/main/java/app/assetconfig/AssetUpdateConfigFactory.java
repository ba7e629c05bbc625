package app.assetconfig;

import app.provider.InstanceProvider;

public final class AssetUpdateConfigFactory implements InstanceProvider {
   public static AssetUpdateConfigFactory getInstance() {
      return ConfigHolder.getInstance();
   }

   @Override
   public final Object get() {
      return new AssetUpdateConfig();
   }
}
