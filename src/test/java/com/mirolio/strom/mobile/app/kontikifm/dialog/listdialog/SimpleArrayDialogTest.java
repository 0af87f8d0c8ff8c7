/*
 * Shows SimpleArrayDialog with three labels from two kinds of screen, taps one row and checks what
 * happens. One screen implements SimpleDialogItemClickListener and should receive the tapped
 * index. The other does not implement it, and the tap should only close the dialog. showAndTap
 * does the launching, showing, waiting and tapping that both tests share.
 */
package com.mirolio.strom.mobile.app.kontikifm.dialog.listdialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import androidx.recyclerview.widget.RecyclerView;

import com.mirolio.strom.mobile.app.kontikifm.AppTestCase;
import com.mirolio.strom.mobile.app.kontikifm.BaseFragment;
import com.mirolio.strom.mobile.app.kontikifm.R;

import org.junit.Test;

import java.util.Arrays;

public class SimpleArrayDialogTest extends AppTestCase {
    private static final String[] ITEMS = {"Share", "Report", "Delete"};

    /** A screen that opens the dialog and does not listen. */
    public static class Screen extends BaseFragment {
        /**
         * Empty overrides: the screen has no behavior of its own.
         */
        @Override
        protected void initOpenPage() {
        }

        @Override
        public void CallCallbackFinishLoadRemove() {
        }

        @Override
        public void deleteSelected(int position) {
        }
    }

    /** A screen that listens for the picked row. */
    public static class ListeningScreen extends Screen implements SimpleArrayDialog.SimpleDialogItemClickListener {
        /**
         * Stays null until a tap reaches the listener. As an Integer, null is kept apart from
         * index 0.
         */
        Integer picked;

        @Override
        public void onDialogItemClick(int position) {
            picked = position;
        }
    }

    /** Shows the dialog from the screen, checks its rows and taps the row at index. */
    private SimpleArrayDialog showAndTap(BaseFragment screen, int index) {
        launch();
        activity.startFragment(screen);
        SimpleArrayDialog dialog = SimpleArrayDialog.newInstance(ITEMS, screen);
        // The screen is passed as the target and hosts the dialog through its parent fragment
        // manager.
        dialog.show(screen.getParentFragmentManager(), "list");
        waitFor(() -> dialog.getView() != null
                && ((RecyclerView) dialog.getView().findViewById(R.id.rv_content)).findViewHolderForAdapterPosition(2) != null);
        assertEquals(Arrays.asList(ITEMS), visibleTexts(dialog.getView()));
        ((RecyclerView) dialog.getView().findViewById(R.id.rv_content)).findViewHolderForAdapterPosition(index).itemView.performClick();
        idle();
        return dialog;
    }

    @Test
    public void tapPassesTheRowIndexToTheTargetAndCloses() {
        ListeningScreen screen = new ListeningScreen();
        SimpleArrayDialog dialog = showAndTap(screen, 1);
        // Index 1 is "Report"; the exact index must arrive, not the label.
        assertEquals(Integer.valueOf(1), screen.picked);
        assertFalse(dialog.isAdded());
    }

    @Test
    public void tapOnlyClosesWhenTheTargetDoesNotListen() {
        // Index 2, "Delete", tapped on a screen that has no listener.
        SimpleArrayDialog dialog = showAndTap(new Screen(), 2);
        assertFalse(dialog.isAdded());
    }
}
