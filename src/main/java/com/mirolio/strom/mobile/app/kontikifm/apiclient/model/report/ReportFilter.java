package com.mirolio.strom.mobile.app.kontikifm.apiclient.model.report;

/**
 * Asks for the report reasons in one language.
 */
public class ReportFilter {
    private final String languageCode;

    public ReportFilter(String languageCode) {
        this.languageCode = languageCode;
    }
}
