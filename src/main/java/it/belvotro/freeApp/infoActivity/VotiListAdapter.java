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

import de.halfbit.pinnedsection.PinnedSectionListView;

import it.belvotro.freeApp.R;
import it.belvotro.freeApp.models.Voto;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

/**
 * Flattens the per-team map into one list: for each team, a fake header Voto followed by that
 * team's votes. Header rows are pinned while scrolling.
 */
public class VotiListAdapter extends BaseAdapter implements PinnedSectionListView.PinnedSectionListAdapter, Filterable {

    // The ViewHolder pattern makes it easy to avoid expensive calls to findViewById(), but it can be even better to avoid calling LayoutInflater.inflate() if we don't have to.
    // TODO è ottimizzabile? xcosnvertView --> viewHolder alternativo da adattarte all'header
    private static final int VIEW_TYPE_ROW = 0;
    private static final int VIEW_TYPE_HEADER = 1;
    /**
     * Sentinel for "no row expanded"; it is compared against list positions.
     */
    private static final int NO_SELECTION = 999;

    public static final String ADDITIONAL_PROP_SQUADRA = "addPropSquadra";
    private LayoutInflater inflater;
    private Context c;
    private Activity activity;
    private List<Voto> listaVotiSquadre;
    /**
     * Always holds every row. listaVotiSquadre is the displayed list, which the filter replaces.
     */
    private List<Voto> listaVotiSquadreFull;
    // Positions of the header rows
    private TreeSet<Integer> separatorsSet = new TreeSet<Integer>();
    // Used to know if the row is selected or not (for 'expanding' rows not already selected)
    private int rowSelected = NO_SELECTION;
    private boolean showMedia = false;

    public VotiListAdapter(Activity activity, List<List<Voto>> votiSquadreList, List<String> nomiSquadreList) {
        super();
        this.activity = activity;
        c = activity.getApplicationContext();

        listaVotiSquadreFull = new ArrayList<>();
        listaVotiSquadre = new ArrayList<>();

        // Aggiungo un record fake per dare modo di posizionare lista sull'header al momento del tap dall'elenco squadre.
        separatorsSet.add(0);

        // After each team, the full list's size is stored as the next header position. Example:
        // team A with 2 votes and team B with 3 give rows 0 = A header, 1–2 = votes, 3 = B header,
        // 4–6 = votes, and separators {0, 3, 7}. The last entry points one past the end.
        // votiSquadreList must have an entry for every name.
        for (int i = 0; i < nomiSquadreList.size(); i++) {
            // creo un record finto in cui metto il nome della squadra per aggiungere la prima riga header
            Voto fakeVoto = new Voto();
            fakeVoto.setAdditionalProperty(ADDITIONAL_PROP_SQUADRA, nomiSquadreList.get(i));
            listaVotiSquadreFull.add(fakeVoto);
            listaVotiSquadre.add(fakeVoto);

            for (Voto v : votiSquadreList.get(i)) {
                // Tags the incoming Voto objects themselves; the filter and the logo lookup both
                // read this property.
                v.setAdditionalProperty(ADDITIONAL_PROP_SQUADRA, nomiSquadreList.get(i));
                listaVotiSquadreFull.add(v);
                listaVotiSquadre.add(v);
            }

            // Salvo indici degli header
            separatorsSet.add(listaVotiSquadreFull.size());
        }
    }

    /**
     * Implementazioni di metodi necessari per gestione di PinnedListView
     */

    @Override
    public boolean isItemViewTypePinned(int viewType) {
        return viewType == VIEW_TYPE_HEADER;
    }

    @Override
    public int getCount() {
        return listaVotiSquadre.size();
    }

    @Override
    public Object getItem(int i) {
        return listaVotiSquadre.get(i);
    }


    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // Header positions are those of the full list, so a filtered row is looked up there.
        return separatorsSet.contains(listaVotiSquadreFull.indexOf(listaVotiSquadre.get(position))) ? VIEW_TYPE_HEADER : VIEW_TYPE_ROW;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (inflater == null)
            inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        //convertVIew will be used by recycler view
        int rowType = getItemViewType(position);

