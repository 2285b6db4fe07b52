/*
 * Loads the active season's prices through the shared REST service behind a wait dialog. It then
 * hands them to setupList, which installs the adapter and the controls, and builds the club choice
 * from the same list. The apply button calls applyFilters, which turns club, min/max quota and
 * role into ordered codes for the adapter; the order choice and row taps pass their positions to
 * the adapter.
 */
package it.belvotro.freeApp.infoActivity;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import it.belvotro.freeApp.R;
import it.belvotro.freeApp.models.Quotazione;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Quotazioni dei giocatori della stagione attiva, con ricerca, ordinamento e filtri nel menu
 * laterale destro.
 */
public class QuotazioniActivity extends InfoListActivity<QuotazioniListAdapter> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quotazioni);

        setupNavBar();
        getQuotazioni();
    }

    private void getQuotazioni() {
        showIndicator(Boolean.TRUE);
        // The season code comes from the set stored by the start screen, so that set must be
        // written before this screen opens.
        restService().getQuotazioni("getQuotazioni", VotiGiornateActivity.getStagioneAttiva(this), new Callback<List<Quotazione>>() {
            @Override
            public void success(List<Quotazione> quotazioni, Response response) {
                // The adapter gives the list sorted by costo
                setupList(new QuotazioniListAdapter(QuotazioniActivity.this, quotazioni), QuotazioniListAdapter.NAME_FILTER_PREFIX,
                        R.array.quotazioni_order_labels, QuotazioniListAdapter.ORDER_BY_CODES.indexOf(QuotazioniListAdapter.ORDER_BY_COSTO));
                setupClubs(quotazioni);
                showIndicator(Boolean.FALSE);
            }

            @Override
            public void failure(RetrofitError retrofitError) {
                showError("Errore nel caricamento delle quotazioni");
            }
        });
    }

    /**
     * The club choice: all clubs first, then those of the loaded list.
     */
    private void setupClubs(List<Quotazione> quotazioni) {
        // The TreeSet sorts the clubs and drops repeats, with the all-clubs entry placed before
        // them: squads Y, X, Y give ALL, X, Y.
        List<String> clubs = new ArrayList<>();
        clubs.add(QuotazioniListAdapter.CLUB_FILTER_ALL);
        TreeSet<String> loadedClubs = new TreeSet<>();
        for (Quotazione q : quotazioni) {
            loadedClubs.add(q.getSquadra());
        }
        clubs.addAll(loadedClubs);
        ((Spinner) findViewById(R.id.quotazioni_filter_club)).setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, clubs));
    }

    @Override
    protected void applyFilters(String role) {
        // The role filter works on what the club and min/max filters leave, so it goes last
        List<String> codes = new ArrayList<>();
        // The club code is always added, even when the all-clubs entry is selected.
        codes.add(QuotazioniListAdapter.CLUB_FILTER_PREFIX + ((Spinner) findViewById(R.id.quotazioni_filter_club)).getSelectedItem());
        // An empty min or max field adds no code, so that bound is skipped.
        addFieldCode(codes, QuotazioniListAdapter.MIN_FILTER_QUOTA, R.id.quotazioni_filter_min);
        addFieldCode(codes, QuotazioniListAdapter.MAX_FILTER_QUOTA, R.id.quotazioni_filter_max);
        codes.add(QuotazioniListAdapter.ROLE_FILTER_PREFIX + role);
        adapter.filtersForCodes(codes);
    }

    @Override
    protected void orderBy(int position) {
        // Assumes the adapter is set; setupList installs the order listener only after assigning
        // the adapter.
        adapter.orderBy(QuotazioniListAdapter.ORDER_BY_CODES.get(position));
    }

    @Override
    protected void setRowSelected(int position) {
        adapter.setRowSelected(position);
    }
}
