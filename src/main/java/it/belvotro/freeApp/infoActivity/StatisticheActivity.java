/*
 * Loads the active season's player statistics through the shared REST service behind a wait
 * dialog, then hands them to setupList with fantamedia as the starting order. The apply button
 * calls applyFilters, which turns the six optional bounds and the role into ordered codes for the
 * adapter. The order choice and row taps pass their positions to the adapter.
 */
package it.belvotro.freeApp.infoActivity;

import android.os.Bundle;

import it.belvotro.freeApp.R;
import it.belvotro.freeApp.models.StatisticheGiocatore;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Statistiche dei giocatori nella stagione attiva, con ricerca, ordinamento e filtri nel menu
 * laterale destro.
 */
public class StatisticheActivity extends InfoListActivity<StatisticheListAdapter> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_statistiche);

        setupNavBar();
        getStatistiche();
    }

    private void getStatistiche() {
        showIndicator(Boolean.TRUE);
        // The response is a map, whose keys are not used; only its values reach the list.
        restService().getStatistiche("getStatistiche", VotiGiornateActivity.getStagioneAttiva(this), new Callback<Map<String, StatisticheGiocatore>>() {
            @Override
            public void success(Map<String, StatisticheGiocatore> statistiche, Response response) {
                // The adapter gives the list sorted by fantamedia
                setupList(new StatisticheListAdapter(StatisticheActivity.this, new ArrayList<>(statistiche.values())),
                        StatisticheListAdapter.NAME_FILTER_PREFIX, R.array.stats_order_labels,
                        StatisticheListAdapter.ORDER_BY_CODES.indexOf(StatisticheListAdapter.ORDER_BY_FM));
                showIndicator(Boolean.FALSE);
            }

            @Override
            public void failure(RetrofitError retrofitError) {
                showError("Errore nel caricamento delle statistiche");
            }
        });
    }

    @Override
    protected void applyFilters(String role) {
        // The role filter works on what the min/max filters leave, so it goes last
        List<String> codes = new ArrayList<>();
        // Each of the six bounds is added only when its field has text; for example, a min
        // fantamedia of 6.5 alone gives one code plus the role code.
        addFieldCode(codes, StatisticheListAdapter.MIN_FILTER_FM, R.id.stats_filter_min_fm);
        addFieldCode(codes, StatisticheListAdapter.MAX_FILTER_FM, R.id.stats_filter_max_fm);
        addFieldCode(codes, StatisticheListAdapter.MIN_FILTER_VOTO, R.id.stats_filter_min_voto);
        addFieldCode(codes, StatisticheListAdapter.MAX_FILTER_VOTO, R.id.stats_filter_max_voto);
        addFieldCode(codes, StatisticheListAdapter.MIN_FILTER_PRES, R.id.stats_filter_min_pres);
        addFieldCode(codes, StatisticheListAdapter.MAX_FILTER_PRES, R.id.stats_filter_max_pres);
        codes.add(StatisticheListAdapter.ROLE_FILTER_PREFIX + role);
        adapter.filtersForCodes(codes);
    }

    @Override
    protected void orderBy(int position) {
        // The position comes straight from the order spinner and indexes ORDER_BY_CODES.
        adapter.orderBy(StatisticheListAdapter.ORDER_BY_CODES.get(position));
    }

    @Override
    protected void setRowSelected(int position) {
        adapter.setRowSelected(position);
    }
}
