/*
 * Reporting and blocking, each a POST with a JSON body. getReportType sends a language code and
 * gets back the reasons. report sends the chosen reason's id with the content and a message. block
 * and unblock send the same BlockBody to different paths.
 */
package com.mirolio.strom.mobile.app.kontikifm.apiclient.services;

import com.mirolio.strom.mobile.app.kontikifm.apiclient.model.report.BlockBody;
import com.mirolio.strom.mobile.app.kontikifm.apiclient.model.report.ReportBody;
import com.mirolio.strom.mobile.app.kontikifm.apiclient.model.report.ReportFilter;
import com.mirolio.strom.mobile.app.kontikifm.apiclient.model.report.ReportType;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ReportService {
    @POST("reports/types")
    Call<List<ReportType>> getReportType(@Body ReportFilter filter);

    @POST("reports")
    Call<Void> report(@Body ReportBody body);

    @POST("blocks")
    Call<Void> block(@Body BlockBody body);

    @POST("blocks/remove")
    Call<Void> unblock(@Body BlockBody body);
}
