/*
 * Start screen: onCreate wires four buttons to their activities, then asks the REST service for
 * the domains while a modal wait dialog is shown. On success every season is turned into JSON, and
 * the set is committed to the private preferences file under the seasons key. On failure only a
 * toast appears and nothing is written, so the key keeps whatever an earlier success stored.
 * showIndicator and onDestroy share the single dialog field.
 */
package it.belvotro.freeApp;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.google.gson.Gson;

import it.belvotro.freeApp.infoActivity.QuotazioniActivity;
import it.belvotro.freeApp.infoActivity.StatisticheActivity;
import it.belvotro.freeApp.infoActivity.VotiGiornateActivity;
import it.belvotro.freeApp.legaActivity.LegaActivity;
import it.belvotro.freeApp.models.Domini;
import it.belvotro.freeApp.models.Stagione;

import java.util.HashSet;
import java.util.Set;

import retrofit.Callback;
import retrofit.RestAdapter;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Schermata iniziale: scarica le stagioni e le salva nelle preferenze, dove VotiGiornateActivity
 * cerca quella attiva, e apre voti, quotazioni, statistiche e leghe.
 */
public class MainActivity extends Activity {

    private ProgressDialog mDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        setupButtons();
        // The request is asynchronous, so onCreate returns before the seasons arrive and the
        // buttons are already wired by then.
        getDomini();
    }

    private void setupButtons() {
        setupButton(R.id.main_btn_voti, VotiGiornateActivity.class);
        setupButton(R.id.main_btn_quotazioni, QuotazioniActivity.class);
        setupButton(R.id.main_btn_statistiche, StatisticheActivity.class);
        setupButton(R.id.main_btn_leghe, LegaActivity.class);
    }

    /**
     * activityClass is final so the anonymous listener can capture it; each tap starts a new
     * instance through the application context.
     */
    private void setupButton(int buttonId, final Class<? extends Activity> activityClass) {
        findViewById(buttonId).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getApplicationContext(), activityClass));
            }
        });
    }

    private void getDomini() {
        // Create adapter for Retrofit
        RestAdapter restAdapter = new RestAdapter.Builder().
                setEndpoint(VotiGiornateActivity.REST_BASE_URL).
                build();
        ApiEndpointInterface apiService =
                restAdapter.create(ApiEndpointInterface.class);

        showIndicator(Boolean.TRUE);
        // Retrofit calls success or failure on the main thread here, so both may touch the dialog,
        // preferences and toast directly.
        apiService.getDomini("getDomini", new Callback<Domini>() {
            @Override
            public void success(Domini domini, Response response) {
                // Ogni stagione e' salvata come JSON nel set letto da VotiGiornateActivity
                Gson gson = new Gson();
                // A set keeps no order and merges seasons whose JSON is identical, so readers must
                // search for the active flag and cannot rely on position.
                Set<String> jsonSeasons = new HashSet<String>();
                for (Stagione s : domini.getStagioni()) {
                    jsonSeasons.add(gson.toJson(s));
                }
                SharedPreferences sharedPref = getSharedPreferences(getString(R.string.preference_file_key), Context.MODE_PRIVATE);
                SharedPreferences.Editor prefsEditor = sharedPref.edit();
                // This replaces the whole stored set with the new one; no earlier season survives
                // a successful call.
                prefsEditor.putStringSet(getString(R.string.domini_stagioni_key), jsonSeasons);
                // commit writes synchronously, so the key exists once success returns; the tests
                // wait for exactly that key.
                prefsEditor.commit();

                showIndicator(Boolean.FALSE);
            }

            @Override
            public void failure(RetrofitError retrofitError) {
                showIndicator(Boolean.FALSE);
                Toast.makeText(getBaseContext(), "Errore nel caricamento delle stagioni", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Each TRUE creates a new dialog and overwrites the field, while FALSE dismisses only the
     * latest one, so every FALSE needs a prior TRUE.
     */
    private void showIndicator(Boolean show) {
        if (show) {
            mDialog = new ProgressDialog(this);
            // The user cannot cancel the dialog, so only the callback or onDestroy closes it.
            mDialog.setCancelable(false);
            mDialog.setMessage(getResources().getString(R.string.please_wait));
            mDialog.show();
        } else {
            mDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        // A loading dialog goes with its screen; a late callback's dismiss then does nothing
        if (mDialog != null)
            mDialog.dismiss();
        super.onDestroy();
    }
}
