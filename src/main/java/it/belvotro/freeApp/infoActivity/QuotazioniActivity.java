package it.belvotro.freeApp.infoActivity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.Toast;

import com.rey.slidelayout.SlideLayout;

import it.belvotro.freeApp.ApiEndpointInterface;
import it.belvotro.freeApp.R;
import it.belvotro.freeApp.models.Quotazione;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TreeSet;

import retrofit.Callback;
import retrofit.RestAdapter;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Quotazioni dei giocatori della stagione attiva, con ricerca, ordinamento e filtri nel menu
 * laterale destro.
 */
public class QuotazioniActivity extends Activity implements SlideLayout.OnStateChangedListener {

    /**
     * Filter codes of the role choice, in the order of the role_labels array.
     */
    private static final List<String> ROLE_CODES = Arrays.asList(QuotazioniListAdapter.ROLE_FILTER_ALL,
            QuotazioniListAdapter.ROLE_FILTER_P, QuotazioniListAdapter.ROLE_FILTER_D,
            QuotazioniListAdapter.ROLE_FILTER_C, QuotazioniListAdapter.ROLE_FILTER_A);
    private ProgressDialog mDialog;
    private QuotazioniListAdapter adapter = null;
    private boolean menuOpened = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quotazioni);

        setupNavBar();
        getQuotazioni();
    }

    private void getQuotazioni() {
        // Create adapter for Retrofit
        RestAdapter restAdapter = new RestAdapter.Builder().
                setEndpoint(VotiGiornateActivity.REST_BASE_URL).
                build();
        ApiEndpointInterface apiService =
                restAdapter.create(ApiEndpointInterface.class);

        showIndicator(Boolean.TRUE);
        apiService.getQuotazioni("getQuotazioni", VotiGiornateActivity.getStagioneAttiva(this), new Callback<List<Quotazione>>() {
            @Override
            public void success(List<Quotazione> quotazioni, Response response) {
                setupList(quotazioni);
                setupSearchAndOrder();
                setupRightPanel(quotazioni);
                showIndicator(Boolean.FALSE);
            }

            @Override
            public void failure(RetrofitError retrofitError) {
                showIndicator(Boolean.FALSE);
                Toast.makeText(getBaseContext(), "Errore nel caricamento delle quotazioni", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void setupList(List<Quotazione> quotazioni) {
        ListView listView = (ListView) findViewById(R.id.quotazioni_listview);

        adapter = new QuotazioniListAdapter(this, quotazioni);
        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                adapter.setRowSelected(position);
                adapter.notifyDataSetChanged();
            }
        });
    }

    private void setupSearchAndOrder() {
        ((EditText) findViewById(R.id.quotazioni_search)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                adapter.getFilter().filter(QuotazioniListAdapter.NAME_FILTER_PREFIX + s);
            }
        });

        Spinner order = (Spinner) findViewById(R.id.quotazioni_order);
        order.setAdapter(ArrayAdapter.createFromResource(this, R.array.quotazioni_order_labels, android.R.layout.simple_spinner_item));
        // The list comes sorted by costo, so the choice starts there
        order.setSelection(QuotazioniListAdapter.ORDER_BY_CODES.indexOf(QuotazioniListAdapter.ORDER_BY_COSTO));
        order.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                adapter.orderBy(QuotazioniListAdapter.ORDER_BY_CODES.get(position));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    private void setupRightPanel(List<Quotazione> quotazioni) {
        List<String> clubs = new ArrayList<>();
        clubs.add(QuotazioniListAdapter.CLUB_FILTER_ALL);
        TreeSet<String> loadedClubs = new TreeSet<>();
        for (Quotazione q : quotazioni) {
            loadedClubs.add(q.getSquadra());
        }
        clubs.addAll(loadedClubs);
        final Spinner club = (Spinner) findViewById(R.id.quotazioni_filter_club);
        club.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, clubs));

        final Spinner role = (Spinner) findViewById(R.id.quotazioni_filter_role);
        role.setAdapter(ArrayAdapter.createFromResource(this, R.array.role_labels, android.R.layout.simple_spinner_item));

        findViewById(R.id.quotazioni_filter_apply).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The role filter works on what the club and min/max filters leave, so it goes last
                List<String> codes = new ArrayList<>();
                codes.add(QuotazioniListAdapter.CLUB_FILTER_PREFIX + club.getSelectedItem());
                String min = ((EditText) findViewById(R.id.quotazioni_filter_min)).getText().toString();
                if (!min.isEmpty())
                    codes.add(QuotazioniListAdapter.MIN_FILTER_QUOTA + min);
                String max = ((EditText) findViewById(R.id.quotazioni_filter_max)).getText().toString();
                if (!max.isEmpty())
                    codes.add(QuotazioniListAdapter.MAX_FILTER_QUOTA + max);
                codes.add(ROLE_CODES.get(role.getSelectedItemPosition()));
                adapter.filtersForCodes(codes);
                ((SlideLayout) findViewById(R.id.quotazioni_slide_layout)).closeRightMenu(Boolean.TRUE);
            }
        });
    }

    private void setupNavBar() {
        ImageButton backBtn = (ImageButton) findViewById(R.id.quotazioni_btn_back);
        backBtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                finish();
            }
        });

        ImageButton menuBtn = (ImageButton) findViewById(R.id.quotazioni_btn_filter);
        menuBtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // menuOpened follows the slide state through onStateChanged
                if (menuOpened) {
                    ((SlideLayout) findViewById(R.id.quotazioni_slide_layout)).closeRightMenu(Boolean.TRUE);
                } else {
                    ((SlideLayout) findViewById(R.id.quotazioni_slide_layout)).openRightMenu(Boolean.TRUE);
                }
            }
        });
        ((SlideLayout) findViewById(R.id.quotazioni_slide_layout)).setOnStateChangedListener(this);
    }

    private void showIndicator(Boolean show) {
        if (show) {
            mDialog = new ProgressDialog(this);
            mDialog.setCancelable(false);
            mDialog.setMessage(getResources().getString(R.string.please_wait));
            mDialog.show();
        } else {
            mDialog.dismiss();
        }
    }

    @Override
    public void onStateChanged(View v, int old_state, int new_state) {
        // 0: right menu closed
        menuOpened = new_state != 0;
    }

    @Override
    public void onOffsetChanged(View v, float offset, float slideOffset, int direction) {
    }
}
