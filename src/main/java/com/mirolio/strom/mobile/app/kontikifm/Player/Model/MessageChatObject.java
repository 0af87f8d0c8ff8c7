package com.mirolio.strom.mobile.app.kontikifm.Player.Model;

import java.util.Date;

/**
 * A chat message as the server sends it, in short field names: n full name, u username, m message,
 * i profile image, t message type, d date, aId account id of the sender, e and k the message's
 * extra data and key.
 */
public class MessageChatObject {
    private String n;
    private String u;
    private String m;
    private String i;
    private String t;
    private Date d;
    private String aId;
    private String radioId;
    private String id;
    private String e;
    private String k;

    public String getN() {
        return n;
    }

    public String getU() {
        return u;
    }

    public String getM() {
        return m;
    }

    public String getI() {
        return i;
    }

    public String getT() {
        return t;
    }

    public Date getD() {
        return d;
    }

    public String getaId() {
        return aId;
    }

    public String getRadioId() {
        return radioId;
    }

    public String getId() {
        return id;
    }

    public String getE() {
        return e;
    }

    public String getK() {
        return k;
    }
}
