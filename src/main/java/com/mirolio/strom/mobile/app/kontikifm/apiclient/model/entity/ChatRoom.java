package com.mirolio.strom.mobile.app.kontikifm.apiclient.model.entity;

/**
 * A chat room of the signed-in user, with the text of its newest message (null when it has none).
 */
public class ChatRoom {
    private String id;
    private String name;
    private String lastMessage;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getLastMessage() {
        return lastMessage;
    }
}
