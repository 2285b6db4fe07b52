/*
 * Backs an Android list of player statistics: each row shows name, club, role and one statistic
 * picked by the current sort code, and expands to a detail panel when its position is the selected
 * one. The constructor derives a per-player average score, stores it on each item under a fixed
 * key and sorts by it, descending. Three list fields hold the state: the unfiltered list, the list
 * shown, and the result of the last min/max filter, which the role filter reads. Filtering goes
 * through string codes given to the Filter, orderBy re-sorts the full and shown lists, and
 * filtersForCodes runs a sequence of codes one after another from the reset full list.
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
import it.belvotro.freeApp.models.StatisticheGiocatore;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * getView binds rows from the shown list; sort and filter calls swap that list and notify the view
 * so rows bind again.
 */
public class StatisticheListAdapter extends BaseAdapter implements Filterable {

    /**
     * Sort codes passed to orderBy; the selected one also decides which statistic and caption
     * getView puts in the main stat label.
     */
    public static final String ORDER_BY_FM = "ORDER_BY_FM";
    public static final String ORDER_BY_PRESENZE = "ORDER_BY_PESENZE";
    public static final String ORDER_BY_VOTO = "ORDER_BY_VOTO";
    public static final String ORDER_BY_GOAL = "ORDER_BY_GOAL";
    public static final String ORDER_BY_GOAL_RIG = "ORDER_BY_GOAL_RIG";
    public static final String ORDER_BY_ASSIST = "ORDER_BY_ASSIST";
    public static final String ORDER_BY_RIG_PAR = "ORDER_BY_RIG_PAR";
    public static final String ORDER_BY_RIG_SBAGL = "ORDER_BY_RIG_SBAGL";
    public static final String ORDER_BY_AUTOGOAL = "ORDER_BY_AUTOGOAL";
    public static final String ORDER_BY_AMMONIZIONI = "ORDER_BY_AMMONIZIONI";
    public static final String ORDER_BY_ESPULSIONI = "ORDER_BY_ESPULSIONI";
    public static final String ORDER_BY_GOAL_SUB = "ORDER_BY_GOAL_SUB";
    /**
     * All twelve sort codes in one list, built from the constants above so its entries match the
     * switch cases in getView and orderBy.
     */
    public static final List<String> ORDER_BY_CODES = new ArrayList<>(Arrays.asList(
            ORDER_BY_FM, ORDER_BY_PRESENZE, ORDER_BY_VOTO, ORDER_BY_GOAL, ORDER_BY_GOAL_RIG, ORDER_BY_ASSIST,
            ORDER_BY_RIG_PAR, ORDER_BY_RIG_SBAGL, ORDER_BY_AUTOGOAL, ORDER_BY_AMMONIZIONI, ORDER_BY_ESPULSIONI, ORDER_BY_GOAL_SUB));

    /**
     * Key under which the constructor stores the value from computeFM in each item's additional
     * properties; sorting, filtering and display read it back with toString and
     * Double.parseDouble.
     */
    public static final String ADDITIONAL_PROP_FM = "fantavoto";
    /**
     * Filter constraints are these prefixes with a value appended; the name filter takes free
     * text, e.g. NAME_FILTER_ros matches names or clubs containing ros, ignoring case.
     */
    public static final String NAME_FILTER_PREFIX = "NAME_FILTER_";
    /**
     * Min and max constraints end in a number after the last underscore, e.g. MIN_FILTER_FM_6.5
     * keeps rows whose derived value is at least 6.5. Each field code contains the plain prefix,
     * so the prefix test in performFiltering catches all three.
     */
    public static final String MIN_FILTER_PREFIX = "MIN_FILTER_";
    public static final String MIN_FILTER_FM = "MIN_FILTER_FM_";
    public static final String MIN_FILTER_VOTO = "MIN_FILTER_VOTO_";
    public static final String MIN_FILTER_PRES = "MIN_FILTER_PRES_";
    public static final String MAX_FILTER_PREFIX = "MAX_FILTER_";
    public static final String MAX_FILTER_FM = "MAX_FILTER_FM_";
    public static final String MAX_FILTER_VOTO = "MAX_FILTER_VOTO_";
    public static final String MAX_FILTER_PRES = "MAX_FILTER_PRES_";
    /**
     * Role constraints carry the role letter after the prefix; ROLE_FILTER_ALL keeps every row of
     * the list it reads.
     */
    public static final String ROLE_FILTER_PREFIX = "ROLE_FILTER_";
    public static final String ROLE_FILTER_A = "ROLE_FILTER_A";
    public static final String ROLE_FILTER_ALL = "ROLE_FILTER_ALL";
    public static final String ROLE_FILTER_P = "ROLE_FILTER_P";
    public static final String ROLE_FILTER_D = "ROLE_FILTER_D";
    public static final String ROLE_FILTER_C = "ROLE_FILTER_C";

