/*
 * Tests the Home screen built from the home blocks of the server's curationPages. item() waits
 * through two list levels: the outer list of blocks and the inner list of one block's items. It
 * then returns that block's first item row. The later tests edit the server's JSON before launch,
 * so Home receives changed blocks. They then check the text, visibility and item count that
 * result.
 */
package com.mirolio.strom.mobile.app.kontikifm.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.mirolio.strom.mobile.app.kontikifm.AppTestCase;
import com.mirolio.strom.mobile.app.kontikifm.BaseFragment;
import com.mirolio.strom.mobile.app.kontikifm.DateUtils;
import com.mirolio.strom.mobile.app.kontikifm.R;
import com.mirolio.strom.mobile.app.kontikifm.apiclient.model.ModelWithAction;
import com.mirolio.strom.mobile.app.kontikifm.artist.ArtistFragment;
import com.mirolio.strom.mobile.app.kontikifm.databinding.CurationItemSearchBinding;
import com.mirolio.strom.mobile.app.kontikifm.search.fragment.SearchHistoryFragment;

import org.junit.Test;

import java.util.Arrays;
import java.util.Date;

public class HomeFragmentTest extends AppTestCase {

    /** The row of the first item of a block of the shown Home page, once the server has answered. */
    public static RecyclerView.ViewHolder item(BaseFragment home, int block) {
        // Home's root view is itself the list of blocks; each block row is an inner RecyclerView.
        RecyclerView blocks = (RecyclerView) home.getView();
        waitFor(() -> blocks.getAdapter().getItemCount() > block);
        // Scrolling first lets a block that is off screen get bound.
        blocks.scrollToPosition(block);
        waitFor(() -> blocks.findViewHolderForAdapterPosition(block) != null);
        RecyclerView items = (RecyclerView) blocks.findViewHolderForAdapterPosition(block).itemView;
        waitFor(() -> items.findViewHolderForAdapterPosition(0) != null);
        return items.findViewHolderForAdapterPosition(0);
    }

    private JsonArray homeBlocks() {
        // This is the server's live array, so edits made before launch change what Home loads.
        return server.get("curationPages").getAsJsonObject().getAsJsonArray("home");
    }

    private void back() {
        // Going back through the dispatcher returns to Home from the opened screen.
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle();
    }

    @Test
    public void homeShowsTheCurationBlocksAndOpensOrPlaysTheirItems() {
        launch();
        View search = item(currentFragment(), 0).itemView;
        assertEquals("Home", activity.getSupportActionBar().getTitle());
        assertTrue(server.requests.contains("GET /api/curation/pages/home"));
        // The greeting uses the first name, then the username and today's date, each followed by a
        // space.
        assertEquals(Arrays.asList("Hello, Ana ", "@ana today is " + DateUtils.normalize(new Date()) + " "), visibleTexts(search));
        search.findViewById(R.id.searchContainer).performClick();
        assertTrue(currentFragment() instanceof SearchHistoryFragment);

        back();
        // Block 2 opens an artist; block 3's dim overlay plays music-1; block 7 plays a radio
        // item.
        item(currentFragment(), 2).itemView.performClick();
        assertTrue(currentFragment() instanceof ArtistFragment);

        back();
        item(currentFragment(), 3).itemView.findViewById(R.id.viewDim).performClick();
        assertEquals("music-1", ((ModelWithAction) activity.getPlaying()).getId());
        item(currentFragment(), 7).itemView.performClick();
        assertEquals("radio-content-1", ((ModelWithAction) activity.getPlaying()).getId());
    }

    @Test
    public void searchBlockReplacesWholeTokensHidesEmptyTextsAndIgnoresItems() {
        // Block 0 is the search block: its search box is hidden, its title becomes a list of
        // tokens, its subtitle is emptied and it gets an item copied from block 1.
        JsonObject block = homeBlocks().get(0).getAsJsonObject();
        JsonObject params = block.getAsJsonObject("dataFilter").getAsJsonObject("searchParams");
        params.addProperty("showSearch", false);
        params.add("title", new Gson().toJsonTree(Arrays.asList("{firstName}", "{lastName}", "{email}",
                "{phone}", "{username}", "{date}", "{city}", "{firstName}!")));
        params.add("subTitle", new JsonArray());
        block.getAsJsonArray("dataList").add(homeBlocks().get(1).getAsJsonObject().getAsJsonArray("dataList").get(0));
        launch();

        RecyclerView.ViewHolder row = item(currentFragment(), 0);
        CurationItemSearchBinding search = CurationItemSearchBinding.bind(row.itemView);
        // Only whole known tokens are replaced: "{city}" stays as written, and so does
        // "{firstName}!", which is not a whole token.
        assertEquals("Ana Putri ana@example.com +62 811 0001 @ana " + DateUtils.normalize(new Date()) + " {city} {firstName}! ",
                search.textTitle.getText().toString());
        // An empty subtitle array hides the subtitle.
        assertEquals(View.GONE, search.textSubtitle.getVisibility());
        assertEquals(View.GONE, search.searchContainer.getVisibility());
        assertTrue(search.textTitle.isShown());
        // The added item is ignored; the search block keeps one row.
        assertEquals(1, row.getBindingAdapter().getItemCount());
    }

    @Test
    public void blocksShowAsManyLinesAsTheirViewTypeSays() {
        for (String viewType : new String[]{"single-rectangle-9", "single-flat-square-9"}) {
            // deepCopy keeps the copies apart from block 1's object. Appended after the page's own
            // blocks, they are the last two blocks checked.
            JsonObject block = homeBlocks().get(1).deepCopy().getAsJsonObject();
            block.addProperty("viewType", viewType);
            homeBlocks().add(block);
        }
        launch();
        // rectangle 0/1/2, description, flat square 0/1/2, then the unknown suffixes
        int[] lines = {0, 1, 2, 2, 0, 1, 2, 2, 2};
        // Block 0 is the search block and is skipped; block n is checked against lines[n - 1].
        for (int block = 1; block <= lines.length; block++)
            assertEquals("block " + block, lines[block - 1], visibleTexts(item(currentFragment(), block).itemView).size());
    }
}
