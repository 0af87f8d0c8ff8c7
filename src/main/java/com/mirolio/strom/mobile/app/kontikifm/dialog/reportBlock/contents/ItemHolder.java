/*
 * Binds one row of the report dialog. The row view is inflated from ReportItemBinding, and bind()
 * styles the name by the adapter's current step. Each click is handed back to the adapter together
 * with the item and that step.
 */
package com.mirolio.strom.mobile.app.kontikifm.dialog.reportBlock.contents;

import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.mirolio.strom.mobile.app.kontikifm.databinding.ReportItemBinding;
import com.mirolio.strom.mobile.app.kontikifm.helper.FontHelper;

public class ItemHolder extends RecyclerView.ViewHolder {
    ReportItemBinding binding;

    public ItemHolder(ReportItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;

    }

    public ItemHolder(ViewGroup parent) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        this(ReportItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    /**
     * Both branches set size and weight because holders are recycled across steps; without the
     * else branch a reason row could keep the bold 16sp style of a block/report row. The click
     * lambda captures the step passed at bind time, not whatever step the adapter is in when the
     * tap happens.
     */
    public void bind(ItemModel item,
                     ReportAdapter.Step step,
                     ReportAdapter.ItemClick itemClick) {
        if (step == ReportAdapter.Step.BLOCK_REPORT) {
            FontHelper.Bold(binding.textName);
            binding.textName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        } else {
            FontHelper.Normal(binding.textName);
            binding.textName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        }
        binding.textName.setTextColor(item.color);
        binding.textName.setText(item.getName());
        binding.getRoot().setOnClickListener(v -> {
            itemClick.onClick(item, step);
        });
    }
}
