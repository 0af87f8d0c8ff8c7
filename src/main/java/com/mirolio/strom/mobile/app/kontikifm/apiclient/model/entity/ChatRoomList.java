package com.mirolio.strom.mobile.app.kontikifm.apiclient.model.entity;

import java.util.List;

/**
 * One page of the signed-in user's chat rooms.
 */
public class ChatRoomList {
    private List<ChatRoom> dataList;
    private boolean hasNext;

    public List<ChatRoom> getDataList() {
        return dataList;
    }

    public boolean getHasNext() {
        return hasNext;
    }
}