        if (rowType == VIEW_TYPE_ROW) { // Row tipica
            if (convertView == null)
                convertView = inflater.inflate(R.layout.voti_list_row, null);

            // TODO Come faccio a recuperare dato solo per chiamata al momento click?
            final Voto v = listaVotiSquadre.get(position);

            TextView lblRole = ((TextView) convertView.findViewById(R.id.voti_row_role));
            lblRole.setText(v.getRuolo());
            // Goalkeepers show goals conceded and hide missed penalties; other roles do the
            // reverse. Rows are recycled, so each case sets all four views explicitly.
            switch (v.getRuolo()) {
                case "P": // TODO Check performance, da finire setup riquch_sbagl se è il caso
                    lblRole.setTextColor(c.getResources().getColor(R.color.boedeaux));
                    convertView.findViewById(R.id.voti_row_det_gol_subiti).setVisibility(View.VISIBLE);
                    convertView.findViewById(R.id.voti_row_det_goal_subiti_lbl).setVisibility(View.VISIBLE);
                    convertView.findViewById(R.id.voti_row_det_rig_sbagl).setVisibility(View.INVISIBLE);
                    convertView.findViewById(R.id.voti_row_det_rig_sbagl_lbl).setVisibility(View.INVISIBLE);
                    break;
                case "D":
                    lblRole.setTextColor(c.getResources().getColor(R.color.orange));
                    convertView.findViewById(R.id.voti_row_det_gol_subiti).setVisibility(View.INVISIBLE);
                    convertView.findViewById(R.id.voti_row_det_goal_subiti_lbl).setVisibility(View.INVISIBLE);
                    convertView.findViewById(R.id.voti_row_det_rig_sbagl).setVisibility(View.VISIBLE);
                    convertView.findViewById(R.id.voti_row_det_rig_sbagl_lbl).setVisibility(View.VISIBLE);
                    break;
                case "C":
                    lblRole.setTextColor(c.getResources().getColor(R.color.green));
                    convertView.findViewById(R.id.voti_row_det_gol_subiti).setVisibility(View.INVISIBLE);
                    convertView.findViewById(R.id.voti_row_det_goal_subiti_lbl).setVisibility(View.INVISIBLE);
                    convertView.findViewById(R.id.voti_row_det_rig_sbagl).setVisibility(View.VISIBLE);
                    convertView.findViewById(R.id.voti_row_det_rig_sbagl_lbl).setVisibility(View.VISIBLE);
                    break;
                case "A":
                    lblRole.setTextColor(c.getResources().getColor(R.color.aqua));
                    convertView.findViewById(R.id.voti_row_det_gol_subiti).setVisibility(View.INVISIBLE);
                    convertView.findViewById(R.id.voti_row_det_goal_subiti_lbl).setVisibility(View.INVISIBLE);
                    convertView.findViewById(R.id.voti_row_det_rig_sbagl).setVisibility(View.VISIBLE);
                    convertView.findViewById(R.id.voti_row_det_rig_sbagl_lbl).setVisibility(View.VISIBLE);
                    break;
            }
            ((TextView) convertView.findViewById(R.id.voti_row_name)).setText(v.getNome());

            // In media mode, shows media_quotidiani, or "-" when it is null; otherwise shows the
            // vote from the selected testata.
            if (showMedia)
                ((TextView) convertView.findViewById(R.id.voti_row_stat)).setText((v.getMedia_quotidiani() != null) ? v.getMedia_quotidiani().toString() : "-");
            else
                ((TextView) convertView.findViewById(R.id.voti_row_stat)).setText(v.getVoto());

            String nomeSquadra = v.getAdditionalProperties().get(ADDITIONAL_PROP_SQUADRA).toString();
            // Drawable name is built from the team name, lowercased with spaces turned to
            // underscores: "Hellas Verona" becomes "giocatore_hellas_verona".
            String imgName = "giocatore_" + nomeSquadra.toLowerCase().replace(" ", "_");
            try {
                ((ImageView) convertView.findViewById(R.id.voti_row_team_logo)).setImageResource(c.getResources().getIdentifier(imgName, "drawable", c.getPackageName()));
            } catch (Exception e) {
                // TODO aggiungere
            }

            RelativeLayout details = (RelativeLayout) convertView.findViewById(R.id.voti_row_details);

            // TODO xad ogni item sostiuire con check se 0 non settare (per edintare di richiama re item set di view items, e testata nel caso
            ((TextView) convertView.findViewById(R.id.voti_row_det_goal)).setText((v.getGol_fatto() != null) ? v.getGol_fatto() : "0");
            ((TextView) convertView.findViewById(R.id.voti_row_det_goal_rigore)).setText(v.getRigore_segnato());
            ((TextView) convertView.findViewById(R.id.voti_row_det_assist)).setText((v.getAssist() != null) ? v.getAssist() : "0");
            ((TextView) convertView.findViewById(R.id.voti_row_det_rig_par)).setText((v.getRigore_parato() != null) ? v.getRigore_parato() : "0");
            ((TextView) convertView.findViewById(R.id.voti_row_det_goal_vitt)).setText((v.getGdv() != null) ? v.getGdv() : "0");
            ((TextView) convertView.findViewById(R.id.voti_row_det_autogol)).setText((v.getAutorete() != null) ? v.getAutorete() : "0");
            ((TextView) convertView.findViewById(R.id.voti_row_det_espulsione)).setText((v.getEspulsione() != null) ? v.getEspulsione() : "0");
            ((TextView) convertView.findViewById(R.id.voti_row_det_ammonizione)).setText((v.getAmmonizione() != null) ? v.getAmmonizione() : "0");
            ((TextView) convertView.findViewById(R.id.voti_row_det_rig_sbagl)).setText((v.getRigore_sbagliato() != null) ? v.getRigore_sbagliato() : "0");
            ((TextView) convertView.findViewById(R.id.voti_row_det_goal_par)).setText((v.getGdp() != null) ? v.getGdp() : "0");
            ((TextView) convertView.findViewById(R.id.voti_row_det_gol_subiti)).setText((v.getGol_subito() != null) ? v.getGol_subito() : "0");

            // Se è selezionata apro, se no chiudo
            if (position == rowSelected)
                expand(details);
            else {
                // Height is reset to 0 as well, because expand leaves it at WRAP_CONTENT and this
                // view may be recycled for another row.
                details.setVisibility(View.GONE);
                details.getLayoutParams().height = 0;
            }

        } else { //viewType == VIEW_TYPE_HEADER
            if (convertView == null)
                convertView = inflater.inflate(R.layout.voti_list_header, null);

            // Header rows are the fake Voto entries that carry only the team name.
            String nomeSquadra = listaVotiSquadre.get(position).getAdditionalProperties().get(ADDITIONAL_PROP_SQUADRA).toString();

            ((TextView) convertView.findViewById(R.id.voti_list_header_team_name)).setText(nomeSquadra);

            String imgName = "image_gallery_" + nomeSquadra.toLowerCase().replace(" ", "_");
            try {
                ((ImageView) convertView.findViewById(R.id.voti_list_header_team_img)).setImageResource(c.getResources().getIdentifier(imgName, "drawable", c.getPackageName()));
            } catch (Exception e) {
                // TODO aggiungere
            }
        }
        return convertView;
    }

    /**
     * Set position of the row selected and/or unselect other in order to 'expand' only one time
     *
     * @param rowSelected num of selected row
     */
    public void setRowSelected(int rowSelected) {
        // Resetto il NO_SELECTION se clicco la stessa riga già selezionata (toggle del selected item)
        if (this.rowSelected != rowSelected)
            this.rowSelected = rowSelected;
        else
            this.rowSelected = NO_SELECTION;
    }

    /**
     * Animazione di toggle di visualizzazione dei dettagli
     *
     * @param v view
     */
    private void expand(final View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        // Half the measured height is only the animation target. Example: measured 200 grows to
        // 100 over 300 ms. The last frame switches to WRAP_CONTENT, so layout decides the final
        // size.
        final int targetHeight = v.getMeasuredHeight() / 2;

        // Starts at zero height before becoming visible, so it grows from collapsed rather than
        // flashing at full size.
        v.getLayoutParams().height = 0;
        v.setVisibility(View.VISIBLE);
        Animation a = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                v.getLayoutParams().height = interpolatedTime == 1
                        ? RelativeLayout.LayoutParams.WRAP_CONTENT
                        : (int) (targetHeight * interpolatedTime);
                v.requestLayout();
            }

            @Override
            public boolean willChangeBounds() {
                // True because the animation changes the view's height.
                return true;
            }
        };

        a.setDuration(300);
        v.startAnimation(a);
    }

    /**
     * Stores the flag and redraws, so the shown rows switch at once either way.
     */
    public void showMedia(boolean media) {
        showMedia = media;
        notifyDataSetChanged();
    }


    @Override
    public Filter getFilter() {
        // A new Filter is built on each call. Android's Filter runs performFiltering off the main
        // thread and publishResults on it.
        return new Filter() {
            @SuppressWarnings("unchecked")
            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Only the displayed list is replaced; the full list stays intact, so a later
                // filter can pick any team. A name with no rows gives an empty list.
                listaVotiSquadre = (List<Voto>) results.values;
                notifyDataSetChanged();
            }

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults results = new FilterResults();
                ArrayList<Voto> filteredArray = new ArrayList<>();

                // Matching is exact on the team name, ignoring case, and always scans the full
                // list, not the last filtered one.
                for (Voto v : listaVotiSquadreFull)
                    if (v.getAdditionalProperties().get(ADDITIONAL_PROP_SQUADRA).toString().equalsIgnoreCase(constraint.toString()))
                        filteredArray.add(v);

                results.count = filteredArray.size();
                results.values = filteredArray;
                return results;
            }
        };
    }
}
