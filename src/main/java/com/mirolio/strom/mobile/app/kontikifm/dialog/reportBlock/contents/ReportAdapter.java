/*
 * Runs a multi-step report/block dialog as a list adapter. The current Step decides which rows are
 * shown and how ItemHolder styles them. Each row click goes through itemClick, which either
 * branches to block confirmation or advances one step. Report types are fetched asynchronously at
 * construction and later turned into reason rows. Every step change is pushed to
 * ReportListener.onStepChange with the reason picked so far, so the host can render the steps that
 * are not list rows.
 */
package com.mirolio.strom.mobile.app.kontikifm.dialog.reportBlock.contents;

import android.view.ViewGroup;

import com.mirolio.strom.mobile.app.kontikifm.BaseActivity;
import com.mirolio.strom.mobile.app.kontikifm.ListAdapter;
import com.mirolio.strom.mobile.app.kontikifm.R;
import com.mirolio.strom.mobile.app.kontikifm.apiclient.ResponseHelper;
import com.mirolio.strom.mobile.app.kontikifm.apiclient.ServiceGenerator;
import com.mirolio.strom.mobile.app.kontikifm.apiclient.model.report.ReportFilter;
import com.mirolio.strom.mobile.app.kontikifm.apiclient.model.report.ReportType;
import com.mirolio.strom.mobile.app.kontikifm.apiclient.services.ReportService;
import com.mirolio.strom.mobile.app.kontikifm.helper.ThemeHelper;
import com.mirolio.strom.mobile.app.kontikifm.setting.localization.LanguageHelper;

import java.util.ArrayList;
import java.util.List;

public class ReportAdapter extends ListAdapter<ItemModel, ItemHolder> {
    ReportListener reportListener;
    ReportService reportService;
    List<ReportType> reportTypes = new ArrayList<>();
    ItemModel reasonSelected;
    Step step;
    ReportContext reportContext;

    /**
     * The "BLOCK" row skips nextStep and goes to CONFIRMATION_BLOCK. Any other row advances one
     * step. The reason is recorded only for clicks made on CHOOSE_REASON, so clicking "REPORT"
     * leaves reasonSelected null. Example: start at BLOCK_REPORT, click REPORT to reach
     * CHOOSE_REASON, then click a reason to set reasonSelected and reach CONFIRMATION.
     */
    private final ItemClick itemClick = (item, step) -> {
        if (item.getUserReportTypeId().equals("BLOCK")) {
            confirmationBlock();
        } else {
            if (step == Step.CHOOSE_REASON) {
                reasonSelected = item;
            }
            nextStep();

        }
    };

    /**
     * The service must exist before init() uses it. The listener is then told the starting step;
     * reasonSelected is still null at this point.
     */
    public ReportAdapter(ReportContext reportContext, ReportListener reportListener, Step step) {
        this.reportService = ServiceGenerator.createServiceAdditionalFeatures(ReportService.class, reportListener.getBaseActivity());
        this.reportContext =reportContext;
        this.reportListener = reportListener;
        this.step = step;
        init();
        reportListener.onStepChange(this.step, reasonSelected);
    }

    private void init() {
        // The request is asynchronous, so reportTypes stays empty until onSuccess. When the
        // adapter starts at CHOOSE_REASON, rows are built here.
        reportService.getReportType(new ReportFilter(LanguageHelper.getCode(reportListener.getBaseActivity()))).enqueue(new ResponseHelper<List<ReportType>>() {
            @Override
            public void onSuccess(List<ReportType> reportTypeList) {
               reportTypes = reportTypeList;
                // The item-count check keeps a late response from rebuilding rows that are already
                // shown.
                if (step == Step.CHOOSE_REASON && getItemCount() < 1) {
                    showReasonItem();
                }

            }
        });
        // The two BLOCK_REPORT rows are added at once, without waiting for the network call.
        if (step == Step.BLOCK_REPORT) {
            showBlockReport();

        }
    }

    private void showBlockReport() {
        clearAll();
        // itemClick compares against these fixed ids, "REPORT" and "BLOCK". The colours are opaque
        // ARGB values (alpha ff).
        add(new ItemModel(reportListener.getBaseActivity().getString(R.string.inter_report), "REPORT", false, 0xffE29C0D));
        add(new ItemModel(reportListener.getBaseActivity().getString(R.string.inter_block), "BLOCK", false, 0xffFF0000));
    }

    private void showReasonItem() {
        // The theme colour is resolved once for all reason rows. clearAll drops the report/block
        // rows first. Reasons come from reportTypes as it is at the moment of the call.
        int color = ThemeHelper.getColorAttr(reportListener.getBaseActivity(), R.attr.colorText1);
        clearAll();
        for (ReportType reportType : reportTypes) {
            add(new ItemModel(
                    reportType.getName().getName(),
                    reportType.getId(),
                    reportType.isMessageRequired(),
                    color));
        }
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemHolder(parent);
    }

    @Override
    public void onBindViewHolder(ItemHolder holder, int position) {
        holder.bind(get(position), step, itemClick);
    }


    /**
     * Moves along BLOCK_REPORT, CHOOSE_REASON, CONFIRMATION, FEEDBACK, FINISH. Only the first move
     * changes the rows. CONFIRMATION_BLOCK and FINISH have no case, so the step stays the same but
     * the listener is still notified.
     */
    public void nextStep() {
        switch (step) {
            case BLOCK_REPORT:
                step = Step.CHOOSE_REASON;
                showReasonItem();
                break;
            case CHOOSE_REASON:
                step = Step.CONFIRMATION;
                break;
            case CONFIRMATION:
                step = Step.FEEDBACK;
                break;
            case FEEDBACK:
                step = Step.FINISH;
                break;
        }
        reportListener.onStepChange(step, reasonSelected);
    }

    /**
     * A side branch from the first step: only the step changes and the listener is notified, while
     * the rows shown stay the same.
     */
    private void confirmationBlock() {
        step = Step.CONFIRMATION_BLOCK;
        reportListener.onStepChange(step, reasonSelected);
    }

    public ItemModel getReason() {
        return reasonSelected;
    }

    /**
     * Contract for the host: it supplies the activity used for the service, strings and theme, and
     * it receives every step change.
     */
    public interface ReportListener {
        BaseActivity getBaseActivity();

        void onStepChange(Step step, ItemModel itemModel);
    }

    interface ItemClick {
        void onClick(ItemModel item, Step step);
    }

    public enum Step {
        BLOCK_REPORT,
        // This step used only when user choose block,
        // one more step to confirmation
        CONFIRMATION_BLOCK,
        CHOOSE_REASON,
        // This step used only when user choose which reason to report,
        // one more step to confirmation
        CONFIRMATION,
        FEEDBACK,
        FINISH
    }

    public enum ReportContext {
        user,
        content,
        chat,
        comment,
        commentFeed,
    }
}
