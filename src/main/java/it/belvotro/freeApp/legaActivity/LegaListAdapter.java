/*
 * Adapts a list of leagues for a ListView, one row per element, using the position as the item id.
 * getView reuses the recycled row when one is given and inflates lega_list_row only when none is.
 * It then sets the formatted save date, the league name and a background image chosen by the
 * shared flag. The inflater is looked up on first use and cached, and the list is kept as passed
 * in.
 */
package it.belvotro.freeApp.legaActivity;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import it.belvotro.freeApp.R;
import it.belvotro.freeApp.models.lega.Lega;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class LegaListAdapter extends BaseAdapter {

    private Activity activity;
    private LayoutInflater inflater;
    /**
     * The application context is used only to read string resources for the date label.
     */
    private Context c;
    private List<Lega> listaLeghe;

    public LegaListAdapter(Activity activity, List<Lega> legheList) {
        this.activity = activity;
        this.c = activity.getApplicationContext();
        this.listaLeghe = legheList;
    }

    @Override
    public int getCount() {
        return listaLeghe.size();
    }

    @Override
    public Object getItem(int position) {
        return listaLeghe.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they are not stable when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (inflater == null)
            inflater = (LayoutInflater) activity
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (convertView == null)
            convertView = inflater.inflate(R.layout.lega_list_row, null);

        Lega lega = listaLeghe.get(position);

        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HHmmss");
            // The date is cut at the first '+', which drops the offset. For example,
            // "2015-03-01T123456+0100" becomes "2015-03-01T123456" and parses as 1 March 2015,
            // 12:34:56 local time.
            String shorterDate = lega.getUpdateDate().substring(0, lega.getUpdateDate().indexOf("+"));
            Date newDate = format.parse(shorterDate);
            // A second pattern formats the parsed date for display, for example "01 Mar 2015
            // 12:34", with the month name taken from the default locale.
            format = new SimpleDateFormat("dd MMM yyyy HH:mm");
            String date = format.format(newDate);

            ((TextView)convertView.findViewById(R.id.lega_row_txt_saved)).setText(c.getResources().getString(R.string.leghe_row_date) + " " + date);
        } catch (ParseException e) {
            // On a parse failure the date text is cleared, so a recycled row shows no other
            // league's date.
            ((TextView)convertView.findViewById(R.id.lega_row_txt_saved)).setText("");
            e.printStackTrace();
        }

        ((TextView)convertView.findViewById(R.id.lega_classifica_row_txt_name)).setText(lega.getNome());

        // A case-insensitive "YES" selects the online background. Any other value selects the
        // local one.
        if (lega.getLegaCondivisa().equalsIgnoreCase("YES")) //Online
            ((ImageView)convertView.findViewById(R.id.lega_row_img_bg)).setImageResource(R.drawable.barra_lega_online);
        else //Local
            ((ImageView)convertView.findViewById(R.id.lega_row_img_bg)).setImageResource(R.drawable.barra_lega_locale);


        return convertView;
    }
}
