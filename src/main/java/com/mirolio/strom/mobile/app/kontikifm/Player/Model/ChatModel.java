/*
 * Holds one chat message as the chat lists show it. Every field is final and set once by the
 * constructor, so changing a message means building a new instance.
 */
package com.mirolio.strom.mobile.app.kontikifm.Player.Model;

/**
 * A chat message as a list shows it; date is the ISO 8601 string of time (epoch milliseconds),
 * the cursor for the next older page.
 */
public class ChatModel {
    private final String fullname;
    private final String username;
    private final String content;
    private final String img;
    private final String type;
    private final String date;
    private final String userId;
    private final String radioId;
    private final String id;
    /**
     * Epoch milliseconds of the same moment that date holds as text.
     */
    private final long time;
    private final String extra;
    private final String key;

    /**
     * Arguments come in the order of the fields. Nothing here checks that time and date agree, so
     * callers must build both from the same moment.
     */
    public ChatModel(String fullname, String username, String content, String img, String type, String date,
                     String userId, String radioId, String id, long time, String extra, String key) {
        this.fullname = fullname;
        this.username = username;
        this.content = content;
        this.img = img;
        this.type = type;
        this.date = date;
        this.userId = userId;
        this.radioId = radioId;
        this.id = id;
        this.time = time;
        this.extra = extra;
        this.key = key;
    }

    public String getFullname() {
        return fullname;
    }

    public String getUsername() {
        return username;
    }

    public String getContent() {
        return content;
    }

    public String getImg() {
        return img;
    }

    /**
     * The text form of the time, used as the paging cursor. In this one fixed UTC format, string
     * order matches time order.
     */
    public String getDate() {
        return date;
    }

    public String getUserId() {
        return userId;
    }

    public long getTime() {
        return time;
    }
}
