/*
 * Runs a multi-step report or block flow about a user account or a piece of content inside one
 * dialog. A static factory fixes the subject (an account or a model), the report context and the
 * first step. onCreateView builds a ReportAdapter and hands it reportListener. The adapter
 * announces each step through that listener, and the dialog responds by showing or hiding its
 * question, information, message input, divider and buttons. The OK button normally sends a report
 * and advances the adapter; in the block confirmation step it is rebound to send a block request
 * instead.
 */
package com.mirolio.strom.mobile.app.kontikifm.dialog.reportBlock;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.mirolio.strom.mobile.app.kontikifm.BaseActivity;
import com.mirolio.strom.mobile.app.kontikifm.R;
import com.mirolio.strom.mobile.app.kontikifm.apiclient.ModelContract;
import com.mirolio.strom.mobile.app.kontikifm.apiclient.ResponseHelper;
import com.mirolio.strom.mobile.app.kontikifm.apiclient.ServiceGenerator;
import com.mirolio.strom.mobile.app.kontikifm.apiclient.model.ModelWithAction;
import com.mirolio.strom.mobile.app.kontikifm.apiclient.model.entity.Account;
import com.mirolio.strom.mobile.app.kontikifm.apiclient.model.entity.Images;
import com.mirolio.strom.mobile.app.kontikifm.apiclient.model.report.BlockBody;
import com.mirolio.strom.mobile.app.kontikifm.apiclient.model.report.ReportBody;
import com.mirolio.strom.mobile.app.kontikifm.apiclient.services.ReportService;
import com.mirolio.strom.mobile.app.kontikifm.databinding.DialogReportBlockBinding;
import com.mirolio.strom.mobile.app.kontikifm.dialog.BaseDialog;
import com.mirolio.strom.mobile.app.kontikifm.dialog.reportBlock.contents.ItemModel;
import com.mirolio.strom.mobile.app.kontikifm.dialog.reportBlock.contents.ReportAdapter;
import com.mirolio.strom.mobile.app.kontikifm.helper.FontHelper;
import com.mirolio.strom.mobile.app.kontikifm.helper.RecyclerView.LinearSpacingItemDecoration;