    /**
     * Value of rowSelected meaning no row shows its detail panel; getView expands a row only when
     * its position equals rowSelected.
     */
    private static final int NO_SELECTION = 999;
    private Activity activity;
    /**
     * List the view shows; getCount, getItem and getView read it, and filter results, resets and
     * sorts replace it.
     */
    private List<StatisticheGiocatore> stats;
    /**
     * Unfiltered list; the name filter and resetFilters start from it, and orderBy replaces it
     * with a sorted copy.
     */
    private List<StatisticheGiocatore> statsFull;
    /**
     * Result of the last min/max filter, or the full list after a reset; the role filter picks
     * rows from it.
     */
    private List<StatisticheGiocatore> statsRightFilters;
    private LayoutInflater inflater;
    private int rowSelected = NO_SELECTION;//all rows are closed
    /**
     * Starts as ORDER_BY_FM to match the constructor's sort order, so the first display shows the
     * derived value.
     */
    private String orderCodeSelected = ORDER_BY_FM;
    private Context c;

    /**
     * Derives the value for each item before sorting, since the comparator reads it back from the
     * properties. The sort is in place, so the caller's list is reordered and becomes the object
     * all three list fields share.
     */
    public StatisticheListAdapter(Activity activity, List<StatisticheGiocatore> statistiche){
        this.activity = activity;
        c = activity.getApplicationContext();
        for(StatisticheGiocatore s: statistiche){
            s.setAdditionalProperty(ADDITIONAL_PROP_FM,computeFM(s));
        }

        Collections.sort(statistiche, new Comparator<StatisticheGiocatore>() {
            @Override
            public int compare(StatisticheGiocatore s1, StatisticheGiocatore s2) {
                // Descending: returns 1 when s1 is smaller, so with values 7.5 and 6.0 the 7.5 row
                // comes first; equal values return 0 and keep their order.
                return Double.parseDouble(s1.getAdditionalProperties().get(ADDITIONAL_PROP_FM).toString()) < Double.parseDouble(s2.getAdditionalProperties().get(ADDITIONAL_PROP_FM).toString()) ? 1 :
                        (Double.parseDouble(s1.getAdditionalProperties().get(ADDITIONAL_PROP_FM).toString()) > Double.parseDouble(s2.getAdditionalProperties().get(ADDITIONAL_PROP_FM).toString()) ? -1 : 0);
            }
        });
        // All three fields start as the same list object, until a filter or a sort replaces one.
        this.stats = statistiche;
        this.statsFull = statistiche;
        this.statsRightFilters = statistiche;
    }

    public int getCount() {
        return stats.size();
    }

    public Object getItem(int position) {
        return stats.get(position);
    }

    /**
     * Position doubles as id, so an id names a place in the current list, not a player, and
     * changes after a sort or filter.
     */
    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        // Obtained lazily on the first bind from the activity and kept for later rows.
        if(inflater == null)
            inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflates only when the list has no view to recycle; a recycled view keeps earlier text,
        // visibility and height, which is why the steps below set them again.
        if (convertView == null)
            convertView = inflater.inflate(R.layout.statistiche_list_row, null);

        StatisticheGiocatore s = stats.get(position);
        TextView lblName = (TextView)convertView.findViewById(R.id.stats_row_name);
        TextView lblClub = (TextView)convertView.findViewById(R.id.stats_row_club);
        TextView lblStats = (TextView)convertView.findViewById(R.id.stats_row_stat);
        TextView lblRole = (TextView)convertView.findViewById(R.id.stats_row_role);
        ImageView imgClub = (ImageView)convertView.findViewById(R.id.stats_row_img_club);
        //details elements
        TextView lblDetMedia = (TextView)convertView.findViewById(R.id.stats_details_media_val);
        TextView lblDetFantamedia = (TextView)convertView.findViewById(R.id.stats_details_fantamedia_val);
        TextView lblDetGoal = (TextView)convertView.findViewById(R.id.stats_details_goal_val);
        TextView lblDetAssist = (TextView)convertView.findViewById(R.id.stats_details_assist_val);
        TextView lblDetRigPar = (TextView)convertView.findViewById(R.id.stats_details_rig_par_val);
        TextView lblDetPresenze = (TextView)convertView.findViewById(R.id.stats_details_presenze_val);
        TextView lblDetAutogol = (TextView)convertView.findViewById(R.id.stats_details_autogol_val);
        TextView lblDetEspulsione = (TextView)convertView.findViewById(R.id.stats_details_espulsione_val);
        TextView lblDetAmmonizione = (TextView)convertView.findViewById(R.id.stats_details_ammonizione_val);
        TextView lblDetRigSbagl = (TextView)convertView.findViewById(R.id.stats_details_rig_sbagl_val);
        TextView lblDetGoalSubiti = (TextView)convertView.findViewById(R.id.stats_details_goal_subiti_val);

