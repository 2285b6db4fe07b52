/*
 * Robolectric tests of the quotazioni screen against the StubServer. Two tests open it from the
 * start screen's button and read rows by building each view afresh. One checks the cost order and
 * the name search; the other chains the club, min quota and role filters. A third stores season
 * 2014 directly and expects the load to fail with a toast.
 */
package it.belvotro.freeApp.infoActivity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import it.belvotro.freeApp.R;
import it.belvotro.freeApp.TestSupport;

@RunWith(RobolectricTestRunner.class)
public class QuotazioniTest {

    static {
        // Runs before any test so the URL properties exist before the activity classes load.
        TestSupport.server();
    }

    /**
     * The rows as shown: name and quota.
     */
    private static List<String> shownRows(ListView list) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // A null convertView makes the adapter inflate a fresh row, so each read shows the
            // current state.
            View row = list.getAdapter().getView(i, null, list);
            rows.add(((TextView) row.findViewById(R.id.quotazioni_row_name)).getText() + " "
                    + ((TextView) row.findViewById(R.id.quotazioni_row_quotazione)).getText());
        }
        return rows;
    }

    @Test
    public void listsPlayersByCostThenSearchesByName() throws Exception {
        Activity activity = TestSupport.openFromStart(R.id.main_btn_quotazioni);
        ListView list = TestSupport.awaitList(activity, R.id.info_listview);
        assertEquals(List.of("Ferrari 31", "Barbieri 27", "Conti 24", "Esposito 20", "Moretti 18", "Ricci 15",
                "Bianchi 12", "Greco 11", "Fontana 10", "Gallo 9", "Colombo 8", "Marino 6"), shownRows(list));

        ((EditText) activity.findViewById(R.id.info_search)).setText("RI");
        // "RI" keeps Ferrari, Barbieri, Ricci and Marino, so the test expects a match anywhere in
        // the name, ignoring case.
        TestSupport.await(() -> shownRows(list).equals(List.of("Ferrari 31", "Barbieri 27", "Ricci 15", "Marino 6")));
    }

    @Test
    public void clubMinQuotaAndRoleFiltersChain() throws Exception {
        Activity activity = TestSupport.openFromStart(R.id.main_btn_quotazioni);
        ListView list = TestSupport.awaitList(activity, R.id.info_listview);
        activity.findViewById(R.id.info_btn_filter).performClick();

        Spinner club = activity.findViewById(R.id.quotazioni_filter_club);
        assertEquals(QuotazioniListAdapter.CLUB_FILTER_ALL, club.getItemAtPosition(0));
        // Position 0 is the all-clubs entry, so position 2 is the second club in sorted order.
        club.setSelection(2);
        assertEquals("Leoni", club.getSelectedItem());
        ((EditText) activity.findViewById(R.id.quotazioni_filter_min)).setText("10");
        ((Spinner) activity.findViewById(R.id.info_filter_role)).setSelection(2);
        activity.findViewById(R.id.info_filter_apply).performClick();

        // Filtering runs asynchronously, hence the wait; role position 2 maps to "D" in the role
        // list, so only Greco (Leoni, 11, D) remains.
        TestSupport.await(() -> shownRows(list).equals(List.of("Greco 11")));
    }

    @Test
    public void failedLoadShowsToast() throws Exception {
        TestSupport.storeActiveSeason("2014");
        Robolectric.buildActivity(QuotazioniActivity.class).setup();
        TestSupport.await(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Errore nel caricamento delle quotazioni", ShadowToast.getTextOfLatestToast());
    }
}
