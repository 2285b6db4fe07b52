/*
 * Turns a list of team names into list rows, each showing the name and a picture found by name
 * among the app's drawables. The constructor stores the list, the count and item methods read it
 * directly, and getView fills a row for a position, reusing a recycled row when one is given.
 */
package it.belvotro.freeApp.infoActivity;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import it.belvotro.freeApp.R;

import java.util.List;

/**
 * RightSidebar adapter con i nomi delle squadre
 */
public class VotiRightMenuListAdapter extends BaseAdapter {
    private Activity activity;
    private LayoutInflater inflater;
    private List<String> listaNomiSquadre;
    private Context context;

    public VotiRightMenuListAdapter(Activity activity, List<String> nomiSquadreList) {
        this.activity = activity;
        this.context = activity.getApplicationContext();
        // Only the reference is stored, so rows reflect whatever the caller's list holds when they
        // are drawn.
        this.listaNomiSquadre = nomiSquadreList;
    }

    @Override
    public int getCount() {
        return listaNomiSquadre.size();
    }

    @Override
    public Object getItem(int position) {
        return listaNomiSquadre.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The inflater is fetched on the first getView call and kept for later rows.
        if (inflater == null) {
            inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        // A recycled row keeps its old content, but both the name and the image are set again
        // below, so nothing from a previous team remains.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.voti_right_menu_list_row, null);
        }

        String nomeSquadra = listaNomiSquadre.get(position);

        TextView nome = (TextView) convertView.findViewById(R.id.voti_right_menu_list_row_nome);
        nome.setText(nomeSquadra);

        // The name is lowercased and spaces become underscores, so "Team Two" becomes
        // image_gallery_team_two.
        String imgName = "image_gallery_" + nomeSquadra.toLowerCase().replace(" ","_");
        try {
            ImageView img = (ImageView) convertView.findViewById(R.id.voti_right_menu_list_row_img);
            // getIdentifier returns 0 when no drawable has that name; any exception while setting
            // the picture is swallowed, so the row still shows the name.
            img.setImageResource(context.getResources().getIdentifier(imgName, "drawable", context.getPackageName()));
        }catch (Exception e) {}

        return convertView;
    }
}