        lblName.setText(s.getNome());
        lblClub.setText(s.getSquadra());
        lblRole.setText(s.getRuolo());

        // Colors the role letter and picks the role-specific detail: rows with role P show goals
        // conceded and hide missed penalties, roles D, C and A do the reverse. INVISIBLE keeps the
        // hidden field's space in the layout.
        switch (s.getRuolo()){
            case "P":
                lblRole.setTextColor(c.getResources().getColor(R.color.boedeaux));
                convertView.findViewById(R.id.stats_details_goal_subiti).setVisibility(View.VISIBLE);
                convertView.findViewById(R.id.stats_details_rigore_sbagliato).setVisibility(View.INVISIBLE);
                lblDetGoalSubiti.setVisibility(View.VISIBLE);
                lblDetRigSbagl.setVisibility(View.INVISIBLE);
                break;
            case "D":
                lblRole.setTextColor(c.getResources().getColor(R.color.orange));
                convertView.findViewById(R.id.stats_details_goal_subiti).setVisibility(View.INVISIBLE);
                convertView.findViewById(R.id.stats_details_rigore_sbagliato).setVisibility(View.VISIBLE);
                lblDetGoalSubiti.setVisibility(View.INVISIBLE);
                lblDetRigSbagl.setVisibility(View.VISIBLE);
                break;
            case "C":
                lblRole.setTextColor(c.getResources().getColor(R.color.green));
                convertView.findViewById(R.id.stats_details_goal_subiti).setVisibility(View.INVISIBLE);
                convertView.findViewById(R.id.stats_details_rigore_sbagliato).setVisibility(View.VISIBLE);
                lblDetGoalSubiti.setVisibility(View.INVISIBLE);
                lblDetRigSbagl.setVisibility(View.VISIBLE);
                break;
            case "A":
                lblRole.setTextColor(c.getResources().getColor(R.color.aqua));
                convertView.findViewById(R.id.stats_details_goal_subiti).setVisibility(View.INVISIBLE);
                convertView.findViewById(R.id.stats_details_rigore_sbagliato).setVisibility(View.VISIBLE);
                lblDetGoalSubiti.setVisibility(View.INVISIBLE);
                lblDetRigSbagl.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }

        TextView lblOrderCode = (TextView)convertView.findViewById(R.id.stats_row_order_code);
        // Shows the statistic that matches the current sort code, with its caption, so the visible
        // number is the one the list is ordered by.
        switch (orderCodeSelected){
            case ORDER_BY_AMMONIZIONI:
                lblOrderCode.setText(c.getResources().getString(R.string.stats_order_code_ammonizioni));
                lblStats.setText(s.getAmmonizioni());
                break;
            case ORDER_BY_ESPULSIONI:
                lblOrderCode.setText(c.getResources().getString(R.string.stats_order_code_espulsioni));
                lblStats.setText(s.getEspulsioni());
                break;
            case ORDER_BY_FM:
                lblOrderCode.setText(c.getResources().getString(R.string.stats_order_code_fm));
                // The derived value is shown with two decimals, e.g. 7.456 as 7.46, using the
                // default locale's separator.
                lblStats.setText(String.format("%.2f",Double.parseDouble(s.getAdditionalProperties().get(ADDITIONAL_PROP_FM).toString())));
                break;
            case ORDER_BY_GOAL:
                lblOrderCode.setText(c.getResources().getString(R.string.stats_order_code_goal));
                lblStats.setText(s.getGol_totali());
                break;
            case ORDER_BY_GOAL_RIG:
                lblOrderCode.setText(c.getResources().getString(R.string.stats_order_code_goal_rig));
                lblStats.setText(s.getRigore_segnati());
                break;
            case ORDER_BY_GOAL_SUB:
                lblOrderCode.setText(c.getResources().getString(R.string.stats_order_code_goal_sub));
                lblStats.setText(s.getGol_subito());
                break;
            case ORDER_BY_PRESENZE:
                lblOrderCode.setText(c.getResources().getString(R.string.stats_order_code_presenza));
                lblStats.setText(s.getPresenze());
                break;
            case ORDER_BY_RIG_PAR:
                lblOrderCode.setText(c.getResources().getString(R.string.stats_order_code_rig_par));
                lblStats.setText(s.getRigore_parati());
                break;
            case ORDER_BY_RIG_SBAGL:
                lblOrderCode.setText(c.getResources().getString(R.string.stats_order_code_rig_sbagl));
                lblStats.setText(s.getRigore_sbagliato());
                break;
            case ORDER_BY_VOTO:
                lblOrderCode.setText(c.getResources().getString(R.string.stats_order_code_voto));
                lblStats.setText(s.getVoto());
                break;
            case ORDER_BY_ASSIST:
                lblOrderCode.setText(c.getResources().getString(R.string.stats_order_code_assist));
                lblStats.setText(s.getAssist_totali());
                break;
            case ORDER_BY_AUTOGOAL:
                lblOrderCode.setText(c.getResources().getString(R.string.stats_order_code_autogol));
                lblStats.setText(s.getAutogol());
                break;
            default:
                break;
        }
        // Builds a drawable name from the club: "Aston Villa" becomes giocatore_aston_villa; the
        // id is looked up by that name at run time in this package.
        String imgName = "giocatore_" + s.getSquadra().toLowerCase().replace(" ", "_");
        // Any exception from the lookup or the setter is ignored, so the row still binds without a
        // club image.
        try {
            imgClub.setImageResource(c.getResources().getIdentifier(imgName, "drawable", c.getPackageName()));
        }catch (Exception e){
            //nothing
        }

