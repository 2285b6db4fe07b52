/*
 * Shows the details of one league. The title comes from an intent extra, then the league is
 * fetched from a remote service through a Retrofit callback while a progress dialog that the user
 * cannot cancel is on screen. If the call succeeds and the service's flag is true, the result is
 * stored in legaRetrieved and the calendar chart and standings labels are filled in. A false flag
 * or a network error shows a toast and closes the screen. The standings button turns the stored
 * result into JSON for LegaClassificaActivity, and mDialog is shared by showIndicator and
 * onDestroy.
 */
package it.belvotro.freeApp.legaActivity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.txusballesteros.widgets.FitChart;

import it.belvotro.freeApp.ApiEndpointInterface;
import it.belvotro.freeApp.R;
import it.belvotro.freeApp.models.lega.LegaRetrieved;
import it.belvotro.freeApp.models.lega.LegaSmall;
import it.belvotro.freeApp.models.lega.RetrieveLegaRequest;
import it.belvotro.freeApp.models.lega.RetrieveLegaResponse;

import retrofit.Callback;
import retrofit.RestAdapter;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class LegaDetailsActivity extends Activity {

    /**
     * Intent extra keys for LegaClassificaActivity: the standings as JSON text, and the league
     * name.
     */
    public final static String CLASSIFICA_DTO = "CLASSIFICA_DTO";
    public final static String CLASSIFICA_NOME_LEGA = "CLASSIFICA_NOME_LEGA";

    /**
     * Set only by a successful retrieveLega callback, and read by the standings button.
     */
    private LegaRetrieved legaRetrieved;
    private ProgressDialog mDialog;
    /**
     * Uses the freeApp.retrieveLegaUrl system property as the endpoint base when it is set, and
     * the built-in default otherwise.
     */
    private static final String RETRIEVE_LEGA_URL = System.getProperty("freeApp.retrieveLegaUrl", "https://api.league-service.example/retrieveLega");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lega_details);

        TextView txtTitle = ((TextView)findViewById(R.id.lega_details_lbl_title));
        txtTitle.setText(getIntent().getStringExtra(LegaActivity.KEY_NOMELEGA));

        setupNavBar();
        setupButtons();
        // The request goes out last, after the layout and listeners are in place, so its callback
        // can find the views it fills.
        getLegaDetails();
    }

    private void setupButtons() {

        Button calendarioBtn = (Button) findViewById(R.id.lega_details_btn_calendario);
        calendarioBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

            }
        });

        Button classificaBtn = (Button) findViewById(R.id.lega_details_btn_classifica);
        classificaBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                Intent i = new Intent(getApplicationContext(), LegaClassificaActivity.class);
                Gson gson = new Gson();
                // Gson turns the standings object into a String so it can travel as a plain intent
                // extra under CLASSIFICA_DTO.
                i.putExtra(CLASSIFICA_DTO,  gson.toJson(legaRetrieved.getClassificaDTO()));
                // The league name is copied from the intent that opened this screen.
                i.putExtra(CLASSIFICA_NOME_LEGA, LegaDetailsActivity.this.getIntent().getStringExtra(LegaActivity.KEY_NOMELEGA));
                startActivity(i);
            }
        });

        ImageButton squadreBtn = (ImageButton) findViewById(R.id.lega_details_btn_squadre);
        squadreBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The teams and statistics screens are started with no extras.
                Intent i = new Intent(getApplicationContext(), LegaSquadreActivity.class);
                startActivity(i);
            }
        });

        ImageButton statsBtn = (ImageButton) findViewById(R.id.lega_details_btn_statistiche);
        statsBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getApplicationContext(), LegaStatisticheActivity.class);
                startActivity(i);
            }
        });
    }

    private void setupNavBar() {
        ImageButton backBtn = (ImageButton) findViewById(R.id.lega_details_btn_back);
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Builds a Retrofit RestAdapter and an ApiEndpointInterface proxy on each call, then posts a
     * request holding the league id and user id taken from the intent extras. The call is
     * asynchronous. Retrofit runs the callbacks on the Android main thread, so they can touch
     * views and finish the activity directly.
     */
    private void getLegaDetails() {

        RestAdapter restAdapter = new RestAdapter.Builder()
                .setEndpoint(RETRIEVE_LEGA_URL)
                .build();

        ApiEndpointInterface apiService = restAdapter.create(ApiEndpointInterface.class);

        RetrieveLegaRequest req = new RetrieveLegaRequest();
        LegaSmall lega = new LegaSmall();
        // Reading with get(...).toString() accepts any type stored under the key and sends its
        // string form as the id.
        lega.setIdLega(getIntent().getExtras().get(LegaActivity.KEY_IDLEGA).toString());

        req.setUserId(getIntent().getExtras().get(LegaActivity.KEY_USERID).toString());
        req.setLega(lega);

        // The dialog is shown before the asynchronous call, and each callback dismisses it before
        // doing anything else.
        showIndicator(Boolean.TRUE);

        apiService.retrieveLega(req, new Callback<RetrieveLegaResponse>() {

            @Override
            public void success(RetrieveLegaResponse retrieveLegaResponse, Response response) {

                showIndicator(Boolean.FALSE);
                // getSuccess is the service's own result flag, so a response that arrives fine can
                // still report failure and close the screen.
                if (retrieveLegaResponse.getSuccess()) {

                    // The result is stored before the UI update so the standings button has data
                    // to send.
                    LegaDetailsActivity.this.legaRetrieved = retrieveLegaResponse.getLega();
                    updateUIWithDetails(retrieveLegaResponse.getLega());

                } else {
                    Toast.makeText(getBaseContext(),
                            "Errore nel caricamento della lega",
                            Toast.LENGTH_SHORT).show();
                    finish();
                }

            }

            @Override
            public void failure(RetrofitError error) {

                showIndicator(Boolean.FALSE);
                Toast.makeText(getBaseContext(),
                        "Errore nel caricamento della lega",
                        Toast.LENGTH_SHORT).show();
                finish();

            }
        });

    }

    /**
     * When the calendar has zero days, only the hint to generate one is shown. Otherwise the
     * current day label is lastDay + 1: if lastDay is 5, it shows 6. The chart runs from 0 to
     * allDays with playedDays as its value, so 10 played out of 38 gives the text 10/38. The name
     * and points labels are filled for three entries: your team, the leader on points, and the
     * leader on fantasy points. Each sum is followed by " fp".
     */
    private void updateUIWithDetails(LegaRetrieved legaDetails) {

        if (legaDetails.getCalendario().getAllDays() == 0) {
            //Lega main screen without Calendario
            findViewById(R.id.lega_details_txt_calendario_genera).setVisibility(View.VISIBLE);
        } else {
            ((TextView)findViewById(R.id.lega_details_txt_calendario_giornata)).setText(String.valueOf(legaDetails.getCalendario().getLastDay() + 1));
            // The hint is hidden here so it and the progress chart are not visible at the same
            // time.
            findViewById(R.id.lega_details_txt_calendario_genera).setVisibility(View.GONE);

            FitChart fitChart = (FitChart)findViewById(R.id.lega_details_fitchart);
            fitChart.setMinValue(0f);
            fitChart.setMaxValue(legaDetails.getCalendario().getAllDays());
            fitChart.setValue(legaDetails.getCalendario().getPlayedDays());

            ((TextView)findViewById(R.id.lega_details_txt_chart_giornata)).setText(legaDetails.getCalendario().getPlayedDays().toString());
            ((TextView)findViewById(R.id.lega_details_txt_chart_progress)).setText(legaDetails.getCalendario().getPlayedDays()+"/"+legaDetails.getCalendario().getAllDays());

            ((TextView)findViewById(R.id.lega_details_txt_squadra_val)).setText(legaDetails.getClassificaDTO().getYourSituation().getSquadra().getNome());
            ((TextView)findViewById(R.id.lega_details_txt_capolista_val)).setText(legaDetails.getClassificaDTO().getCapolistaPT().getSquadra().getNome());
            ((TextView)findViewById(R.id.lega_details_txt_max_punteggio_val)).setText(legaDetails.getClassificaDTO().getCapolistaFantaPunti().getSquadra().getNome());

            ((TextView)findViewById(R.id.lega_details_txt_squadra_val_2)).setText(legaDetails.getClassificaDTO().getYourSituation().getSommaPunti().toString()+" fp");
            ((TextView)findViewById(R.id.lega_details_txt_capolista_val_2)).setText(legaDetails.getClassificaDTO().getCapolistaPT().getSommaPunti().toString()+" fp");
            ((TextView)findViewById(R.id.lega_details_txt_max_punteggio_val_2)).setText(legaDetails.getClassificaDTO().getCapolistaFantaPunti().getSommaPunti().toString()+" fp");
        }
    }

    /**
     * A true argument creates and shows a new dialog and replaces mDialog. A false argument
     * dismisses whichever dialog was stored last. Each show must therefore be followed by one
     * hide.
     */
    private void showIndicator(Boolean show) {
        if (show) {
            mDialog = new ProgressDialog(this);
            // The dialog cannot be cancelled, so the back key cannot remove it while the request
            // is running.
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
