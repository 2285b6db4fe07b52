/*
 * Tests the league ranking screen using only the ranking JSON and league name passed as intent
 * extras, with no server. The single test checks each row's team name and sommaPunti score, and
 * the alternating white and light-gray row backgrounds. It then checks the popup a row tap opens,
 * showing punti, sommaPunti as "Fantapunti" and bonus. Last, it checks that the export button
 * starts a chooser wrapping a share intent whose text lists the ranking.
 */
package it.belvotro.freeApp.legaActivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import it.belvotro.freeApp.R;

@RunWith(RobolectricTestRunner.class)
public class LegaClassificaActivityTest {

    /**
     * Two teams in given order; the score column shows sommaPunti (512.5, 498.0), while punti and
     * bonus appear only in the popup.
     */
    private static final String CLASSIFICA_JSON = "{\"classifica\":["
            + "{\"squadra\":{\"nome\":\"Real Pippo\"},\"punti\":30,\"sommaPunti\":512.5,\"bonus\":2},"
            + "{\"squadra\":{\"nome\":\"Atletico Pluto\"},\"punti\":24,\"sommaPunti\":498.0,\"bonus\":0}]}";

    @Test
    public void showsRankingOpensDetailsAndExportsText() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LegaClassificaActivity.class)
                .putExtra(LegaDetailsActivity.CLASSIFICA_DTO, CLASSIFICA_JSON)
                .putExtra(LegaDetailsActivity.CLASSIFICA_NOME_LEGA, "Lega Amici");
        LegaClassificaActivity activity = Robolectric.buildActivity(LegaClassificaActivity.class, intent).setup().get();

        ListView list = activity.findViewById(R.id.lega_classifica_listview);
        // Robolectric does not lay out list children on its own; populateItems creates them so
        // getChildAt returns rows.
        shadowOf(list).populateItems();
        assertEquals("Real Pippo", ((TextView) list.getChildAt(0).findViewById(R.id.lega_classifica_row_txt_name)).getText().toString());
        assertEquals("512.5", ((TextView) list.getChildAt(0).findViewById(R.id.lega_classifica_row_txt_score)).getText().toString());
        assertEquals("498.0", ((TextView) list.getChildAt(1).findViewById(R.id.lega_classifica_row_txt_score)).getText().toString());
        int white = activity.getResources().getColor(R.color.white);
        int gray = activity.getResources().getColor(R.color.graylight);
        // Rows alternate: row 0 is white and row 1 is graylight.
        assertEquals(white, ((ColorDrawable) list.getChildAt(0).getBackground()).getColor());
        assertEquals(gray, ((ColorDrawable) list.getChildAt(1).getBackground()).getColor());

        // Row 1 is Atletico Pluto, so the popup shows its punti 24, sommaPunti 498.0 and bonus 0.
        shadowOf(list).performItemClick(1);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Punti: 24", ((TextView) dialog.findViewById(R.id.lega_classifica_popup_punti)).getText().toString());
        assertEquals("Fantapunti: 498.0", ((TextView) dialog.findViewById(R.id.lega_classifica_popup_fantapunti)).getText().toString());
        assertEquals("Bonus: 0", ((TextView) dialog.findViewById(R.id.lega_classifica_popup_bonus)).getText().toString());

        activity.findViewById(R.id.lega_classifica_btn_esporta).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the real share intent in EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // Format: "Classifica " plus the league name, a blank line, then one line per team as "n)
        // name fantapunti: sommaPunti" with n starting at 1.
        assertEquals("Classifica Lega Amici\n\n1) Real Pippo fantapunti: 512.5\n2) Atletico Pluto fantapunti: 498.0\n",
                share.getStringExtra(Intent.EXTRA_TEXT));
    }
}
