/*
 * Adapter over the given list of giornate, which it keeps by reference without copying; each row
 * shows the giornata label followed by the code. It fetches the inflater on the first getView call
 * and reuses recycled row views, inflating only when none is passed in. Item ids equal positions.
 */
package it.belvotro.freeApp.infoActivity;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import it.belvotro.freeApp.R;
import it.belvotro.freeApp.models.Giornata;

import java.util.List;

/**
 * Lista delle giornate di una stagione
 */
public class VotiGiornateListAdapter extends BaseAdapter {
    private Activity activity;
    private LayoutInflater inflater;
    private List<Giornata> listaGiornate;

    public VotiGiornateListAdapter(Activity activity, List<Giornata> giornateList) {
        this.activity = activity;
        this.listaGiornate = giornateList;
    }

    @Override
    public int getCount() {
        return listaGiornate.size();
    }

    @Override
    public Object getItem(int position) {
        return listaGiornate.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The inflater is fetched on first use and then reused for every row.
        if (inflater == null) {
            inflater = activity.getLayoutInflater();
        }

        if (convertView == null) {
            // Inflating happens only when no recycled view is offered; the row's text is reset
            // below in both cases.
            convertView = inflater.inflate(R.layout.voti_giornate_list_row, null);
        }

        TextView nome = (TextView) convertView.findViewById(R.id.voti_giornate_list_row_nome);
        // A giornata whose code is "12" shows the voti_giornata string, a space, then 12.
        nome.setText(activity.getString(R.string.voti_giornata) + " " + listaGiornate.get(position).getCod());

        return convertView;
    }
}