import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ReportBlockDialog extends BaseDialog {
  /**
   * Set in onCreateView. reportListener and setTitle write through it, so they rely on the view
   * already being created.
   */
  DialogReportBlockBinding binding;
  BaseActivity baseActivity;
  ReportAdapter.ReportContext context;
  /**
   * Default values keep the unused subject non-null. User factories replace account and leave this
   * model; content factories replace model and leave this account.
   */
  Account account = new Account();
  ModelWithAction model = new ModelWithAction() {
    @Override
    public Images getImages() {
      return new Images();
    }
  };
  /**
   * Created once per dialog instance, when the object is constructed.
   */
  ReportService reportService =
      ServiceGenerator.createServiceAdditionalFeatures(ReportService.class, getContext());
  ReportAdapter adapter;
  LinearSpacingItemDecoration itemDecoration;
  /**
   * BLOCK_REPORT for reportBlockUser and CHOOSE_REASON for every other factory; passed to the
   * adapter as its first step.
   */
  ReportAdapter.Step startingStep;
  ReportBlockDialogListener reportBlockDialogListener;
  /**
   * The adapter calls onStepChange whenever its step changes. getBaseActivity gives the adapter
   * access to the host activity.
   */
  private final ReportAdapter.ReportListener reportListener =
      new ReportAdapter.ReportListener() {

        @Override
        public void onStepChange(ReportAdapter.Step step, ItemModel reason) {
          // Each case sets only the views it names; any other view keeps the state left by the
          // previous step. No case makes rvOption visible again, so once CONFIRMATION or
          // CONFIRMATION_BLOCK hides it, it stays hidden.
          switch (step) {
            case CHOOSE_REASON:
              setTitle();
              binding.textQuestion.setVisibility(View.VISIBLE);
              binding.textInformation.setVisibility(View.VISIBLE);
              binding.inputMessage.setVisibility(View.GONE);
              binding.frameButton.setVisibility(View.GONE);
              // Reason rows get spacing 6, tighter than the 24 the decoration starts with in
              // onCreateView.
              itemDecoration.setSpacing(6);

              break;
            case CONFIRMATION:
              setTitle();
              binding.textQuestion.setVisibility(View.VISIBLE);
              binding.textInformation.setVisibility(View.VISIBLE);
              binding.rvOption.setVisibility(View.GONE);
              binding.inputMessage.setVisibility(View.VISIBLE);
              binding.lineBottom.setVisibility(View.VISIBLE);
              binding.frameButton.setVisibility(View.VISIBLE);

              // With no reason, the question keeps the text setTitle just wrote.
              if (reason != null) {
                binding.textQuestion.setText(reason.getName());
                FontHelper.Bold(binding.textQuestion);
              }
              break;
            case FEEDBACK:
              // The feedback title is formatted with the literal "account", not with the account's
              // name.
              binding.textName.setText(baseActivity.getContext().getString(R.string.inter_report_feedback_title, "account"));

              binding.textInformation.setText(baseActivity.getContext().getString(R.string.inter_report_feedback_detail));

              binding.textQuestion.setVisibility(View.GONE);
              binding.textInformation.setVisibility(View.VISIBLE);
              binding.inputMessage.setVisibility(View.GONE);
              binding.frameButton.setVisibility(View.GONE);
              break;
            case BLOCK_REPORT:
              binding.textQuestion.setVisibility(View.GONE);
              binding.textInformation.setVisibility(View.GONE);
              binding.inputMessage.setVisibility(View.GONE);
              binding.lineBottom.setVisibility(View.GONE);
              binding.frameButton.setVisibility(View.GONE);
              break;
            // Reuses btnOk for blocking: the new click listener replaces the report listener
            // installed in onCreateView, so OK now sends a block for account's id.
            case CONFIRMATION_BLOCK: {
              binding.textName.setText(baseActivity.getContext().getString(R.string.inter_block_user, account.getFullName()));
              binding.textQuestion.setVisibility(View.GONE);
              binding.textInformation.setVisibility(View.VISIBLE);
              binding.rvOption.setVisibility(View.GONE);
              binding.inputMessage.setVisibility(View.GONE);
              binding.lineBottom.setVisibility(View.VISIBLE);
              binding.frameButton.setVisibility(View.VISIBLE);

              binding.textInformation.setText(baseActivity.getContext().getString(R.string.inter_block_information));
              binding.btnOk.setText(baseActivity.getContext().getString(R.string.inter_block));
              binding.btnOk.setOnClickListener(view -> {
                reportService.block(new BlockBody(account.getId())).enqueue(new Callback<Void>() {
                  @Override
                  public void onResponse(Call<Void> call, Response<Void> response) {
                    // Retrofit calls onResponse for any HTTP status; only a block the server took
                    // reaches onBlock. An error status or a network failure only dismisses.
                    if (response.isSuccessful() && reportBlockDialogListener != null) {
                      reportBlockDialogListener.onBlock();
                    }
                    dismiss();
                  }

                  @Override
                  public void onFailure(Call<Void> call, Throwable t) {
                    dismiss();
                  }
                });
              });
              break;
            }
            // The adapter reaches FINISH at the end of the flow, and the dialog closes.
            case FINISH:
              dismiss();
              break;
          }
        }

        @Override
        public BaseActivity getBaseActivity() {
          return baseActivity;
        }
      };

  /**
   * Private, so instances come only from the static factories, which fill the fields the view
   * needs.
   */
  private ReportBlockDialog(BaseActivity baseActivity) {
    this.baseActivity = baseActivity;
  }

  /**
   * The only factory that sets reportBlockDialogListener, so only dialogs built here can ever call
   * onBlock.
   */
  public static ReportBlockDialog reportBlockUser(Account model, BaseActivity baseActivity, ReportBlockDialogListener reportBlockDialogListener) {
    ReportBlockDialog reportBlockDialog = new ReportBlockDialog(baseActivity);
    reportBlockDialog.context = ReportAdapter.ReportContext.user;
    reportBlockDialog.account = model;
    reportBlockDialog.startingStep = ReportAdapter.Step.BLOCK_REPORT;
    reportBlockDialog.reportBlockDialogListener = reportBlockDialogListener;
    return reportBlockDialog;
  }

  public static ReportBlockDialog reportUser(Account model, BaseActivity baseActivity) {
    ReportBlockDialog reportBlockDialog = new ReportBlockDialog(baseActivity);
    reportBlockDialog.context = ReportAdapter.ReportContext.user;
    reportBlockDialog.account = model;
    reportBlockDialog.startingStep = ReportAdapter.Step.CHOOSE_REASON;
    return reportBlockDialog;
  }

  /**
   * Unlike the other factories, report takes the context from the caller; getContentType and
   * getContentId then follow that context.
   */
  public static ReportBlockDialog report(
      ModelWithAction model, ReportAdapter.ReportContext context, BaseActivity baseActivity) {
    ReportBlockDialog reportBlockDialog = new ReportBlockDialog(baseActivity);
    reportBlockDialog.context = context;
    reportBlockDialog.model = model;
    reportBlockDialog.startingStep = ReportAdapter.Step.CHOOSE_REASON;
    return reportBlockDialog;
  }

  public static ReportBlockDialog reportComment(ModelWithAction model, BaseActivity baseActivity) {
    ReportBlockDialog reportBlockDialog = new ReportBlockDialog(baseActivity);
    reportBlockDialog.context = ReportAdapter.ReportContext.comment;
    reportBlockDialog.model = model;
    reportBlockDialog.startingStep = ReportAdapter.Step.CHOOSE_REASON;
    return reportBlockDialog;
  }

  public static ReportBlockDialog reportCommentFeed(ModelWithAction model, BaseActivity baseActivity) {
    ReportBlockDialog reportBlockDialog = new ReportBlockDialog(baseActivity);
    reportBlockDialog.context = ReportAdapter.ReportContext.commentFeed;
    reportBlockDialog.model = model;
    reportBlockDialog.startingStep = ReportAdapter.Step.CHOOSE_REASON;
    return reportBlockDialog;
  }

  @Override
  public View onCreateView(
      LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    binding = DialogReportBlockBinding.inflate(inflater, container, false);
    FontHelper.Bold(binding.textName);
    binding.rvOption.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
    itemDecoration = new LinearSpacingItemDecoration(24);
    binding.rvOption.addItemDecoration(itemDecoration);
    adapter = new ReportAdapter(ReportAdapter.ReportContext.user, reportListener, startingStep);
    binding.rvOption.setAdapter(adapter);
    // Fills the title and question for the starting step before the adapter announces any step
    // change.
    setTitle();
    binding.btnCancel.setOnClickListener(view -> dismiss());
    // Report path: it needs a chosen reason and, if that reason requires a message, at least 5
    // characters in the input.
    binding.btnOk.setOnClickListener(
        view -> {
          ItemModel reason = adapter.getReason();
          // No reason chosen yet, so the tap does nothing.
          if (reason == null) {
            return;
          }
          // Example: for a reason that requires a message, "spam" (4 characters) is ignored and
          // "spam!" (5 characters) goes through. Reasons that do not require a message accept an
          // empty input.
          if (reason.isMessageRequired() && Objects.requireNonNull(binding.inputMessage.getText()).length() < 5) {
            return;
          }
          // The body carries the content type and id derived from context, the reason's report
          // type id, and the message text, which may be empty.
          reportService
              .report(
                  new ReportBody(
                      getContentType(),
                      getContentId(),
                      reason.getUserReportTypeId(),
                      Objects.requireNonNull(binding.inputMessage.getText()).toString()))
              .enqueue(
                  new ResponseHelper<Void>() {
                    @Override
                    public void onSuccess(Void response) {

                    }
                  });
          // The step advances right after the request is queued, without waiting for the response.
          // onSuccess above is empty, so the server's answer changes nothing in the dialog.
          adapter.nextStep();
          // Moves focus off the message input and hides the keyboard so the next step's content is
          // not covered.
          binding.inputMessage.clearFocus();
          binding.textInformation.requestFocus();
          baseActivity.hideKeyBoard();
          });
    return binding.getRoot();
  }

  /**
   * Maps the report context to the type string the server expects. A content report with a null
   * model falls through to "".
   */
  private String getContentType() {
    switch (context) {
      case user:
        return ModelContract.getSearchString(ModelContract.TYPE_USER);
      case content:
        if (model != null) {
          return model.getContentTypeString();
        }
        break;
      case comment:
        return ModelContract.getSearchString(ModelContract.TYPE_COMMENT);
      case commentFeed:
        return  ModelContract.getSearchString(ModelContract.TYPE_COMMENT_FEED);
    }
    return "";
  }

  /**
   * User reports send the account id. Content, comment and comment feed reports send the model id.
   * Without the account or model, it sends "".
   */
  private String getContentId() {
    switch (context) {
      case user:
        if (account != null) {
          return account.getId();
        }
        break;
      case content:
      case comment:
      case commentFeed:
        if (model != null) {
          return model.getId();
        }
        break;
    }
    return "";
  }

  /**
   * Content titles use the first model line and comment and comment feed titles use the second.
   * This requires at least 1 or 2 lines respectively, or get throws.
   */
  final void setTitle() {
    switch (context) {
      case user:
        // The user title uses account's username, so the user factories depend on a non-null
        // account.
        binding.textName.setText(
            baseActivity.getContext().getString(R.string.inter_report_user, account.getUsername()));
        binding.textQuestion.setText(baseActivity.getContext().getString(R.string.inter_report_question_account));
        break;
      case content:
        binding.textName.setText(
                baseActivity.getContext().getString(R.string.inter_report_content, model.getLines().get(0)));
        binding.textQuestion.setText(baseActivity.getContext().getString(R.string.inter_report_question_content));
        break;
      case comment:
      case commentFeed:
        binding.textName.setText(baseActivity.getContext().getString(R.string.inter_report_comment, model.getLines().get(1)));
        binding.textQuestion.setText(baseActivity.getContext().getString(R.string.inter_report_question_comment));
        break;
    }
  }

  /**
   * Called once the server has taken a block request.
   */
  public interface ReportBlockDialogListener {
    void onBlock();
  }
}
