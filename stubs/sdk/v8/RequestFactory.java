/*
 * Stand-in for an internal part of the Salesforce Service Chat SDK (chat-core/chat-ui 4.x), which
 * is not served here; the package and names are the ones the chat code copied into this app
 * imports. Only the members that code calls are written.
 */
package v8;

import okhttp3.Request;
import okhttp3.RequestBody;

/** Builds a POST request for the Live Agent REST API. */
public class RequestFactory {

    private final Request.Builder builder = new Request.Builder();

    public static RequestFactory instance() {
        return new RequestFactory();
    }

    public RequestFactory url(String url) {
        builder.url(url);
        return this;
    }

    /** A null value leaves the header out. */
    public RequestFactory header(String name, String value) {
        if (value != null) {
            builder.header(name, value);
        }
        return this;
    }

    public RequestFactory body(RequestBody body) {
        builder.post(body);
        return this;
    }

    public RequestBuilder build() {
        return new RequestBuilder(builder.build());
    }
}
