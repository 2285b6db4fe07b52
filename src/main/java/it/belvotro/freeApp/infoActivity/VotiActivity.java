/*
 * Shows the players' votes for one giornata and stagione, both taken from the launching intent,
 * fetched from the REST service for the currently chosen testata code. onCreate marks the GDS
 * button as selected, wires the button bar, back and filter buttons and the ad, then calls
 * getVoti. On success, getVoti splits the returned map into per-team vote lists and team names,
 * builds the pinned-section list adapter and fills the right slide menu with the team names.
 * Tapping a team there filters the adapter to that team. The testata buttons refetch, while the
 * media button only switches the display of rows already loaded. menuOpened is updated both by the
 * filter button and by the SlideLayout state callback.
 */
package it.belvotro.freeApp.infoActivity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import de.halfbit.pinnedsection.PinnedSectionListView;
import com.rey.slidelayout.SlideLayout;

import it.belvotro.freeApp.ApiEndpointInterface;
import it.belvotro.freeApp.R;
import it.belvotro.freeApp.models.Voto;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import retrofit.Callback;
import retrofit.RestAdapter;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class VotiActivity extends Activity implements SlideLayout.OnStateChangedListener {

    /**
     * Codes sent as the testata argument of the REST call; the GDS one is the default set in
     * onCreate.
     */
    private static final String CODE_CDS = "2";
    private static final String CODE_GDS = "1";
    String testata;
    private ProgressDialog mDialog;
    /**
     * Stays null until the first successful fetch, hence the null checks before showMedia calls.
     */
    private VotiListAdapter adapter = null;
    /**
     * Index i holds the name of the team whose votes are at index i of the list passed to
     * setupList; the right menu's click handler filters by the name at the tapped position.
     */
    private List<String> nomiSquadreList;
    private List<Button> testateBtnList = new ArrayList<Button>();
    /**
     * Whether the right menu is open; it decides if the filter button opens or closes it.
     */
    private boolean menuOpened = false;
    String giornata;
    String stagione;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_voti);

        testata = CODE_GDS;
        findViewById(R.id.voti_gds_btn).setSelected(true);

        setupBtnBar();
        setupNavBar();
        setupAdMob();

        Intent i = getIntent();
        // Both extras are put by the giornata list screen: the tapped giornata's cod and the
        // active season code.
        giornata = i.getStringExtra("giornata");
        stagione = i.getStringExtra("stagione");
        getVoti();
    }

    private void setupAdMob() {
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().
                addTestDevice("ADF02CDCC308AC71DC4917D7A6FDD7C2").
                build();
        mAdView.loadAd(adRequest);
    }

    private void getVoti() {
        // A new fetch always returns to per-vote display, also when it fails and the rows stay.
        if (adapter != null)
            adapter.showMedia(false);

        // Create adapter for Retrofit
        RestAdapter restAdapter = new RestAdapter.Builder().
                setEndpoint(VotiGiornateActivity.REST_BASE_URL).
                build();
        ApiEndpointInterface apiService =
                restAdapter.create(ApiEndpointInterface.class);

        showIndicator(Boolean.TRUE);
        // The first argument is the remote method name; the current testata, giornata and stagione
        // fields are read when the call is made, so a button tap changes testata before calling
        // getVoti.
        apiService.getVotiSquadreGiornate("getVotiSquadreGiornate", giornata, testata, stagione, new Callback<Map<String, List<Voto>>>() {

            @Override
            public void success(Map<String, List<Voto>> voti, Response response) {
                // Values and keys come from the same unmodified map, so their orders line up and
                // setupList can pair them by index.
                List<List<Voto>> votiSquadreList = new ArrayList<>(voti.values());
                nomiSquadreList = new ArrayList<>(voti.keySet());

                // A new adapter replaces the old one on each success, which drops any team filter
                // and row selection.
                setupList(votiSquadreList, nomiSquadreList);
                setupRightPanel();

                showIndicator(Boolean.FALSE);
            }

            @Override
            public void failure(RetrofitError retrofitError) {
                // On failure the previous adapter and rows stay on screen; only the dialog is
                // closed.
                showIndicator(Boolean.FALSE);
                Toast.makeText(getBaseContext(), "Errore nel caricamento dei voti per la giornata " + giornata, Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void setupRightPanel() {
        SlideLayout panel = (SlideLayout) findViewById(R.id.voti_slide_layout);
        panel.setOnStateChangedListener(this);

        ListView listaSquadre = (ListView) findViewById(R.id.voti_right_menu_listview);
        VotiRightMenuListAdapter rightAdapter = new VotiRightMenuListAdapter(this, nomiSquadreList);
        listaSquadre.setAdapter(rightAdapter);

        //listener for list
        listaSquadre.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {

                // Filtering runs asynchronously and keeps only the entries whose team name matches
                // this one, ignoring case, so the list then shows that team's header and its
                // players.
                adapter.getFilter().filter(nomiSquadreList.get(position));
                ((SlideLayout) findViewById(R.id.voti_slide_layout)).closeRightMenu(Boolean.TRUE);
            }
        });
    }

    private void setupList(List<List<Voto>> votiSquadreList, List<String> nomiSquadreList) {
        PinnedSectionListView listView = (PinnedSectionListView) findViewById(R.id.voti_listview);

        adapter = new VotiListAdapter(this, votiSquadreList, nomiSquadreList);
        listView.setAdapter(adapter);

        //set event listener for scrollable list
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // Tapping the expanded row again collapses it, and tapping another row moves the
                // expansion there; the redraw applies the change.
                adapter.setRowSelected(position);
                adapter.notifyDataSetChanged();
            }
        });
    }

    private void setupBtnBar() {
        // Every button in this list is deselected except the tapped one when updateBtnTestate
        // runs.
        testateBtnList.add((Button) findViewById(R.id.voti_gds_btn)); // Gazzetta
        testateBtnList.add((Button) findViewById(R.id.voti_media_btn)); // Media
        testateBtnList.add((Button) findViewById(R.id.voti_cds_btn)); // Corriere

        findViewById(R.id.voti_gds_btn).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                testata = CODE_GDS;
                updateBtnTestate((Button) v);
                getVoti();
            }
        });

        findViewById(R.id.voti_cds_btn).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                testata = CODE_CDS;
                updateBtnTestate((Button) v);
                getVoti();
            }
        });

        findViewById(R.id.voti_media_btn).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Unlike the other two buttons, testata is left unchanged and no fetch happens, so
                // a later refetch uses the last newspaper code.
                updateBtnTestate((Button) v);
                if (adapter != null)
                    adapter.showMedia(true);
            }
        });
    }

    private void updateBtnTestate(Button btnSelected) {
        for (Button b : testateBtnList) {
            // Reference comparison ensures that exactly the tapped button ends up selected.
            b.setSelected(b == btnSelected);
        }
    }

    private void setupNavBar() {
        ImageButton backBtn = (ImageButton) findViewById(R.id.voti_btn_back);
        backBtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                finish();
            }
        });


        ImageButton menuBtn = (ImageButton) findViewById(R.id.voti_btn_filter);
        menuBtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (menuOpened) {
                    ((SlideLayout) findViewById(R.id.voti_slide_layout)).closeRightMenu(Boolean.TRUE);
                } else {
                    ((SlideLayout) findViewById(R.id.voti_slide_layout)).openRightMenu(Boolean.TRUE);
                }
                // Flipped after the call; the state callback below also sets it, so the two stay
                // consistent when the menu is swiped instead.
                menuOpened = !menuOpened;
            }
        });
    }

    private void showIndicator(Boolean show) {
        if (show) {
            // Each show makes a new dialog and overwrites the field, so hide and onDestroy act on
            // the latest one.
            mDialog = new ProgressDialog(this);
            mDialog.setCancelable(false);
            mDialog.setMessage("Attendere prego");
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

    @Override
    public void onStateChanged(View v, int old_state, int new_state) {
        // 0: right menu closed
        if (new_state == 0) {
            menuOpened = false;
            // While the menu is open the back button is dimmed to half alpha and disabled, so a
            // tap cannot finish the screen behind the menu.
            findViewById(R.id.voti_btn_back).setAlpha(1);
        } else {
            menuOpened = true;
            findViewById(R.id.voti_btn_back).setAlpha(0.5f);
        }

        findViewById(R.id.voti_btn_back).setEnabled(!menuOpened);
    }

    /**
     * Required by the listener interface; slide offsets are not used.
     */
    @Override
    public void onOffsetChanged(View v, float offset, float slideOffset, int direction) {
    }
}
