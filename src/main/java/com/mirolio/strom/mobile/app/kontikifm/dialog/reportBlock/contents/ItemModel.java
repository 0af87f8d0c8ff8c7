/*
 * Holds one row of the report dialog: the shown name, the type id the adapter branches on
 * ("REPORT", "BLOCK" or a server report type id), whether a message is required, and a text
 * colour.
 */
package com.mirolio.strom.mobile.app.kontikifm.dialog.reportBlock.contents;

public class ItemModel {
    String name;
    String userReportTypeId;
    boolean isMessageRequired;
    /**
     * Packed ARGB int handed straight to setTextColor. It has no accessor, so ItemHolder reads it
     * through package access.
     */
    int color;

    public ItemModel(String name, String userReportTypeId, boolean isMessageRequired) {
        this.name = name;
        this.color = 0;
        this.userReportTypeId = userReportTypeId;
        this.isMessageRequired = isMessageRequired;
    }

    public ItemModel(String name, String userReportTypeId, boolean isMessageRequired, int color) {
        this.name = name;
        this.color = color;
        this.userReportTypeId = userReportTypeId;
        this.isMessageRequired = isMessageRequired;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUserReportTypeId() {
        return userReportTypeId;
    }

    public void setUserReportTypeId(String userReportTypeId) {
        this.userReportTypeId = userReportTypeId;
    }

    public boolean isMessageRequired() {
        return isMessageRequired;
    }

    public void setMessageRequired(boolean messageRequired) {
        isMessageRequired = messageRequired;
    }
}
