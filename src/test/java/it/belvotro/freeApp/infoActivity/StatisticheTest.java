/*
 * Robolectric tests of the statistiche screen against the StubServer. The first opens it from the
 * start screen, checks the fantamedia order and then the switch to goals. The other two skip the
 * start screen by storing season 2015, the season the start screen stores as active. One chains a
 * min fantamedia with a role; the other expands a row and reads its details.
 */
package it.belvotro.freeApp.infoActivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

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

import java.util.ArrayList;
import java.util.List;

import it.belvotro.freeApp.R;
import it.belvotro.freeApp.TestSupport;

@RunWith(RobolectricTestRunner.class)
public class StatisticheTest {

    static {
        TestSupport.server();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * The rows as shown: name, the label of the order and its value.
     */
    private static List<String> shownRows(ListView list) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // A null convertView gives a fresh row each time, showing the current order label and
            // value.
            View row = list.getAdapter().getView(i, null, list);
            rows.add(text(row, R.id.stats_row_name) + " " + text(row, R.id.stats_row_order_code) + " " + text(row, R.id.stats_row_stat));
        }
        return rows;
    }

    @Test
    public void listsPlayersByFantamediaThenOrdersByGoals() throws Exception {
        Activity activity = TestSupport.openFromStart(R.id.main_btn_statistiche);
        ListView list = TestSupport.awaitList(activity, R.id.info_listview);
        assertEquals(List.of("Ferrari Fantamedia 7.85", "Ricci Fantamedia 7.34", "Conti Fantamedia 6.75", "Colombo Fantamedia 6.45",
                "Greco Fantamedia 6.00", "Moretti Fantamedia 5.97", "Bianchi Fantamedia 5.40"), shownRows(list));

        ((Spinner) activity.findViewById(R.id.info_order)).setSelection(StatisticheListAdapter.ORDER_BY_CODES.indexOf(StatisticheListAdapter.ORDER_BY_GOAL));
        // The three players with 0 goals keep their fantamedia order, so the test expects ties to
        // stay in their previous order.
        TestSupport.await(() -> shownRows(list).equals(List.of("Conti Gol 5", "Ferrari Gol 4", "Ricci Gol 2", "Colombo Gol 1",
                "Greco Gol 0", "Moretti Gol 0", "Bianchi Gol 0")));
    }

    @Test
    public void minFantamediaAndRoleFiltersChain() throws Exception {
        TestSupport.storeActiveSeason("2015");
        Activity activity = Robolectric.buildActivity(StatisticheActivity.class).setup().get();
        ListView list = TestSupport.awaitList(activity, R.id.info_listview);
        activity.findViewById(R.id.info_btn_filter).performClick();
        ((EditText) activity.findViewById(R.id.stats_filter_min_fm)).setText("6.5");
        ((Spinner) activity.findViewById(R.id.info_filter_role)).setSelection(4);
        activity.findViewById(R.id.info_filter_apply).performClick();

        // Of the players at 6.5 or above, only Ferrari and Conti pass the role code "A", which the
        // activity adds last.
        TestSupport.await(() -> shownRows(list).equals(List.of("Ferrari Fantamedia 7.85", "Conti Fantamedia 6.75")));
    }

    @Test
    public void fantamediaWithoutPresenzeIsTheVoteAlone() throws Exception {
        TestSupport.storeActiveSeason("2015");
        Activity activity = Robolectric.buildActivity(StatisticheActivity.class).setup().get();
        ListView list = TestSupport.awaitList(activity, R.id.info_listview);
        // The click runs onItemClick, which marks row 4 as selected and refreshes the adapter.
        shadowOf(list).performItemClick(4);
        View greco = list.getAdapter().getView(4, null, list);
        assertEquals("Greco", text(greco, R.id.stats_row_name));
        assertEquals("6.00", text(greco, R.id.stats_row_stat));
        // The selected row is rebuilt here with its details panel visible.
        assertEquals(View.VISIBLE, greco.findViewById(R.id.stats_row_details).getVisibility());
        // The details show one decimal with a comma, while the list row shows two decimals with a
        // point for the same value.
        assertEquals("6,0", text(greco, R.id.stats_details_fantamedia_val));
    }
}
