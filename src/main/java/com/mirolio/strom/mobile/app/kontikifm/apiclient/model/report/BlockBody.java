/*
 * Body of ReportService.block and unblock, naming the account by its id.
 */
package com.mirolio.strom.mobile.app.kontikifm.apiclient.model.report;

public class BlockBody {
    private final String accountId;

    public BlockBody(String accountId) {
        this.accountId = accountId;
    }
}
