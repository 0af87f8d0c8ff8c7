package com.mirolio.strom.mobile.app.kontikifm.apiclient.model.report;

/**
 * contentType is a ModelContract string; userReportTypeId the id of the chosen ReportType.
 */
public class ReportBody {
    private final String contentType;
    private final String contentId;
    private final String userReportTypeId;
    private final String message;

    public ReportBody(String contentType, String contentId, String userReportTypeId, String message) {
        this.contentType = contentType;
        this.contentId = contentId;
        this.userReportTypeId = userReportTypeId;
        this.message = message;
    }
}
