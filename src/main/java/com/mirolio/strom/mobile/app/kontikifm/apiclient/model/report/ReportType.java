package com.mirolio.strom.mobile.app.kontikifm.apiclient.model.report;

/**
 * A reason a user can give for a report; some need a message.
 */
public class ReportType {
    private String id;
    private LocalizedName name;
    private boolean messageRequired;

    public String getId() {
        return id;
    }

    public LocalizedName getName() {
        return name;
    }

    public boolean isMessageRequired() {
        return messageRequired;
    }

    /**
     * The reason's text in the language of the ReportFilter.
     */
    public static class LocalizedName {
        private String name;

        public String getName() {
            return name;
        }
    }
}
