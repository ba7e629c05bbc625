/*
 * Stand-in for an internal part of the Salesforce Service Chat SDK (chat-core/chat-ui 4.x), which
 * is not served here; the package and names are the ones the chat code copied into this app
 * imports. Only the members that code calls are written.
 */
package c9;

import com.google.gson.Gson;

import okhttp3.MediaType;

import v8.RequestBuilder;

/** A request to the Live Agent REST API, with a JSON body. */
public interface ChatRequest {

    MediaType mediaType = MediaType.parse("application/json; charset=utf-8");

    /** The full URL on the given Live Agent pod host. */
    String buildUrl(String pod);

    RequestBuilder buildRequest(String pod, Gson gson, int requestSequence);

    String toJson(Gson gson);
}
