// Stand-in for the deep-link SDK (see DeepLinkHandler): a recognised link.
package paymentItems;

/**
 * The link an intent carried.
 */
public class DeepLinkResult {

    private final String url;

    public DeepLinkResult(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