        RelativeLayout details = (RelativeLayout)convertView.findViewById(R.id.stats_row_details);
        lblDetMedia.setText(s.getVoto());
        // Keeps one digit after the point and swaps in a comma, truncating rather than rounding:
        // "6.875" becomes "6,8".
        String fm = s.getAdditionalProperties().get(ADDITIONAL_PROP_FM).toString();
        lblDetFantamedia.setText(fm.substring(0,fm.indexOf(".") + 2).replace(".",","));
        // Total goals with penalty goals in brackets, e.g. 5(2).
        lblDetGoal.setText(s.getGol_totali() + "(" + s.getRigore_segnati() + ")");
        lblDetAssist.setText(s.getAssist_totali());
        lblDetRigPar.setText(s.getRigore_parati());
        lblDetPresenze.setText(s.getPresenze());
        lblDetAutogol.setText(s.getAutogol());
        lblDetEspulsione.setText(s.getEspulsioni());
        lblDetAmmonizione.setText(s.getAmmonizioni());
        lblDetRigSbagl.setText(s.getRigore_sbagliato());
        lblDetGoalSubiti.setText(s.getGol_subito());

        // Only the selected position animates open; every other row is forced shut with zero
        // height, since a recycled view may have been expanded for another position.
        if(position == rowSelected){
            expand(details);
        }
        else {
            details.setVisibility(View.GONE);
            details.getLayoutParams().height = 0;
        }

