package it.belvotro.freeApp;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.ListView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.util.Set;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/**
 * Starts the stub server once and points the app's URL settings at it, before any activity class
 * loads; starts the app from its launcher; waits for the Retrofit callbacks.
 */
public final class TestSupport {

    private static StubServer server;

    private TestSupport() {
    }

    public static synchronized StubServer server() {
        if (server == null) {
            try {
                server = new StubServer(new File("stubs/stub-data.json"), 0);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            System.setProperty("freeApp.restBaseUrl", server.getBaseUrl() + "/admin/Rest");
            System.setProperty("freeApp.userDataUrl", server.getBaseUrl() + "/getDataUserLogged");
            System.setProperty("freeApp.retrieveLegaUrl", server.getBaseUrl() + "/retrieveLega");
        }
        return server;
    }

    /**
     * Starts the launcher activity of the manifest, as the device does.
     */
    public static Activity launch() throws ClassNotFoundException {
        Context app = RuntimeEnvironment.getApplication();
        return start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    /**
     * Starts the app, waits for its seasons, taps a button of the start screen and starts the
     * activity that the tap asked for.
     */
    public static Activity openFromStart(int buttonId) throws Exception {
        Activity start = launch();
        SharedPreferences prefs = start.getSharedPreferences(start.getString(R.string.preference_file_key), Context.MODE_PRIVATE);
        await(() -> prefs.contains(start.getString(R.string.domini_stagioni_key)));
        start.findViewById(buttonId).performClick();
        return start(shadowOf(start).getNextStartedActivity());
    }

    /**
     * Stores one season, as the start screen does, with the given code as the active one.
     */
    public static void storeActiveSeason(String cod) {
        Context app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences(app.getString(R.string.preference_file_key), Context.MODE_PRIVATE).edit()
                .putStringSet(app.getString(R.string.domini_stagioni_key), Set.of("{\"cod\":\"" + cod + "\",\"attivo\":\"1\"}"))
                .commit();
    }

    @SuppressWarnings("unchecked")
    private static Activity start(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> activity = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(activity, intent).setup().get();
    }

    /**
     * Waits for the list of the activity to get its adapter, which the screens set once loaded.
     */
    public static ListView awaitList(Activity activity, int listId) throws InterruptedException {
        ListView list = activity.findViewById(listId);
        await(() -> list.getAdapter() != null);
        return list;
    }

    /**
     * Runs the main looper until the condition holds, for at most 10 seconds.
     */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("timed out", condition.getAsBoolean());
    }
}
