/*
 * Robolectric tests of the start screen against the StubServer from TestSupport. The first test
 * waits for the seasons key, decodes each stored JSON season, and checks that there are two with
 * only "2015" active; it then checks that the voti button asks for VotiGiornateActivity. The
 * second test removes the domini entry from the server data, expects the failure toast and no
 * stored key, and restores the entry afterwards.
 */
package it.belvotro.freeApp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import it.belvotro.freeApp.infoActivity.VotiGiornateActivity;
import it.belvotro.freeApp.models.Stagione;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * A static field, so the server and its URL properties are set up before the test creates any
     * activity.
     */
    private static final StubServer SERVER = TestSupport.server();

    private static SharedPreferences prefs(Activity activity) {
        return activity.getSharedPreferences(activity.getString(R.string.preference_file_key), Context.MODE_PRIVATE);
    }

    @Test
    public void storesSeasonsAndOpensVoti() throws Exception {
        final Activity start = TestSupport.launch();
        final String key = start.getString(R.string.domini_stagioni_key);
        // await idles the main looper until the key appears, failing after about 10 seconds.
        TestSupport.await(() -> prefs(start).contains(key));

        Set<String> seasons = prefs(start).getStringSet(key, null);
        assertEquals(2, seasons.size());
        List<String> active = new ArrayList<>();
        for (String json : seasons) {
            Stagione s = new Gson().fromJson(json, Stagione.class);
            if (s.getAttivo().equals("1")) {
                active.add(s.getCod());
            }
        }
        assertEquals(List.of("2015"), active);

        ViewGroup screen = (ViewGroup) start.findViewById(android.R.id.content);
        List<String> buttons = new ArrayList<>();
        // Collects the text of each child of the layout's root, casting every child to TextView,
        // only for the printed line.
        for (int i = 0; i < ((ViewGroup) screen.getChildAt(0)).getChildCount(); i++) {
            buttons.add(((TextView) ((ViewGroup) screen.getChildAt(0)).getChildAt(i)).getText().toString());
        }
        System.out.println("Start screen " + start.getClass().getSimpleName() + ": buttons " + buttons + ", seasons stored " + seasons);

        start.findViewById(R.id.main_btn_voti).performClick();
        // The click only records the intent in the shadow; the next activity is not started.
        assertEquals(VotiGiornateActivity.class.getName(), shadowOf(start).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void serverErrorShowsToastAndStoresNothing() throws Exception {
        // The server data is shared through the TestSupport singleton, so the finally block
        // restores the entry for the other tests.
        JsonElement domini = SERVER.getData().remove("domini");
        try {
            Activity start = TestSupport.launch();
            TestSupport.await(() -> ShadowToast.getLatestToast() != null);
            assertEquals("Errore nel caricamento delle stagioni", ShadowToast.getTextOfLatestToast());
            assertFalse(prefs(start).contains(start.getString(R.string.domini_stagioni_key)));
        } finally {
            SERVER.getData().add("domini", domini);
        }
    }
}