        return convertView;
    }

    @Override
    public Filter getFilter() {
        // Android runs performFiltering on a worker thread and publishResults on the UI thread, so
        // the result list is built apart and only swapped into stats when published.
        return new Filter() {

            @SuppressWarnings("unchecked")
            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Replaces the shown list with the filter's new list; the unfiltered list is left
                // as it is.
                stats = (List<StatisticheGiocatore>) results.values; // has the filtered values
                notifyDataSetChanged();  // notifies the data with new filtered values

            }

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults results = new FilterResults();        // Holds the results of a filtering operation in values
                ArrayList<StatisticheGiocatore> filteredArray = new ArrayList<>();

                // Collapses any open row, since after filtering positions no longer map to the
                // same players.
                rowSelected = NO_SELECTION;
                // Checks run in this order: name, then min/max, then role. A constraint matching
                // none of them yields an empty result, which empties the shown list.
                if(constraint.toString().contains(NAME_FILTER_PREFIX)) {
                    // Name search reads the full list, so it discards earlier min/max or role
                    // filtering.
                    for (StatisticheGiocatore statRow : statsFull) {
                        // Matches a name or club containing the text, ignoring case; an empty text
                        // after the prefix matches every row, so NAME_FILTER_ alone puts the full
                        // list back in view.
                        if ((constraint.toString().contains(NAME_FILTER_PREFIX) && (statRow.getNome().toLowerCase().contains(constraint.toString().replace(NAME_FILTER_PREFIX, "").toLowerCase()) ||
                                statRow.getSquadra().toLowerCase().contains(constraint.toString().replace(NAME_FILTER_PREFIX, "").toLowerCase()) ||
                                constraint.toString().replace(NAME_FILTER_PREFIX, "").toLowerCase().equalsIgnoreCase("")))) {
                            filteredArray.add(statRow);
                        }
                    }
                }
                else if(constraint.toString().contains(MAX_FILTER_PREFIX) ||
                        constraint.toString().contains(MIN_FILTER_PREFIX)) {
                    String constr = constraint.toString();
                    // Parses the number after the last underscore: MAX_FILTER_PRES_20 gives 20.0.
                    // A code without a parseable number throws here.
                    double value = Double.parseDouble(constr.substring(constr.lastIndexOf("_") + 1));
                    // Reads the shown list, so min and max filters narrow whatever is already
                    // shown and stack with each other.
                    for (StatisticheGiocatore s : stats) {
                        if(constraint.toString().contains(MAX_FILTER_PREFIX))
                        {
                            // The field test needs the longer code, e.g. MAX_FILTER_FM_, since the
                            // plain prefix alone matches all three fields; a max or min code
                            // naming none of them keeps no rows.
                            if(constraint.toString().contains(MAX_FILTER_FM))
                            {
                                if(Double.parseDouble(s.getAdditionalProperties().get(ADDITIONAL_PROP_FM).toString()) <= value)
                                    filteredArray.add(s);
                            }
                            else if(constraint.toString().contains(MAX_FILTER_PRES))
                            {
                                // Presence counts are compared as doubles against the bound;
                                // bounds are inclusive, so a player with exactly 20 passes
                                // MAX_FILTER_PRES_20.
                                if(Double.parseDouble(s.getPresenze()) <= value)
                                    filteredArray.add(s);
                            }
                            else if(constraint.toString().contains(MAX_FILTER_VOTO))
                            {
                                // Votes may use a comma as decimal separator, so "6,5" becomes 6.5
                                // before parsing.
                                if(Double.parseDouble(s.getVoto().replace(",",".")) <= value)
                                    filteredArray.add(s);
                            }
                        }
                        else if(constraint.toString().contains(MIN_FILTER_PREFIX))
                        {
                            if(constraint.toString().contains(MIN_FILTER_FM))
                            {
                                if(Double.parseDouble(s.getAdditionalProperties().get(ADDITIONAL_PROP_FM).toString()) >= value)
                                    filteredArray.add(s);
                            }
                            else if(constraint.toString().contains(MIN_FILTER_PRES))
                            {
                                if(Double.parseDouble(s.getPresenze()) >= value)
                                    filteredArray.add(s);
                            }
                            else if(constraint.toString().contains(MIN_FILTER_VOTO))
                            {
                                if(Double.parseDouble(s.getVoto().replace(",",".")) >= value)
                                    filteredArray.add(s);
                            }
                        }
                    }
                    // Stores the min/max result so a following role filter picks from it rather
                    // than from the full list.
                    statsRightFilters = filteredArray;
                }
                else if(constraint.toString().contains(ROLE_FILTER_PREFIX)){
                    // Reads the last min/max result, not the shown list, so a later role code
                    // replaces an earlier role choice instead of narrowing it.
                    for (StatisticheGiocatore statRow : statsRightFilters) {
                        // The role letter after the prefix is compared ignoring case, e.g.
                        // ROLE_FILTER_D keeps rows whose role is D; ROLE_FILTER_ALL keeps all rows
                        // through the second test.
                        if (statRow.getRuolo().equalsIgnoreCase(constraint.toString().replace(ROLE_FILTER_PREFIX, ""))
                                || constraint.toString().equalsIgnoreCase(ROLE_FILTER_ALL))
                            filteredArray.add(statRow);
                    }
                }
                results.count = filteredArray.size();
                results.values = filteredArray;
                return results;
            }
        };
    }

    /**
     * Toggles: selecting the open row again closes it, and any other position replaces the
     * selection. It does not notify, so the caller must refresh the list for getView to expand or
     * collapse rows.
     */
    public void setRowSelected(int rowSelected) {
        if(this.rowSelected != rowSelected) {
            this.rowSelected = rowSelected;
        }else{
            this.rowSelected = NO_SELECTION;
        }
    }

    /**
     * Grows the view from zero to its natural height over 500 ms. Measuring with UNSPECIFIED gives
     * the height it wants without limits; the last frame sets WRAP_CONTENT so later content
     * changes can still resize it.
     */
    private void expand(final View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        final int targetHeight = v.getMeasuredHeight();
        v.getLayoutParams().height = 0;
        v.setVisibility(View.VISIBLE);
        Animation a = new Animation()
        {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                v.getLayoutParams().height = interpolatedTime == 1
                        ? ViewGroup.LayoutParams.WRAP_CONTENT
                        : (int)(targetHeight * interpolatedTime);
                v.requestLayout();
            }

            @Override
            public boolean willChangeBounds() {
                // Tells the animation framework that layout bounds change on each frame, so the
                // parent lays out again.
                return true;
            }
        };
        a.setDuration(500);
        v.startAnimation(a);
    }

    /**
     * Records the code for getView and re-sorts both the full and the shown list, descending by
     * the matching statistic. An unknown code makes every comparison 0, and the stable sort keeps
     * the existing order.
     */
    public void orderBy(final String code) {
        orderCodeSelected = code;
        // Sorted copies replace the lists once sorted, so a filter reading them on its worker
        // thread is not disturbed.
        List<StatisticheGiocatore> sortedFull = new ArrayList<>(statsFull);
        Collections.sort(sortedFull, new Comparator<StatisticheGiocatore>() {
            @Override
            public int compare(StatisticheGiocatore s1, StatisticheGiocatore s2) {
                int res = 0;
                switch (code){
                    case ORDER_BY_AMMONIZIONI:
                        // Counts are parsed from strings on each comparison; larger counts come
                        // first, e.g. 5 before 3.
                        res = Integer.parseInt(s1.getAmmonizioni()) < Integer.parseInt(s2.getAmmonizioni()) ? 1 :
                                (Integer.parseInt(s1.getAmmonizioni()) > Integer.parseInt(s2.getAmmonizioni()) ? -1 : 0);
                        break;
                    case ORDER_BY_ESPULSIONI:
                        res = Integer.parseInt(s1.getEspulsioni()) < Integer.parseInt(s2.getEspulsioni()) ? 1 :
                                (Integer.parseInt(s1.getEspulsioni()) > Integer.parseInt(s2.getEspulsioni()) ? -1 : 0);
                        break;
                    case ORDER_BY_FM:
                        res = Double.parseDouble(s1.getAdditionalProperties().get(ADDITIONAL_PROP_FM).toString()) < Double.parseDouble(s2.getAdditionalProperties().get(ADDITIONAL_PROP_FM).toString()) ? 1 :
                                (Double.parseDouble(s1.getAdditionalProperties().get(ADDITIONAL_PROP_FM).toString()) > Double.parseDouble(s2.getAdditionalProperties().get(ADDITIONAL_PROP_FM).toString()) ? -1 : 0);
                        break;
                    case ORDER_BY_GOAL:
                        res = Integer.parseInt(s1.getGol_totali()) < Integer.parseInt(s2.getGol_totali()) ? 1 :
                                (Integer.parseInt(s1.getGol_totali()) > Integer.parseInt(s2.getGol_totali()) ? -1 : 0);
                        break;
                    case ORDER_BY_GOAL_RIG:
                        res = Integer.parseInt(s1.getRigore_segnati()) < Integer.parseInt(s2.getRigore_segnati()) ? 1 :
                                (Integer.parseInt(s1.getRigore_segnati()) > Integer.parseInt(s2.getRigore_segnati()) ? -1 : 0);
                        break;
                    case ORDER_BY_GOAL_SUB:
                        res = Integer.parseInt(s1.getGol_subito()) < Integer.parseInt(s2.getGol_subito()) ? 1 :
                                (Integer.parseInt(s1.getGol_subito()) > Integer.parseInt(s2.getGol_subito()) ? -1 : 0);
                        break;
                    case ORDER_BY_PRESENZE:
                        res = Integer.parseInt(s1.getPresenze()) < Integer.parseInt(s2.getPresenze()) ? 1 :
                                (Integer.parseInt(s1.getPresenze()) > Integer.parseInt(s2.getPresenze()) ? -1 : 0);
                        break;
                    case ORDER_BY_RIG_PAR:
                        res = Integer.parseInt(s1.getRigore_parati()) < Integer.parseInt(s2.getRigore_parati()) ? 1 :
                                (Integer.parseInt(s1.getRigore_parati()) > Integer.parseInt(s2.getRigore_parati()) ? -1 : 0);
                        break;
                    case ORDER_BY_RIG_SBAGL:
                        res = Integer.parseInt(s1.getRigore_sbagliato()) < Integer.parseInt(s2.getRigore_sbagliato()) ? 1 :
                                (Integer.parseInt(s1.getRigore_sbagliato()) > Integer.parseInt(s2.getRigore_sbagliato()) ? -1 : 0);
                        break;
                    case ORDER_BY_VOTO:
                        // Vote parsed as float after turning a comma into a point, as elsewhere
                        // for this field.
                        res = Float.parseFloat(s1.getVoto().replace(",", ".")) < Float.parseFloat(s2.getVoto().replace(",", ".")) ? 1 :
                                (Float.parseFloat(s1.getVoto().replace(",", ".")) > Float.parseFloat(s2.getVoto().replace(",", ".")) ? -1 : 0);
                        break;
                    case ORDER_BY_ASSIST:
                        res = Integer.parseInt(s1.getAssist_totali()) < Integer.parseInt(s2.getAssist_totali()) ? 1 :
                                (Integer.parseInt(s1.getAssist_totali()) > Integer.parseInt(s2.getAssist_totali()) ? -1 : 0);
                        break;
                    case ORDER_BY_AUTOGOAL:
                        res = Integer.parseInt(s1.getAutogol()) < Integer.parseInt(s2.getAutogol()) ? 1 :
                                (Integer.parseInt(s1.getAutogol()) > Integer.parseInt(s2.getAutogol()) ? -1 : 0);
                        break;
                }

                return res;
            }
        });

        statsFull = sortedFull;
        // The shown list is sorted on its own so the current filtering survives; the min/max
        // result list is not re-sorted here.
        List<StatisticheGiocatore> sorted = new ArrayList<>(stats);
        Collections.sort(sorted, new Comparator<StatisticheGiocatore>() {
            @Override
            public int compare(StatisticheGiocatore s1, StatisticheGiocatore s2) {
                int res = 0;
                switch (code){
                    case ORDER_BY_AMMONIZIONI:
                        res = Integer.parseInt(s1.getAmmonizioni()) < Integer.parseInt(s2.getAmmonizioni()) ? 1 :
                                (Integer.parseInt(s1.getAmmonizioni()) > Integer.parseInt(s2.getAmmonizioni()) ? -1 : 0);
                        break;
                    case ORDER_BY_ESPULSIONI:
                        res = Integer.parseInt(s1.getEspulsioni()) < Integer.parseInt(s2.getEspulsioni()) ? 1 :
                                (Integer.parseInt(s1.getEspulsioni()) > Integer.parseInt(s2.getEspulsioni()) ? -1 : 0);
                        break;
                    case ORDER_BY_FM:
                        res = Double.parseDouble(s1.getAdditionalProperties().get(ADDITIONAL_PROP_FM).toString()) < Double.parseDouble(s2.getAdditionalProperties().get(ADDITIONAL_PROP_FM).toString()) ? 1 :
                                (Double.parseDouble(s1.getAdditionalProperties().get(ADDITIONAL_PROP_FM).toString()) > Double.parseDouble(s2.getAdditionalProperties().get(ADDITIONAL_PROP_FM).toString()) ? -1 : 0);
                        break;
                    case ORDER_BY_GOAL:
                        res = Integer.parseInt(s1.getGol_totali()) < Integer.parseInt(s2.getGol_totali()) ? 1 :
                                (Integer.parseInt(s1.getGol_totali()) > Integer.parseInt(s2.getGol_totali()) ? -1 : 0);
                        break;
                    case ORDER_BY_GOAL_RIG:
                        res = Integer.parseInt(s1.getRigore_segnati()) < Integer.parseInt(s2.getRigore_segnati()) ? 1 :
                                (Integer.parseInt(s1.getRigore_segnati()) > Integer.parseInt(s2.getRigore_segnati()) ? -1 : 0);
                        break;
                    case ORDER_BY_GOAL_SUB:
                        res = Integer.parseInt(s1.getGol_subito()) < Integer.parseInt(s2.getGol_subito()) ? 1 :
                                (Integer.parseInt(s1.getGol_subito()) > Integer.parseInt(s2.getGol_subito()) ? -1 : 0);
                        break;
                    case ORDER_BY_PRESENZE:
                        res = Integer.parseInt(s1.getPresenze()) < Integer.parseInt(s2.getPresenze()) ? 1 :
                                (Integer.parseInt(s1.getPresenze()) > Integer.parseInt(s2.getPresenze()) ? -1 : 0);
                        break;
                    case ORDER_BY_RIG_PAR:
                        res = Integer.parseInt(s1.getRigore_parati()) < Integer.parseInt(s2.getRigore_parati()) ? 1 :
                                (Integer.parseInt(s1.getRigore_parati()) > Integer.parseInt(s2.getRigore_parati()) ? -1 : 0);
                        break;
                    case ORDER_BY_RIG_SBAGL:
                        res = Integer.parseInt(s1.getRigore_sbagliato()) < Integer.parseInt(s2.getRigore_sbagliato()) ? 1 :
                                (Integer.parseInt(s1.getRigore_sbagliato()) > Integer.parseInt(s2.getRigore_sbagliato()) ? -1 : 0);
                        break;
                    case ORDER_BY_VOTO:
                        res = Float.parseFloat(s1.getVoto().replace(",", ".")) < Float.parseFloat(s2.getVoto().replace(",", ".")) ? 1 :
                                (Float.parseFloat(s1.getVoto().replace(",", ".")) > Float.parseFloat(s2.getVoto().replace(",", ".")) ? -1 : 0);
                        break;
                    case ORDER_BY_ASSIST:
                        res = Integer.parseInt(s1.getAssist_totali()) < Integer.parseInt(s2.getAssist_totali()) ? 1 :
                                (Integer.parseInt(s1.getAssist_totali()) > Integer.parseInt(s2.getAssist_totali()) ? -1 : 0);
                        break;
                    case ORDER_BY_AUTOGOAL:
                        res = Integer.parseInt(s1.getAutogol()) < Integer.parseInt(s2.getAutogol()) ? 1 :
                                (Integer.parseInt(s1.getAutogol()) > Integer.parseInt(s2.getAutogol()) ? -1 : 0);
                        break;
                }

                return res;
            }
        });
        stats = sorted;

        // Positions now point at other players, so the open row is closed before the view is
        // notified.
        rowSelected = NO_SELECTION;
        notifyDataSetChanged();
    }

    /**
     * Points all three lists at the same full list, dropping every filter but keeping the last
     * sort order.
     */
    public void resetFilters() {
        stats = statsFull;
        statsRightFilters = statsFull;
        notifyDataSetChanged();
    }

    /**
     * Reapplies a list of filter codes starting from the full list, in list order through one
     * Filter. Later codes read lists that earlier ones updated, so each starts only once the one
     * before has published. Min/max codes must come before role codes to affect them.
     */
    public void filtersForCodes(final List<String> codes) {
        resetFilters();
        if(codes.size() > 0) {
            final Filter filter = getFilter();
            // Each code runs only after the previous one has published; the listener counts the
            // codes done and starts the next from its callback.
            filter.filter(codes.get(0), new Filter.FilterListener() {
                private int i = 0;

                @Override
                public void onFilterComplete(int count) {
                    // Example with MIN_FILTER_FM_6 then ROLE_FILTER_D: the first pass keeps rows
                    // with a value of at least 6 and stores them for the role filter, the second
                    // keeps only the D rows among them.
                    if (++i < codes.size())
                        filter.filter(codes.get(i), this);
                }
            });
        }else{
            // With no codes, the view is refreshed with the reset full list.
            notifyDataSetChanged();
        }
    }

    /**
     * Vote plus the bonus spread over presenze. Example: vote "6,5" with 4 gol_totali, 2
     * ammonizioni, 2 assist_totali, 1 rigore_sbagliato, other counts 0 and 10 presenze gives bonus
     * 12 - 1 + 2 - 3 = 10; divided by 10 that is 1, so the result is 7.5.
     */
    private double computeFM(StatisticheGiocatore s){
        double fm = Double.parseDouble(s.getVoto().replace(",","."));
        double bonus = 0;
        bonus += Integer.parseInt(s.getGol_totali()) * 3;
        bonus -= Integer.parseInt(s.getAutogol()) * 2;
        bonus -= Integer.parseInt(s.getEspulsioni());
        // Ammonizioni are parsed as double so each counts minus one half; an odd count leaves a
        // fractional bonus.
        bonus -= Double.parseDouble(s.getAmmonizioni()) / 2;
        bonus -= Integer.parseInt(s.getGol_subito());
        bonus += Integer.parseInt(s.getRigore_parati()) * 2;
        bonus += Integer.parseInt(s.getAssist_totali());
        bonus -= Integer.parseInt(s.getRigore_sbagliato()) * 3;

        // With zero presenze the bonus is discarded and the vote is returned alone, which also
        // avoids dividing by zero.
        if(Integer.parseInt(s.getPresenze()) > 0) {
            bonus/=Integer.parseInt(s.getPresenze());
            fm+=bonus;
        }
        return fm;
    }


}
