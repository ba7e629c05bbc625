/*
 * Stand-in for an internal part of the Salesforce Service Chat SDK (chat-core/chat-ui 4.x), which
 * is not served here; the package and names are the ones the chat code copied into this app
 * imports. Only the members that code calls are written.
 */
package v8;

import okhttp3.Request;

/** A built Live Agent request, ready to be sent with OkHttp. */
public class RequestBuilder {

    private final Request request;

    RequestBuilder(Request request) {
        this.request = request;
    }

    public Request getRequest() {
        return request;
    }
}
