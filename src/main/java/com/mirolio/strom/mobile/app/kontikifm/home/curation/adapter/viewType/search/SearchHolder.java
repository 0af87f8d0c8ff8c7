/*
 * Renders a search entry block from the search params in the page metadata, not from the bound
 * model. Binding shows or hides the tappable search container, fills the title and subtitle from
 * token lists whose placeholders are swapped for current account values, and wires the container
 * to open SearchHistoryFragment. The binding is inflated once per holder and reused across binds.
 */
package com.mirolio.strom.mobile.app.kontikifm.home.curation.adapter.viewType.search;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mirolio.strom.mobile.app.kontikifm.DateUtils;
import com.mirolio.strom.mobile.app.kontikifm.apiclient.AuthenticationUtils;
import com.mirolio.strom.mobile.app.kontikifm.apiclient.model.ModelWithAction;
import com.mirolio.strom.mobile.app.kontikifm.apiclient.model.curation.CurationPagesMetadata;
import com.mirolio.strom.mobile.app.kontikifm.apiclient.model.curation.DataFilterSearchParam;
import com.mirolio.strom.mobile.app.kontikifm.databinding.CurationItemSearchBinding;
import com.mirolio.strom.mobile.app.kontikifm.helper.FontHelper;
import com.mirolio.strom.mobile.app.kontikifm.home.curation.adapter.CurationAdapter;
import com.mirolio.strom.mobile.app.kontikifm.home.curation.viewholder.BaseCurationItemHolder;
import com.mirolio.strom.mobile.app.kontikifm.search.fragment.SearchHistoryFragment;

import java.util.Date;
import java.util.List;

public class SearchHolder extends BaseCurationItemHolder {

    CurationItemSearchBinding binding;

    public SearchHolder(CurationItemSearchBinding binding, boolean isCategory) {
        super(binding.getRoot(), isCategory);
        this.binding = binding;

        // Styling is applied once at creation, because rebinding a recycled holder changes only
        // text and visibility.
        FontHelper.Bold(binding.textTitle);
    }

    public SearchHolder(ViewGroup parent) {
        // The view is inflated without attaching it to the parent, since RecyclerView attaches
        // holder views itself.
        this(CurationItemSearchBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false), false);
    }

    @Override
    public void onBindViewHolder(CurationPagesMetadata curationPagesMetadata, ModelWithAction model, int lineNumber, View.OnClickListener onCoverClick, View.OnClickListener onPlayClick, CurationAdapter.CurationListener curationListener) {
        // Precondition: the metadata must carry a data filter with search params, because both are
        // dereferenced without a check.
        DataFilterSearchParam dataFilterSearchParam = curationPagesMetadata.getDataFilter().getSearchParams();

        binding.searchContainer.setVisibility(
                dataFilterSearchParam.isShowSearch()
                        ? View.VISIBLE
                        : View.GONE
        );

        // A null or empty title list hides the view instead of showing an empty line.
        if (dataFilterSearchParam.getTitle() != null && dataFilterSearchParam.getTitle().size() >= 1) {
            // Example: tokens ["Hi", "{username}"] with username "jo" produce "Hi @jo ".
            binding.textTitle.setText(getFormattedText(dataFilterSearchParam.getTitle()));
        } else {
            binding.textTitle.setVisibility(View.GONE);
        }

        if (dataFilterSearchParam.getSubTitle() != null && dataFilterSearchParam.getSubTitle().size() >= 1) {
            binding.textSubtitle.setText(getFormattedText(dataFilterSearchParam.getSubTitle()));
        } else {
            binding.textSubtitle.setVisibility(View.GONE);
        }

        // A new listener replaces any earlier one on each bind, and each tap pushes a new
        // SearchHistoryFragment through the listener's base activity.
        binding.searchContainer.setOnClickListener(view -> curationListener.getBaseActivity().startFragment(new SearchHistoryFragment()));
    }

    @Override
    public void onSelectCompleted(boolean isSelected) {

    }

    /**
     * Joins the tokens in order with a space after each, so a non-empty result always ends with a
     * trailing space, and an empty list yields "".
     */
    private String getFormattedText(List<String> data) {
        StringBuilder strBuilder = new StringBuilder();

        for (String s: data) {
            strBuilder.append(replacePlaceholder(s));
            strBuilder.append(" ");
        }

        return strBuilder.toString();
    }

    // Replaces a placeholder token with the matching value of the current account
    private String replacePlaceholder(String input) {
        // Only a whole token matches, so "Hi {firstName}" passed as one string is returned
        // unchanged. A null token would throw at the switch.
        switch (input) {
            case "{firstName}":
                return AuthenticationUtils.getCurrentAccount().getFirstName();
            case "{email}":
                return AuthenticationUtils.getCurrentAccount().getEmail();
            case "{lastName}":
                return AuthenticationUtils.getCurrentAccount().getLastName();
            case "{phone}":
                return AuthenticationUtils.getCurrentAccount().getPhone();
            case "{username}":
                return "@" + AuthenticationUtils.getCurrentAccount().getUsername();
            case "{date}":
                // The date placeholder uses the current time at bind, formatted by
                // DateUtils.normalize.
                return DateUtils.normalize(new Date());
        }

        // Any token that is not a known placeholder passes through as literal text.
        return input;
    }
}
