/*
 * Feeds a list view with player quotation rows and lets callers narrow and reorder them. The
 * adapter holds three list references: quotazioniFull is the base set, quotazioni holds the rows
 * that getCount and getView read, and quotazioniRightFilters is the base that the role filter
 * reads from, which the price and club filters overwrite. Each filter constraint carries a prefix
 * that decides which list is read and which is written, and filtersForCodes runs several codes in
 * a chain starting from the full set. orderBy re-sorts the full and shown lists, and getView
 * expands the details panel of the one selected row with an animation.
 */
package it.belvotro.freeApp.infoActivity;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import it.belvotro.freeApp.R;
import it.belvotro.freeApp.models.Quotazione;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class QuotazioniListAdapter extends BaseAdapter implements Filterable{

    /**
     * Used only to get the layout inflater service in getView.
     */
    private Activity activity;
    private LayoutInflater inflater;
    private List<Quotazione> quotazioni;
    private List<Quotazione> quotazioniFull;
    private List<Quotazione> quotazioniRightFilters;
    /**
     * Application context, used for color resources, the drawable lookup and the package name.
     */
    private Context context;
    /**
     * Position of the single row whose details panel is open; NO_SELECTION means that no row is
     * open.
     */
    private int rowSelected = NO_SELECTION;
    private String orderCodeSelected = ORDER_BY_COSTO;


    /**
     * Holds the same four strings as the ORDER_BY_ constants below, in this order.
     */
    public static final List<String> ORDER_BY_CODES = new ArrayList<>(Arrays.asList("ORDER_BY_SQUADRA","ORDER_BY_COSTO","ORDER_BY_ROLE","ORDER_BY_NAME"));


    public static final String ORDER_BY_SQUADRA = "ORDER_BY_SQUADRA";
    public static final String ORDER_BY_COSTO = "ORDER_BY_COSTO";
    public static final String ORDER_BY_ROLE = "ORDER_BY_ROLE";
    public static final String ORDER_BY_NAME = "ORDER_BY_NAME";


    /**
     * performFiltering tests the constraint with contains() in the order name, then max or min,
     * then role, then club, and the first match decides the branch.
     */
    public static final String MAX_FILTER_PREFIX = "MAX_FILTER_";
    public static final String MIN_FILTER_PREFIX = "MIN_FILTER_";
    public static final String ROLE_FILTER_PREFIX = "ROLE_FILTER_";
    public static final String CLUB_FILTER_PREFIX = "CLUB_FILTER_";
    public static final String NAME_FILTER_PREFIX = "NAME_FILTER_";

    /**
     * Used as a prefix to a number, for example "MAX_FILTER_QUOTA_20", whose text after the last
     * underscore is parsed as the bound 20.0.
     */
    public static final String MAX_FILTER_QUOTA = MAX_FILTER_PREFIX + "QUOTA_";
    public static final String MIN_FILTER_QUOTA = MIN_FILTER_PREFIX + "QUOTA_";

    /**
     * Has no prefix of its own, because the club branch compares the whole constraint with
     * CLUB_FILTER_PREFIX plus this value, "CLUB_FILTER_Tutte".
     */
    public static final String CLUB_FILTER_ALL = "Tutte" ;
    /**
     * The role branch compares the whole constraint with this value, while the other role codes
     * are stripped to "P", "D", "C" or "A" and matched against getRuolo ignoring case.
     */
    public static final String ROLE_FILTER_ALL = ROLE_FILTER_PREFIX + "ALL" ;
    public static final String ROLE_FILTER_P = ROLE_FILTER_PREFIX + "P" ;
    public static final String ROLE_FILTER_D = ROLE_FILTER_PREFIX + "D" ;
    public static final String ROLE_FILTER_C = ROLE_FILTER_PREFIX + "C" ;
    public static final String ROLE_FILTER_A = ROLE_FILTER_PREFIX + "A" ;

    private static final int NO_SELECTION =999;


    /**
     * Sorts the caller's list in place by descending cost, then uses that same list object as the
     * full, shown and role-base list.
     */
    public QuotazioniListAdapter(Activity activity, List<Quotazione> quotazioni){
        this.activity = activity;
        this.context = activity.getApplicationContext();
        try {
            Collections.sort(quotazioni, new Comparator<Quotazione>() {
                @Override
                public int compare(Quotazione e1, Quotazione e2) {
                    // Costs 10 and 25 give 1 here, so 25 sorts first and the order is descending;
                    // a cost that is not an integer throws and is caught below.
                    if (Integer.parseInt(e1.getCosto()) < Integer.parseInt(e2.getCosto())) return 1;
                    if (Integer.parseInt(e1.getCosto()) > Integer.parseInt(e2.getCosto())) return -1;
                    return 0;

                }
            });
        }catch (Exception e){
            //si fa nulla
        }
        // All three fields start as the same list object, so reading any of them sees the same
        // rows until a filter or a sort assigns a new list.
        this.quotazioni = quotazioni;
        this.quotazioniFull = quotazioni;
        this.quotazioniRightFilters = quotazioni;
    }



    @Override
    public int getCount() {
        // Sizes the shown list, which publishResults and orderBy replace.
        return quotazioni.size();
    }

    @Override
    public Object getItem(int location) {
        return quotazioni.get(location);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position in the current shown list, so it changes after a filter or sort.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The inflater is created on the first getView call and reused after that.
        if (inflater == null)
            inflater = (LayoutInflater) activity
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Reuses a recycled row view when the list passes one, and only inflates a new row
        // otherwise.
        if (convertView == null)
            convertView = inflater.inflate(R.layout.quotazioni_list_row, null);

        Quotazione quotazione = quotazioni.get(position);

        TextView name = (TextView) convertView.findViewById(R.id.quotazioni_row_name);
        TextView clubName = (TextView) convertView.findViewById(R.id.quotazioni_row_team);
        TextView quotazioneTxt = (TextView) convertView.findViewById(R.id.quotazioni_row_quotazione);
        TextView role = (TextView) convertView.findViewById(R.id.quotazioni_row_role);

        ImageView clubImg = (ImageView) convertView.findViewById(R.id.quotazioni_row_team_img);



        name.setText(quotazione.getNome());
        clubName.setText(quotazione.getSquadra());
        quotazioneTxt.setText(quotazione.getCosto());
        role.setText(quotazione.getRuolo());

        // Only the four role letters set a color, and any other role leaves the text color as it
        // already is.
        switch (quotazione.getRuolo()){
            case "P":role.setTextColor(context.getResources().getColor(R.color.boedeaux));
                break;
            case "D":role.setTextColor(context.getResources().getColor(R.color.orange));
                break;
            case "C":role.setTextColor(context.getResources().getColor(R.color.green));
                break;
            case "A":role.setTextColor(context.getResources().getColor(R.color.aqua));
                break;
        }

        // A club named "Hellas Verona" gives the drawable name "giocatore_hellas_verona", which
        // getIdentifier then looks up in this package.
        String clubLogo = "giocatore_"+quotazione.getSquadra().toLowerCase().replace(" ","_");
        try {
            clubImg.setImageResource(context.getResources().getIdentifier(clubLogo, "drawable", context.getPackageName()));
        }catch (Exception e){
            //si fa nulla
        }


        RelativeLayout details = (RelativeLayout)convertView.findViewById(R.id.quotazioni_row_details);

        // A recycled row may come from an expanded one, so every other row is hidden and set to
        // zero height.
        if(position == rowSelected){
            expand(details);
        }else{
            details.setVisibility(View.GONE);
            details.getLayoutParams().height = 0;
        }


        return convertView;
    }

    @Override
    public Filter getFilter() {
        // A new Filter is built on each call, and filtersForCodes keeps one instance so that the
        // whole chain runs through it.
        return new Filter()
        {
            @Override
            protected void publishResults(CharSequence constraint, Filter.FilterResults results)      //Invoked in the UI thread to publish the filtering results in the user interface.
            {
                // Only the shown list is replaced here, so quotazioniFull keeps every row for
                // later name filters and resets.
                quotazioni = (List<Quotazione>) results.values; // has the filtered data
                notifyDataSetChanged(); // notifies the data with new filtered values
            }

            @Override
            protected Filter.FilterResults performFiltering(CharSequence constraint)        //Invoked in a worker thread to filter the data according to the constraint.
            {
                Filter.FilterResults results = new Filter.FilterResults();               // Holds the results of a filtering operation in values
                List<Quotazione> filteredArray = new ArrayList<>();

                // This runs on the worker thread, so an open row is closed when the new list is
                // published.
                rowSelected = NO_SELECTION; //si chiudono le righe aperte

                /**              TIPI FILTRI
                 * NAME_FILTER_PREFIX -> applicato su quotazioniFull
                 *
                 * MAX_FILTER_PREFIX -> applicato su quotazioni
                 *      MIN_FILTER_PREFIX -> applicato su quotazioni
                 *
                 * ROLE_FILTER_PREFIX -> applicato su quotazioniRightFilters
                 *
                 * CLUB_FILTER_PREFIX -> applicato su quotazioni
                 *
                 */

                /**               NAME FILTER
                 *  cerca la riga per nome
                 */
                if(constraint.toString().contains(NAME_FILTER_PREFIX))
                {
                    // Reads quotazioniFull, so earlier filters are ignored. A row is kept when the
                    // text after the prefix occurs in its name or club, ignoring case;
                    // "NAME_FILTER_ros" keeps any name or club containing "ros", and a bare
                    // "NAME_FILTER_" keeps every row.
                    for(Quotazione row:quotazioniFull)
                    {
                        if( constraint.toString().contains(NAME_FILTER_PREFIX) &&
                                (
                                        (row.getNome().toLowerCase().contains(constraint.toString().replace(NAME_FILTER_PREFIX,"").toLowerCase())) ||
                                        (row.getSquadra().toLowerCase().contains(constraint.toString().replace(NAME_FILTER_PREFIX,"").toLowerCase())) ||
                                        (constraint.toString().replace(NAME_FILTER_PREFIX,"").toLowerCase().equalsIgnoreCase(""))
                                )
                                ){
                            filteredArray.add(row);
                        }

                    }

                } else if(constraint.toString().contains(MAX_FILTER_PREFIX)||constraint.toString().contains(MIN_FILTER_PREFIX))
                {
                    String constraintString = constraint.toString();
                    // "MIN_FILTER_QUOTA_15" parses as 15.0, and rows costing 15 or more are then
                    // kept; the bound is taken from after the last underscore.
                    double value = Double.parseDouble(constraintString.substring(constraintString.lastIndexOf("_")+1));
                    // Reads the shown list, so a price bound narrows whatever earlier filters
                    // left.
                    for(Quotazione row:quotazioni)
                    {
                        /*
                         * FILTRO MAX attivo
                         */
                        if( constraint.toString().contains(MAX_FILTER_PREFIX))
                        {
                            if(Integer.parseInt(row.getCosto())<=value){
                                filteredArray.add(row);
                            }
                        }else if(constraint.toString().contains(MIN_FILTER_PREFIX))
                        {
                            if(Integer.parseInt(row.getCosto())>=value){
                                filteredArray.add(row);
                            }
                        }
                    }
                    // Stored as the role base so that a later role filter works on the
                    // price-filtered rows.
                    quotazioniRightFilters = filteredArray;
                } else if(constraint.toString().contains(ROLE_FILTER_PREFIX)){
                    // Reads the role base and not the shown list, so switching from
                    // "ROLE_FILTER_D" to "ROLE_FILTER_A" starts again from the last price or club
                    // result, or from the full set after resetFilters.
                    for(Quotazione row:quotazioniRightFilters)
                    {
                        if( (row.getRuolo().equalsIgnoreCase(constraint.toString().replace(ROLE_FILTER_PREFIX,""))) ||
                                (constraint.toString().equalsIgnoreCase(ROLE_FILTER_ALL))
                                ){
                            filteredArray.add(row);
                        }
                    }
                } else if(constraint.toString().contains(CLUB_FILTER_PREFIX))
                {
                    // Reads the shown list and keeps a row only when its whole club name equals
                    // the text after the prefix, ignoring case.
                    for(Quotazione row:quotazioni)
                    {
                        if( (row.getSquadra().equalsIgnoreCase(constraint.toString().replace(CLUB_FILTER_PREFIX,""))) ||
                                (constraint.toString().equalsIgnoreCase(CLUB_FILTER_PREFIX + CLUB_FILTER_ALL))
                                ){
                            filteredArray.add(row);
                        }
                    }
                    // Same role base update as the price branch, so a role filter after a club
                    // filter stays within that club.
                    quotazioniRightFilters = filteredArray;
                }

                // A constraint that matches none of the prefixes leaves filteredArray empty, so
                // the published result shows no rows.
                results.count = filteredArray.size();
                results.values = filteredArray;

                return results;
            }
        };
    }


//this method is used for opening and closing a row
    public void setRowSelected(int position) {
        if (rowSelected != position){
            rowSelected = position;
        }else{
            rowSelected = NO_SELECTION;
        }
    }

    private void expand(final View v) {
        // Measuring without constraints gives the panel's natural height, which becomes the end
        // point of the animation.
        v.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        final int targetHeight = v.getMeasuredHeight();

        v.getLayoutParams().height = 0;
        v.setVisibility(View.VISIBLE);
        Animation a = new Animation()
        {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                // With a target of 200 px, an interpolated time of 0.5 gives 100 px; at the end,
                // WRAP_CONTENT replaces the fixed height so the panel follows its content.
                v.getLayoutParams().height = interpolatedTime == 1
                        ? RelativeLayout.LayoutParams.WRAP_CONTENT
                        : (int)(targetHeight * interpolatedTime);
                v.requestLayout();
            }

            @Override
            public boolean willChangeBounds() {
                // Returning true tells the animation framework that the view's bounds change while
                // it runs.
                return true;
            }
        };

        // The panel opens over 500 ms.
        a.setDuration(500);
        v.startAnimation(a);
    }


    public void orderBy(final String code){
        orderCodeSelected = code;
        // Sorted copies replace the lists once sorted, so a filter reading them on its worker
        // thread is not disturbed.
        List<Quotazione> sortedFull = new ArrayList<>(quotazioniFull);
        Collections.sort(sortedFull, new Comparator<Quotazione>() {
            public int compare(Quotazione s1, Quotazione s2) {
                int record = 0;
                // An unknown code leaves record at 0 for every pair, and since Collections.sort is
                // stable the existing order is kept.
                switch(code){
                    case ORDER_BY_SQUADRA:
                        // String compareTo compares character codes, so upper and lower case sort
                        // apart.
                        record = s1.getSquadra().compareTo(s2.getSquadra());
                        break;
                    case ORDER_BY_COSTO:
                        // Costs are compared as integers in descending order, and equal costs fall
                        // through to return 0.
                        if (Integer.parseInt(s1.getCosto()) <  Integer.parseInt(s2.getCosto())) return 1;
                        if (Integer.parseInt(s1.getCosto()) >  Integer.parseInt(s2.getCosto())) return -1;
                        break;
                    case ORDER_BY_ROLE:
                        record = s1.getRuolo().compareTo(s2.getRuolo());
                        break;
                    case ORDER_BY_NAME:
                        record = s1.getNome().compareTo(s2.getNome());
                        break;
                }

                return record;
            }
        });

        quotazioniFull = sortedFull;
        // The shown list is re-sorted separately so that the active filters are kept, while
        // quotazioniRightFilters is left as it was.
        List<Quotazione> sorted = new ArrayList<>(quotazioni);
        Collections.sort(sorted, new Comparator<Quotazione>() {
            public int compare(Quotazione s1, Quotazione s2) {
                int record = 0;
                switch(code){
                    case ORDER_BY_SQUADRA:
                        record = s1.getSquadra().compareTo(s2.getSquadra());
                        break;
                    case ORDER_BY_COSTO:
                        if (Integer.parseInt(s1.getCosto()) <  Integer.parseInt(s2.getCosto())) return 1;
                        if (Integer.parseInt(s1.getCosto()) >  Integer.parseInt(s2.getCosto())) return -1;
                        break;
                    case ORDER_BY_ROLE:
                        record = s1.getRuolo().compareTo(s2.getRuolo());
                        break;
                    case ORDER_BY_NAME:
                        record = s1.getNome().compareTo(s2.getNome());
                        break;
                }

                return record;
            }
        });
        quotazioni = sorted;
        // Positions move after sorting, so any open row is closed.
        rowSelected = NO_SELECTION;
        notifyDataSetChanged();
    }

    public void resetFilters(){
        // Both working lists point back to the same full-set object, so all filtering starts again
        // from every row.
        quotazioni = quotazioniFull;
        quotazioniRightFilters = quotazioniFull;
        notifyDataSetChanged();
    }

    /**
     * Runs the codes in list order through one Filter. Each filter reads the list published by
     * the earlier ones, so the next code starts only once the one before has published.
     */
    public void filtersForCodes(final List<String> filters){
        // The reset happens on the calling thread before the first code runs, so the chain always
        // starts from the full set.
        resetFilters();
        if(filters.size()>0){
            final Filter filter = getFilter();
            filter.filter(filters.get(0), new Filter.FilterListener() {
                // Holds the index of the code that has just finished; with three codes, the
                // callbacks run codes 1 and 2, and at i equal to 3 the chain stops.
                private int i = 0;

                @Override
                public void onFilterComplete(int count) {
                    if (++i < filters.size())
                        filter.filter(filters.get(i), this);
                }
            });
        }else{
            // With no codes, the view shows the full set that resetFilters restored.
            notifyDataSetChanged();
        }
    }
}
