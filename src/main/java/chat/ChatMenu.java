/*
 * Builds one rich-message request for a choice from the chat window's menu, with its action typed
 * ChatWindowMenu. The session key and affinity are kept out of the body and sent as x-liveagent
 * headers together with the caller's sequence number. toJson supplies the body that is posted to
 * the pod's Chasitor/RichMessage endpoint.
 */
package chat;

import com.google.gson.Gson;

import okhttp3.RequestBody;

import v8.RequestBuilder;
import v8.RequestFactory;

import c9.ChatRequest;

import ea.Validator;

/**
 * Specifies the menu action of the Chat Window.  Only ever one action
 */
public class ChatMenu implements ChatRequest {

    @com.google.gson.annotations.SerializedName("actions")
    private MenuAction[] actions;

    private final transient String sessionKey;

    private final transient String affinity;

    /**
     * Package-private. ChatMessageFactory.createMenu fills the session key and affinity from a
     * ChatSessionInfo.
     */
    ChatMenu(int index, String value, String sessionKey, String affinity) {
        this.actions = new MenuAction[]{new MenuAction(index, value)};
        this.sessionKey = sessionKey;
        this.affinity = affinity;
    }

    @Override
    public String buildUrl(String pod) {
        return String.format("https://%s/chat/rest/%s",
                Validator.requireNonNull(pod, "LiveAgent Pod must not be null"),
                "Chasitor/RichMessage");
    }

    @Override
    public RequestBuilder buildRequest(final String pod, Gson gson, int requestSequence) {
        // The body is created with the mediaType constant the class inherits from ChatRequest. The
        // sequence number is turned into decimal text, so 7 becomes the header value "7".
        return RequestFactory.instance()
                .url(buildUrl(pod))
                .header("Accept", "application/json; charset=utf-8")
                .header("x-liveagent-api-version", "43")
                .header("x-liveagent-session-key", sessionKey)
                .header("x-liveagent-affinity", affinity)
                .header("x-liveagent-sequence", Integer.toString(requestSequence))
                .body(RequestBody.create(mediaType, toJson(gson)))
                .build();
    }

    @Override
    public String toJson(Gson gson) {
        return gson.toJson(this);
    }

    /**
     * Single action sent in the rich message body
     */
    private static class MenuAction {

        @com.google.gson.annotations.SerializedName("type")
        private final String type;

        @com.google.gson.annotations.SerializedName("index")
        private int index;

        @com.google.gson.annotations.SerializedName("value")
        private String value;

        MenuAction(int index, String value) {
            type = "ChatWindowMenu";
            this.index = index;
            this.value = value;
        }
    }
}
