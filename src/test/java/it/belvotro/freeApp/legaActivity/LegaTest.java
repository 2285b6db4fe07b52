/*
 * Robolectric tests for the league screens. They cover Facebook sign-in leading to the user's
 * league list, a saved user id that loads the list at once, and logout from the login button's
 * long-press menu. They also cover league details for three league ids, with a played league, an
 * empty calendar and a load error, plus the ranking and navigation buttons. Tests share the
 * preferences file and the static account that Session.signInAs sets; the sign-in test clears that
 * account in a finally block so other tests start signed out.
 */
package it.belvotro.freeApp.legaActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.facebook.LoginActivity;
import com.facebook.Session;
import com.facebook.model.GraphUser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import it.belvotro.freeApp.R;
import it.belvotro.freeApp.TestSupport;

@RunWith(RobolectricTestRunner.class)
public class LegaTest {

    static {
        TestSupport.server();
    }

    /**
     * Its id "fb-1001" is what the sign-in test expects to find saved in preferences.
     */
    private static final GraphUser MARIO = new GraphUser() {
        public String getId() {
            return "fb-1001";
        }

        public String getName() {
            return "Mario";
        }

        public String getLastName() {
            return "Rossi";
        }
    };

    /**
     * The same preferences file the app uses, named by the preference_file_key string resource.
     */
    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences(
                RuntimeEnvironment.getApplication().getString(R.string.preference_file_key), Context.MODE_PRIVATE);
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /**
     * Searches the whole window, since these views belong to the activity's layout.
     */
    private static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /**
     * User id 7 is fixed; only the league id varies between tests.
     */
    private static LegaDetailsActivity openDetails(int idLega) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LegaDetailsActivity.class)
                .putExtra(LegaActivity.KEY_IDLEGA, idLega).putExtra(LegaActivity.KEY_USERID, 7)
                .putExtra(LegaActivity.KEY_NOMELEGA, "Lega");
        LegaDetailsActivity details = Robolectric.buildActivity(LegaDetailsActivity.class, intent).setup().get();
        // Waits for any of the three outcomes the tests check: an error toast, a filled progress
        // label for a played league, or the visible "genera" text for an empty calendar.
        TestSupport.await(() -> ShadowToast.getLatestToast() != null
                || !text(details, R.id.lega_details_txt_chart_progress).isEmpty()
                || details.findViewById(R.id.lega_details_txt_calendario_genera).getVisibility() == View.VISIBLE);
        return details;
    }

    @Test
    public void facebookSignInListsTheUsersLeagues() throws Exception {
        Activity lega = TestSupport.openFromStart(R.id.main_btn_leghe);
        // Gives the login activity an account to sign in, so it finishes with RESULT_OK.
        Session.signInAs(MARIO);
        try {
            lega.findViewById(R.id.lega_btn_fb_login_vero).performClick();
            // Robolectric records started activities without running them, so the test builds
            // LoginActivity from the recorded intent. Its onCreate sets the result and finishes,
            // and receiveResult passes that result back to onActivityResult of the league screen.
            ShadowActivity.IntentForResult login = shadowOf(lega).getNextStartedActivityForResult();
            Activity loginActivity = Robolectric.buildActivity(LoginActivity.class, login.intent).create().get();
            shadowOf(lega).receiveResult(login.intent, shadowOf(loginActivity).getResultCode(), shadowOf(loginActivity).getResultIntent());
            ListView list = TestSupport.awaitList(lega, R.id.lega_listView);

            // Sign-in stores the Facebook id, which later launches use to load at once.
            assertEquals("fb-1001", prefs().getString(lega.getString(R.string.leghe_fb_user_id_key), null));
            // Once signed in, the label reads "Aggiorna" and the real login button is hidden.
            assertEquals("Aggiorna", ((Button) lega.findViewById(R.id.lega_btn_fb_login)).getText().toString());
            assertEquals(View.GONE, lega.findViewById(R.id.lega_btn_fb_login_vero).getVisibility());
            assertEquals(2, list.getAdapter().getCount());
            View amici = list.getAdapter().getView(0, null, list);
            assertEquals("Lega Amici", text(amici, R.id.lega_classifica_row_txt_name));
            assertEquals("Salvata il 01 Mar 2015 12:00", text(amici, R.id.lega_row_txt_saved));
            // Row 0 uses the online bar and row 1 the local bar, so the two leagues differ in how
            // they are stored.
            assertEquals(R.drawable.barra_lega_online,
                    shadowOf(((ImageView) amici.findViewById(R.id.lega_row_img_bg)).getDrawable()).getCreatedFromResId());
            View ufficio = list.getAdapter().getView(1, null, list);
            assertEquals(R.drawable.barra_lega_locale,
                    shadowOf(((ImageView) ufficio.findViewById(R.id.lega_row_img_bg)).getDrawable()).getCreatedFromResId());

            shadowOf(list).performItemClick(0);
            Intent details = shadowOf(lega).getNextStartedActivity();
            assertEquals(LegaDetailsActivity.class.getName(), details.getComponent().getClassName());
            // Extras are compared via toString, so the check holds whatever numeric type the id is
            // stored as.
            assertEquals("11", details.getExtras().get(LegaActivity.KEY_IDLEGA).toString());
            assertEquals("7", details.getExtras().get(LegaActivity.KEY_USERID).toString());
            assertEquals("Lega Amici", details.getStringExtra(LegaActivity.KEY_NOMELEGA));
        } finally {
            // Clears the static account so later tests do not start signed in.
            Session.signInAs(null);
        }
    }

    @Test
    public void savedUserLoadsAtOnceAndLogoutClearsIt() throws Exception {
        // commit() writes synchronously, so the id is present when the activity's onCreate reads
        // it.
        prefs().edit().putString(RuntimeEnvironment.getApplication().getString(R.string.leghe_fb_user_id_key), "fb-1001").commit();
        LegaActivity lega = Robolectric.buildActivity(LegaActivity.class).setup().get();
        assertEquals(2, TestSupport.awaitList(lega, R.id.lega_listView).getAdapter().getCount());

        View loginButton = lega.findViewById(R.id.lega_btn_fb_login);
        // performLongClick returns true only if a listener handled it; the handler opens an
        // AlertDialog whose first item is "Logout".
        assertTrue(loginButton.performLongClick());
        ListView menu = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        assertEquals("Logout", menu.getAdapter().getItem(0).toString());
        shadowOf(menu).performItemClick(0);

        // Logout removes the saved id, hides the list, shows the real login button and restores
        // the original label.
        assertNull(prefs().getString(lega.getString(R.string.leghe_fb_user_id_key), null));
        assertEquals(View.GONE, lega.findViewById(R.id.lega_listView).getVisibility());
        assertEquals(View.VISIBLE, lega.findViewById(R.id.lega_btn_fb_login_vero).getVisibility());
        assertEquals(lega.getString(R.string.leghe_btn_login), ((Button) loginButton).getText().toString());
    }

    @Test
    public void detailsOfPlayedLeagueAndItsRanking() throws Exception {
        // League 11 has a played calendar, so the details show round, progress, the user's team
        // and score, the leader and the top scorer, and hide "genera".
        LegaDetailsActivity details = openDetails(11);
        assertEquals("Lega", text(details, R.id.lega_details_lbl_title));
        assertEquals("13", text(details, R.id.lega_details_txt_calendario_giornata));
        assertEquals("12/38", text(details, R.id.lega_details_txt_chart_progress));
        assertEquals("Real Pippo", text(details, R.id.lega_details_txt_squadra_val));
        assertEquals("765.5 fp", text(details, R.id.lega_details_txt_squadra_val_2));
        assertEquals("Atletico Pluto", text(details, R.id.lega_details_txt_capolista_val));
        assertEquals("Dinamo Paperino", text(details, R.id.lega_details_txt_max_punteggio_val));
        assertEquals("812.0 fp", text(details, R.id.lega_details_txt_max_punteggio_val_2));
        assertEquals(View.GONE, details.findViewById(R.id.lega_details_txt_calendario_genera).getVisibility());

        details.findViewById(R.id.lega_details_btn_classifica).performClick();
        // Builds the ranking screen from the intent the details screen started, so the ranking
        // JSON travels as in the app.
        LegaClassificaActivity classifica = Robolectric.buildActivity(LegaClassificaActivity.class,
                shadowOf(details).getNextStartedActivity()).setup().get();
        ListView ranking = classifica.findViewById(R.id.lega_classifica_listview);
        // Atletico Pluto comes first, then Dinamo Paperino, then Real Pippo.
        String[] teams = {"Atletico Pluto", "Dinamo Paperino", "Real Pippo"};
        assertEquals(teams.length, ranking.getAdapter().getCount());
        for (int i = 0; i < teams.length; i++) {
            assertEquals(teams[i], text(ranking.getAdapter().getView(i, null, ranking), R.id.lega_classifica_row_txt_name));
        }

        details.findViewById(R.id.lega_details_btn_squadre).performClick();
        assertEquals(LegaSquadreActivity.class.getName(), shadowOf(details).getNextStartedActivity().getComponent().getClassName());
        details.findViewById(R.id.lega_details_btn_statistiche).performClick();
        assertEquals(LegaStatisticheActivity.class.getName(), shadowOf(details).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void emptyCalendarShowsGenera() throws Exception {
        // League 12 has an empty calendar: "genera" is shown and the screen stays open.
        LegaDetailsActivity details = openDetails(12);
        assertEquals(View.VISIBLE, details.findViewById(R.id.lega_details_txt_calendario_genera).getVisibility());
        assertFalse(details.isFinishing());
    }

    @Test
    public void leagueOfOtherUsersToastsAndCloses() throws Exception {
        // League 13 fails to load for user 7, so a toast appears and the screen finishes.
        LegaDetailsActivity details = openDetails(13);
        assertEquals("Errore nel caricamento della lega", ShadowToast.getTextOfLatestToast());
        assertTrue(details.isFinishing());
    }
}
