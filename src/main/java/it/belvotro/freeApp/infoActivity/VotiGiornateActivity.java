/*
 * Lists the giornate of the active season, newest first, and opens the votes screen for the tapped
 * one. onCreate sets up the back button, starts the fetch and loads the ad. getListaGiornate asks
 * the REST service for the season code returned by getStagioneAttiva, which reads season records
 * stored as JSON strings in shared preferences. On success, the result is stored in the static
 * ggList, sorted in place by numeric cod and bound to the list. The click handler reads ggList by
 * position and passes its cod and the season code to VotiActivity.
 */
package it.belvotro.freeApp.infoActivity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.gson.Gson;

import it.belvotro.freeApp.ApiEndpointInterface;
import it.belvotro.freeApp.R;
import it.belvotro.freeApp.models.Giornata;
import it.belvotro.freeApp.models.Stagione;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

import retrofit.Callback;
import retrofit.RestAdapter;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class VotiGiornateActivity extends Activity {

    /**
     * A JVM system property can override the default endpoint; the votes screen builds its client
     * from this same value.
     */
    public static final String REST_BASE_URL = System.getProperty("freeApp.restBaseUrl", "http://www.votes-app.example/admin/Rest");
    /**
     * The click handler indexes this list by adapter position, so the in-place sort must happen
     * before the adapter is built, as it does in setupList.
     */
    private static List<Giornata> ggList;
    private ProgressDialog mDialog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_voti_giornate);
        setupNavBar();
        getListaGiornate();
        setupAdMob();
    }

    private void setupAdMob() {
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().
                addTestDevice("ADF02CDCC308AC71DC4917D7A6FDD7C2").
                build();
        mAdView.loadAd(adRequest);
    }

    private void getListaGiornate() {
        // Create adapter for Retrofit
        RestAdapter restAdapter = new RestAdapter.Builder().
                setEndpoint(REST_BASE_URL).
                build();
        ApiEndpointInterface apiService =
                restAdapter.create(ApiEndpointInterface.class);

        showIndicator(Boolean.TRUE);
        // The remote method name goes first, then the active season code read from preferences at
        // call time.
        apiService.getListaGiornate("getListaGiornate", getStagioneAttiva(this), new Callback<List<Giornata>>() {
            @Override
            public void success(List<Giornata> listaGiornate, Response response) {
                ggList = listaGiornate;
                setupList();
                showIndicator(Boolean.FALSE);
            }

            @Override
            public void failure(RetrofitError retrofitError) {
                showIndicator(Boolean.FALSE);
                Toast.makeText(getBaseContext(), "Errore nel caricamento della lista giornate", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Parses each stored JSON season and returns the cod of the first one whose attivo is "1", or
     * an empty string if none is. The order of a string set is not fixed, so with several active
     * seasons the chosen one can vary.
     */
    static String getStagioneAttiva(Context context) {
        SharedPreferences sharedPref = context.getSharedPreferences(
                context.getString(R.string.preference_file_key), Context.MODE_PRIVATE);
        Gson gson = new Gson();
        Set<String> jsonSeasons = sharedPref.getStringSet(context.getString(R.string.domini_stagioni_key), null);
        String cod = "";
        for (String stagione : jsonSeasons) {
            Stagione s = gson.fromJson(stagione, Stagione.class);
            if (s.getAttivo().equals("1")) {
                cod = s.getCod();
                break;
            }
        }
        return cod;
    }

    private void setupList() {
        // Compares cods as integers, not strings. For example, cods 3, 12 and 7 sort to 12, 7, 3,
        // whereas string order would put "12" before "3". A cod that is not an integer makes
        // parseInt throw.
        Collections.sort(ggList, new Comparator<Giornata>() {

            @Override
            public int compare(Giornata g1, Giornata g2) {
                // Invertiti di proposito per avere la piu recente in alto
                return (Integer.parseInt(g1.getCod()) < Integer.parseInt(g2.getCod()) ? 1 : (Integer.parseInt(g1.getCod()) > Integer.parseInt(g2.getCod()) ? -1 : 0));
            }
        });

        ListView listView = (ListView) findViewById(R.id.voti_giornate_listview);

        VotiGiornateListAdapter adapter = new VotiGiornateListAdapter(this, ggList);
        listView.setAdapter(adapter);

        //set event listener for scrollable list
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                Intent i = new Intent(getApplicationContext(), VotiActivity.class);
                i.putExtra("giornata", ggList.get(position).getCod());
                // The season is read from preferences again on each tap rather than reused from
                // the fetch.
                i.putExtra("stagione", getStagioneAttiva(VotiGiornateActivity.this));
                startActivity(i);
            }
        });
    }


    private void setupNavBar() {
        ImageButton backBtn = (ImageButton) findViewById(R.id.voti_giornate_btn_back);
        backBtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void showIndicator(Boolean show) {
        if (show) {
            mDialog = new ProgressDialog(this);
            mDialog.setCancelable(false);
            // Same modal, non-cancelable wait dialog as the votes screen; the message comes from a
            // string resource.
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
