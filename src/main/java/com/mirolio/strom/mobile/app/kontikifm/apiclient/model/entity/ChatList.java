package com.mirolio.strom.mobile.app.kontikifm.apiclient.model.entity;

import com.mirolio.strom.mobile.app.kontikifm.Player.Model.MessageChatObject;

import java.util.List;

/**
 * One page of a conversation's messages, newest first.
 */
public class ChatList {
    private List<MessageChatObject> dataList;

    public List<MessageChatObject> getDataList() {
        return dataList;
    }
}
