/*
 * Holds the one eagerly created AssetUpdateConfigFactory, package-private so only this package can
 * reach it.
 */
package app.assetconfig;

final class ConfigHolder {
   private static final AssetUpdateConfigFactory INSTANCE = new AssetUpdateConfigFactory();

   static AssetUpdateConfigFactory getInstance() {
      return INSTANCE;
   }
}
