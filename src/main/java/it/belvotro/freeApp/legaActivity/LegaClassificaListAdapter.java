/*
 * Draws each ranking entry as a row with the team name and its total points, on backgrounds that
 * alternate from row to row. The list given to the constructor is read directly by the count, item
 * and view methods.
 */
package it.belvotro.freeApp.legaActivity;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import it.belvotro.freeApp.R;
import it.belvotro.freeApp.models.lega.ClassificaElement;

import java.util.List;

/**
 * Tabella con la classifica di una lega
 * @see ClassificaElement 
 */
public class LegaClassificaListAdapter extends BaseAdapter {
	private Activity activity;
	private LayoutInflater inflater;
	/**
	 * Kept by reference; its order is the order rows appear in.
	 */
	private List<ClassificaElement> classificaElements;

	public LegaClassificaListAdapter(Activity activity, List<ClassificaElement> classificaElements) {
		this.activity = activity;
		this.classificaElements = classificaElements;
	}

	@Override
	public int getCount() {
		return classificaElements.size();
	}

	@Override
	public Object getItem(int position) {
		return classificaElements.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// The inflater is obtained on the first getView call and reused after that.
		if (inflater == null) {
			inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		}

		// A recycled row is reused as is; every field below is set again, so old values are
		// replaced.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.lega_classifica_list_row, null);
		}

		ClassificaElement elem = classificaElements.get(position);
		
		// Both branches set a color because a recycled row may carry the other one: position 0 is
		// white, 1 gray, 2 white.
		if (position % 2 != 0) {
			convertView.findViewById(R.id.lega_classifica_row_layout).setBackgroundColor(activity.getResources().getColor(R.color.graylight));	
		}else {
			convertView.findViewById(R.id.lega_classifica_row_layout).setBackgroundColor(activity.getResources().getColor(R.color.white));	
		}
		
		TextView name = (TextView) convertView.findViewById(R.id.lega_classifica_row_txt_name);
		name.setText(elem.getSquadra().getNome());
		
		TextView score = (TextView) convertView.findViewById(R.id.lega_classifica_row_txt_score);
		// Shows the same sum the detail popup labels fantapunti.
		score.setText(String.valueOf(elem.getSommaPunti()));

		return convertView;
	}
}
