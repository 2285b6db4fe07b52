/*
 * Shows a league ranking passed in as a JSON string among the intent extras. onCreate parses that
 * string with Gson into classificaDTO before calling the setup methods, because the list, the
 * share text and the row-tap popup all read that object. The export button shares a plain-text
 * ranking through the system chooser. Tapping a row opens a dialog with that team's points,
 * fantapunti and bonus.
 */
package it.belvotro.freeApp.legaActivity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;

import it.belvotro.freeApp.R;
import it.belvotro.freeApp.models.lega.ClassificaDTO;
import it.belvotro.freeApp.models.lega.ClassificaElement;

/**
 * Classifica di una lega
 * @see ClassificaDTO
 */
public class LegaClassificaActivity extends Activity {
	/**
	 * Set once in onCreate and only read afterwards; the adapter, the share text and the click
	 * handler all index the same ranking list.
	 */
	private ClassificaDTO classificaDTO;
	/**
	 * Built once in setupExportButton before the listener is attached; each tap sends it
	 * unchanged.
	 */
	private String shareBody;
	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_lega_classifica);
		
		// Prendo i dati della classifica passati dall'activity precedente
		String classificaDTOSerialized = getIntent().getExtras().getString(LegaDetailsActivity.CLASSIFICA_DTO);
		Gson gson = new Gson(); 
		classificaDTO = gson.fromJson(classificaDTOSerialized, ClassificaDTO.class);
		
		// setupList and setupExportButton both dereference classificaDTO, so they must run after
		// the parse above.
		setupList();
		
		setupExportButton();
		
		setupNavBar();
	}
	
	private void setupNavBar() {
		ImageButton backBtn = (ImageButton) findViewById(R.id.lega_classifica_btn_back);
		backBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});	
	}
	
	private void setupExportButton() {
		// For league Alfa with teams A (10) and B (8), the text is "Classifica Alfa", a blank
		// line, then "1) A fantapunti: 10" and "2) B fantapunti: 8", each on its own line.
		shareBody = "Classifica " + getIntent().getExtras().getString(LegaDetailsActivity.CLASSIFICA_NOME_LEGA)
				+ "\n\n";
		int i=1;
		// Numbers follow the order of the received list; nothing here sorts by points.
		for(ClassificaElement elem : classificaDTO.getClassifica()) {
			shareBody+=i+") "+elem.getSquadra().getNome()+" fantapunti: "+elem.getSommaPunti()+"\n";
			i++;
		}
		
		Button esporta = (Button) findViewById(R.id.lega_classifica_btn_esporta);
		esporta.setOnClickListener(new View.OnClickListener() {
	        @Override
	        public void onClick(View v) {
	            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
	            sharingIntent.setType("text/plain");
	            // The subject repeats the first line of the body, read again from the intent
	            // extras.
	            sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Classifica " + getIntent().getExtras().getString(LegaDetailsActivity.CLASSIFICA_NOME_LEGA));
	            sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
	            // The chooser lets the user pick which app receives the shared text.
	            startActivity(Intent.createChooser(sharingIntent, "Esporta classifica"));
	        }
		});
	}
	
	private void setupList() {
		// Creo la tabella della classifica
		ListView listView = (ListView) findViewById(R.id.lega_classifica_listview);
		LegaClassificaListAdapter adapter = new LegaClassificaListAdapter(this, classificaDTO.getClassifica());
		listView.setAdapter(adapter);
		
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				
				// A new dialog is built on each tap, so values appended below never pile up across
				// taps.
				final Dialog dialog = new Dialog(LegaClassificaActivity.this);
				dialog.setContentView(R.layout.lega_classifica_custom_alert);
				// position indexes the same list the adapter displays, so the dialog matches the
				// tapped row.
				dialog.setTitle( classificaDTO.getClassifica().get(position).getSquadra().getNome() );
				
				// Imposto i dati dell'utente cliccato
				String punti = String.valueOf(classificaDTO.getClassifica().get(position).getPunti());
				String fantapunti = String.valueOf(classificaDTO.getClassifica().get(position).getSommaPunti());
				String bonus = String.valueOf(classificaDTO.getClassifica().get(position).getBonus());
				
				TextView puntiTxt= (TextView)dialog.findViewById(R.id.lega_classifica_popup_punti);
				// The value is appended after the label text the layout already gives the view,
				// for example a label followed by "12".
				puntiTxt.setText(puntiTxt.getText() + punti);
				
				TextView fantapuntiTxt= (TextView)dialog.findViewById(R.id.lega_classifica_popup_fantapunti);
				fantapuntiTxt.setText(fantapuntiTxt.getText() + fantapunti);
				
				TextView bonusTxt= (TextView)dialog.findViewById(R.id.lega_classifica_popup_bonus);
				bonusTxt.setText(bonusTxt.getText() + bonus);
				
				ImageButton closeButton = (ImageButton) dialog.findViewById(R.id.lega_classifica_popup_btn_close);
				closeButton.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						dialog.dismiss();
					}
				});	
				dialog.show();
				
			}
		});
	}

	
}
