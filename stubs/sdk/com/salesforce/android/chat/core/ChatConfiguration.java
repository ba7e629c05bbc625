/*
 * Stand-in for the Salesforce Service Chat SDK (chat-core/chat-ui 4.x, with its service-common
 * utilities), which is not served here. Only the members this app's chat code calls are written.
 */
package com.salesforce.android.chat.core;

import com.salesforce.android.chat.core.model.ChatEntity;
import com.salesforce.android.chat.core.model.ChatUserData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Where a chat goes (org, button, deployment, Live Agent pod) and the pre-chat data it carries. */
public class ChatConfiguration {

    private final String buttonId;
    private final String deploymentId;
    private final String liveAgentPod;
    private final List<ChatUserData> chatUserData;

    ChatConfiguration(Builder builder) {
        buttonId = builder.buttonId;
        deploymentId = builder.deploymentId;
        liveAgentPod = builder.liveAgentPod;
        chatUserData = Collections.unmodifiableList(builder.chatUserData);
    }

    public String getButtonId() {
        return buttonId;
    }

    public String getDeploymentId() {
        return deploymentId;
    }

    public String getLiveAgentPod() {
        return liveAgentPod;
    }

    public List<ChatUserData> getChatUserData() {
        return chatUserData;
    }

    public static class Builder {
        private final String organizationId;
        private final String buttonId;
        private final String deploymentId;
        private final String liveAgentPod;
        private final List<ChatUserData> chatUserData = new ArrayList<>();
        private final List<ChatEntity> chatEntities = new ArrayList<>();

        public Builder(String organizationId, String buttonId, String deploymentId, String liveAgentPod) {
            this.organizationId = organizationId;
            this.buttonId = buttonId;
            this.deploymentId = deploymentId;
            this.liveAgentPod = liveAgentPod;
        }

        public Builder chatUserData(ChatUserData... data) {
            chatUserData.addAll(Arrays.asList(data));
            return this;
        }

        public Builder chatEntities(ChatEntity... entities) {
            chatEntities.addAll(Arrays.asList(entities));
            return this;
        }

        /** @throws IllegalArgumentException when an id or the pod is empty, or an entry is null */
        public ChatConfiguration build() {
            require(organizationId, "organization id");
            require(buttonId, "button id");
            require(deploymentId, "deployment id");
            require(liveAgentPod, "Live Agent pod");
            if (chatUserData.contains(null)) {
                throw new IllegalArgumentException("Chat user data must not contain null entries.");
            }
            if (chatEntities.contains(null)) {
                throw new IllegalArgumentException("Chat entities must not contain null entries.");
            }
            return new ChatConfiguration(this);
        }

        private static void require(String value, String name) {
            if (value == null || value.trim().isEmpty()) {
                throw new IllegalArgumentException("The chat " + name + " is missing.");
            }
        }
    }
}
