/*
 * Builds one rich-message request for a choice made in the chat window's footer menu. It works
 * like the button request: the session key and affinity go into x-liveagent headers, the action
 * goes into the JSON body, and both are posted to the pod's Chasitor/RichMessage endpoint. Unlike
 * the button, each action here also carries a dialogId.
 */
package chat;

import com.google.gson.Gson;

import okhttp3.RequestBody;

import v8.RequestBuilder;
import v8.RequestFactory;

import c9.ChatRequest;

import ea.Validator;

/**
 * Specifies the actions in the Footer Menu of the Chat Window.  Only ever one action
 */
public class ChatFooterMenu implements ChatRequest {

    @com.google.gson.annotations.SerializedName("actions")
    private FooterMenuAction[] actions;

    private final transient String sessionKey;

    private final transient String affinity;

    /**
     * Package-private, so code outside the chat package gets instances through
     * ChatMessageFactory.createFooterMenu.
     */
    ChatFooterMenu(int index, String value, String dialogId, String sessionKey, String affinity) {
        this.actions = new FooterMenuAction[]{new FooterMenuAction(index, value, dialogId)};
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
        // Serializes the actions array only, because sessionKey and affinity are transient. Index
        // 0, value "Help" and dialogId "d1" give
        // {"actions":[{"type":"ChatWindowFooterMenu","index":0,"value":"Help","dialogId":"d1"}]}.
        return gson.toJson(this);
    }

    /**
     * Single action sent in the rich message body
     */
    private static class FooterMenuAction {

        @com.google.gson.annotations.SerializedName("type")
        private final String type;

        @com.google.gson.annotations.SerializedName("index")
        private int index;

        @com.google.gson.annotations.SerializedName("value")
        private String value;

        @com.google.gson.annotations.SerializedName("dialogId")
        private String dialogId;

        FooterMenuAction(int index, String value, String dialogId) {
            // The type string is fixed for this class. Apart from dialogId, it is the only body
            // field that differs from the button and menu actions.
            type = "ChatWindowFooterMenu";
            this.index = index;
            this.value = value;
            this.dialogId = dialogId;
        }
    }
}
