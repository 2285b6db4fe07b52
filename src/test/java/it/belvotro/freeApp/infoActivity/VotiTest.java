/*
 * Robolectric tests for the vote screens, run against the data served through TestSupport. They
 * cover the matchday list, which runs newest first and opens VotiActivity with "giornata" and
 * "stagione" extras, and the per-team vote list with its three source buttons and row expansion.
 * They also cover a failed refetch, loading dialogs closing when their screens are destroyed, the
 * right-menu team filter and the toast for a matchday that fails to load. One test removes an
 * entry from the shared server data and puts it back in a finally block, so later tests see the
 * data whole.
 */
package it.belvotro.freeApp.infoActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import it.belvotro.freeApp.R;
import it.belvotro.freeApp.TestSupport;

@RunWith(RobolectricTestRunner.class)
public class VotiTest {

    static {
        // Runs once, when the class loads and before any test; getData() on this same object is
        // what the refetch test edits later.
        TestSupport.server();
    }

    /**
     * The rows as shown: "# team" for a header, else role, name and the value shown.
     */
    private static List<String> shownRows(ListView list) {
        ListAdapter adapter = list.getAdapter();
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            // Passing null as the recycled view makes the adapter inflate a fresh row, so the text
            // read reflects the adapter's current state rather than an old view.
            View row = adapter.getView(i, null, list);
            // View type 1 is a team header; every other type is read as a player row with role,
            // name and shown value.
            if (adapter.getItemViewType(i) == 1) {
                rows.add("# " + text(row, R.id.voti_list_header_team_name));
            } else {
                rows.add(text(row, R.id.voti_row_role) + " " + text(row, R.id.voti_row_name) + " " + text(row, R.id.voti_row_stat));
            }
        }
        return rows;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Season is fixed to "2015", matching the key the server data is read under; setup() takes the
     * activity through create, start and resume so it starts loading.
     */
    private static VotiActivity openVoti(String giornata) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VotiActivity.class)
                .putExtra("giornata", giornata).putExtra("stagione", "2015");
        return Robolectric.buildActivity(VotiActivity.class, intent).setup().get();
    }

    @Test
    public void giornateNewestFirstAndTapOpensVotes() throws Exception {
        Activity giornate = TestSupport.openFromStart(R.id.main_btn_voti);
        ListView list = TestSupport.awaitList(giornate, R.id.voti_giornate_listview);

        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Each matchday row is itself a TextView, hence the direct cast.
            rows.add(((TextView) list.getAdapter().getView(i, null, list)).getText().toString());
        }
        // Descending matchday number: 10, then 3, then 1.
        assertEquals(List.of("Giornata 10", "Giornata 3", "Giornata 1"), rows);

        // Index 1 is "Giornata 3", so the started intent must carry "3" and the season "2015".
        shadowOf(list).performItemClick(1);
        Intent votes = shadowOf(giornate).getNextStartedActivity();
        assertEquals(VotiActivity.class.getName(), votes.getComponent().getClassName());
        assertEquals("3", votes.getStringExtra("giornata"));
        assertEquals("2015", votes.getStringExtra("stagione"));
    }

    @Test
    public void votesOfGdsThenCdsThenMediaAndRowExpansion() throws Exception {
        VotiActivity activity = openVoti("10");
        ListView list = TestSupport.awaitList(activity, R.id.voti_listview);
        assertEquals(List.of("# Aquile", "P Bianchi 6", "D Colombo 6.5", "C Esposito 7", "A Ferrari 7.5",
                "# Leoni", "P Gallo 5.5", "D Greco 6", "D Marino 5", "C Ricci 6.5", "A Romano 6", "A Conti 6.5"), shownRows(list));
        // Index 6 is Gallo, the first player after the "# Leoni" header at index 5. His role
        // letter takes the boedeaux colour, and his detail fields are filled even while the row is
        // collapsed.
        View gallo = list.getAdapter().getView(6, null, list);
        assertEquals(activity.getResources().getColor(R.color.boedeaux), ((TextView) gallo.findViewById(R.id.voti_row_role)).getCurrentTextColor());
        assertEquals("2", text(gallo, R.id.voti_row_det_gol_subiti));
        assertEquals("1", text(gallo, R.id.voti_row_det_rig_par));

        // Keeps the current adapter so the wait below can tell when the CDS answer has installed a
        // new one.
        ListAdapter gds = list.getAdapter();
        activity.findViewById(R.id.voti_cds_btn).performClick();
        TestSupport.await(() -> list.getAdapter() != gds);
        // Only one source button is selected at a time; switching to CDS deselects GDS.
        assertTrue(activity.findViewById(R.id.voti_cds_btn).isSelected());
        assertFalse(activity.findViewById(R.id.voti_gds_btn).isSelected());
        assertEquals(List.of("# Aquile", "P Bianchi 6.5", "D Colombo 7", "C Esposito 7.5", "A Ferrari 8"),
                shownRows(list).subList(0, 5));

        // No wait here: the media view is expected at once, with no fetch, since the assertions
        // follow the click directly.
        activity.findViewById(R.id.voti_media_btn).performClick();
        assertTrue(activity.findViewById(R.id.voti_media_btn).isSelected());
        assertFalse(activity.findViewById(R.id.voti_cds_btn).isSelected());
        // subList(1, 4) skips the "# Aquile" header; Esposito shows "-" instead of a number.
        assertEquals(List.of("P Bianchi 6.25", "D Colombo 6.5", "C Esposito -"), shownRows(list).subList(1, 4));

        // Index 2 is Colombo; the first tap expands his details and the second collapses them.
        // Re-reading through getView shows that the expanded flag lives in the adapter, not in a
        // particular row view.
        shadowOf(list).performItemClick(2);
        assertEquals(View.VISIBLE, list.getAdapter().getView(2, null, list).findViewById(R.id.voti_row_details).getVisibility());
        shadowOf(list).performItemClick(2);
        assertEquals(View.GONE, list.getAdapter().getView(2, null, list).findViewById(R.id.voti_row_details).getVisibility());

        // A CDS refetch that fails keeps the rows, which the screen redraws with their votes
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals("6.25", text(list.getChildAt(1), R.id.voti_row_stat));
        JsonObject giornata = TestSupport.server().getData().getAsJsonObject("voti").getAsJsonObject("2015").getAsJsonObject("10");
        // Removing key "2" from matchday 10 of season 2015 makes the next CDS fetch fail and show
        // a toast.
        JsonElement cds = giornata.remove("2");
        try {
            activity.findViewById(R.id.voti_cds_btn).performClick();
            TestSupport.await(() -> ShadowToast.getLatestToast() != null);
        } finally {
            // Restores the entry even if the wait throws, because the server data is shared with
            // every other test.
            giornata.add("2", cds);
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // 6.5 is Bianchi's CDS vote, as asserted earlier, so after the failure the CDS button
        // still shows that source.
        assertEquals("6.5", text(list.getChildAt(1), R.id.voti_row_stat));
    }

    @Test
    public void loadingDialogsCloseWithTheirScreens() throws Exception {
        // Stores the season before VotiGiornateActivity is created, which has no intent extras of
        // its own.
        TestSupport.storeActiveSeason("2015");
        // Only create() is called, so each screen is still loading. The latest dialog is captured
        // right after each create so that the two dialogs are not confused.
        ActivityController<VotiGiornateActivity> giornate = Robolectric.buildActivity(VotiGiornateActivity.class).create();
        Dialog giornateDialog = ShadowDialog.getLatestDialog();
        ActivityController<VotiActivity> voti = Robolectric.buildActivity(VotiActivity.class,
                new Intent().putExtra("giornata", "10").putExtra("stagione", "2015")).create();
        Dialog votiDialog = ShadowDialog.getLatestDialog();
        assertTrue(giornateDialog.isShowing() && votiDialog.isShowing());

        // Destroying each activity must dismiss its own loading dialog.
        giornate.destroy();
        voti.destroy();
        assertFalse(giornateDialog.isShowing());
        assertFalse(votiDialog.isShowing());
        // The answers still come, to screens that are gone
        TestSupport.awaitList(giornate.get(), R.id.voti_giornate_listview);
        TestSupport.awaitList(voti.get(), R.id.voti_listview);
    }

    @Test
    public void rightMenuFiltersByTeamAndDimsBack() throws Exception {
        // Opens matchday 10, which has two teams: Aquile with four players and Leoni with six.
        VotiActivity activity = openVoti("10");
        ListView list = TestSupport.awaitList(activity, R.id.voti_listview);
        View back = activity.findViewById(R.id.voti_btn_back);

        activity.findViewById(R.id.voti_btn_filter).performClick();
        // 300 ms covers the 250 ms slide of SlideLayout. While the right menu is open, the back
        // button is dimmed to half alpha and disabled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(0.5f, back.getAlpha(), 0f);
        assertFalse(back.isEnabled());

        ListView teams = activity.findViewById(R.id.voti_right_menu_listview);
        // Index 1 of the team menu is "Leoni"; tapping it keeps only that team.
        assertEquals("Leoni", teams.getAdapter().getItem(1));
        shadowOf(teams).performItemClick(1);
        // 7 rows are the Leoni header plus six players. Back is enabled again only once the menu
        // has closed, so the wait checks both.
        TestSupport.await(() -> list.getAdapter().getCount() == 7 && back.isEnabled());
        assertEquals(List.of("# Leoni", "P Gallo 5.5", "D Greco 6", "D Marino 5", "C Ricci 6.5", "A Romano 6", "A Conti 6.5"), shownRows(list));
        assertEquals(1f, back.getAlpha(), 0f);
        assertTrue(back.isEnabled());
    }

    @Test
    public void failedLoadShowsToast() throws Exception {
        // Matchday 99 is absent from the server data, so loading fails and the toast names that
        // matchday.
        openVoti("99");
        TestSupport.await(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Errore nel caricamento dei voti per la giornata 99", ShadowToast.getTextOfLatestToast());
    }
}
