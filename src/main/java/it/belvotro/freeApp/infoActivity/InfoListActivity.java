package it.belvotro.freeApp.infoActivity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.Filterable;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.Toast;

import com.rey.slidelayout.SlideLayout;

import it.belvotro.freeApp.ApiEndpointInterface;
import it.belvotro.freeApp.R;

import java.util.Arrays;
import java.util.List;

import retrofit.RestAdapter;

/**
 * Shape shared by the quotazioni and statistiche screens: back, a filter button that slides in the
 * right menu, a search field, an order choice and a list whose rows expand on tap. The right menu
 * holds the min/max fields, a role choice and the button that applies them.
 */
abstract class InfoListActivity<A extends BaseAdapter & Filterable> extends Activity implements SlideLayout.OnStateChangedListener {

    /**
     * What follows the adapters' ROLE_FILTER_PREFIX for each item of the role choice, in the
     * order of the role_labels array.
     */
    private static final List<String> ROLES = Arrays.asList("ALL", "P", "D", "C", "A");

    protected A adapter = null;
    private ProgressDialog mDialog;
    private boolean menuOpened = false;

    protected abstract void orderBy(int position);

    protected abstract void setRowSelected(int position);

    /**
     * Hands the codes of the right menu's choices to the adapter, in the order in which its
     * filters chain; role is what follows the role filter prefix.
     */
    protected abstract void applyFilters(String role);

    /**
     * Shows the loaded list and joins the controls to its adapter.
     */
    protected void setupList(A listAdapter, final String namePrefix, int orderLabels, int orderPosition) {
        adapter = listAdapter;
        ListView listView = (ListView) findViewById(R.id.info_listview);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                setRowSelected(position);
                adapter.notifyDataSetChanged();
            }
        });

        ((EditText) findViewById(R.id.info_search)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                adapter.getFilter().filter(namePrefix + s);
            }
        });

        Spinner order = (Spinner) findViewById(R.id.info_order);
        order.setAdapter(ArrayAdapter.createFromResource(this, orderLabels, android.R.layout.simple_spinner_item));
        // Starts on the order in which the adapter gives the list
        order.setSelection(orderPosition);
        order.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                orderBy(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        final Spinner role = (Spinner) findViewById(R.id.info_filter_role);
        role.setAdapter(ArrayAdapter.createFromResource(this, R.array.role_labels, android.R.layout.simple_spinner_item));
        findViewById(R.id.info_filter_apply).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                applyFilters(ROLES.get(role.getSelectedItemPosition()));
                ((SlideLayout) findViewById(R.id.info_slide_layout)).closeRightMenu(Boolean.TRUE);
            }
        });
    }

    /**
     * Adds prefix + the field's text to the codes, unless the field is empty.
     */
    protected void addFieldCode(List<String> codes, String prefix, int fieldId) {
        String value = ((EditText) findViewById(fieldId)).getText().toString();
        if (!value.isEmpty())
            codes.add(prefix + value);
    }

    protected ApiEndpointInterface restService() {
        // Create adapter for Retrofit
        RestAdapter restAdapter = new RestAdapter.Builder().
                setEndpoint(VotiGiornateActivity.REST_BASE_URL).
                build();
        return restAdapter.create(ApiEndpointInterface.class);
    }

    protected void setupNavBar() {
        ImageButton backBtn = (ImageButton) findViewById(R.id.info_btn_back);
        backBtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                finish();
            }
        });

        final SlideLayout panel = (SlideLayout) findViewById(R.id.info_slide_layout);
        panel.setOnStateChangedListener(this);
        ImageButton menuBtn = (ImageButton) findViewById(R.id.info_btn_filter);
        menuBtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // menuOpened follows the slide state through onStateChanged
                if (menuOpened) {
                    panel.closeRightMenu(Boolean.TRUE);
                } else {
                    panel.openRightMenu(Boolean.TRUE);
                }
            }
        });
    }

    protected void showIndicator(Boolean show) {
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
    protected void onDestroy() {
        // A loading dialog goes with its screen; a late callback's dismiss then does nothing
        if (mDialog != null)
            mDialog.dismiss();
        super.onDestroy();
    }

    protected void showError(String message) {
        showIndicator(Boolean.FALSE);
        Toast.makeText(getBaseContext(), message, Toast.LENGTH_SHORT).show();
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
