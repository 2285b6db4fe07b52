package it.belvotro.freeApp.legaActivity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.ContextMenu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.Toast;

import com.facebook.Request;
import com.facebook.Response;
import com.facebook.Session;
import com.facebook.SessionState;
import com.facebook.model.GraphUser;

import it.belvotro.freeApp.ApiEndpointInterface;
import it.belvotro.freeApp.R;
import it.belvotro.freeApp.models.lega.LoggedUser;
import it.belvotro.freeApp.models.lega.LoggedUserDataRequest;
import it.belvotro.freeApp.models.lega.LoggedUserDataResponse;

import retrofit.Callback;
import retrofit.RestAdapter;
import retrofit.RetrofitError;

/**
 * Leghe dell'utente loggato con Facebook
 */
public class LegaActivity extends Activity {
	public static final String KEY_IDLEGA = "idLega";
	public static final String KEY_NOMELEGA = "nomeLega";
	public static final String KEY_USERID = "userId";
	private static final String USER_DATA_URL = System.getProperty("freeApp.userDataUrl", "http://leghe.example/getDataUserLogged");


	private LoggedUser loggedUser;
	private ProgressDialog mDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_lega);


		// Hack per far comparire il menu anche sui dispositivi senza tasto dedicato
		boolean hasMenu = ViewConfiguration.get(this).hasPermanentMenuKey();
		if (!hasMenu) {
			try {
				getWindow().addFlags(WindowManager.LayoutParams.class.getField("FLAG_NEEDS_MENU_KEY").getInt(null));
			} catch (Exception e) {}
		}
		
		setupNavBar();

		// Controllo se e' salvato l'id del social loggato
		SharedPreferences sharedPref = getSharedPreferences(getString(R.string.preference_file_key), Context.MODE_PRIVATE);
		String savedFBUserId = sharedPref.getString(getString(R.string.leghe_fb_user_id_key), null);

		if(savedFBUserId!=null) {
			// Se e' salvato scarico la lega dell'utente
			getUserData(savedFBUserId, null, null);
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {	
		super.onActivityResult(requestCode, resultCode, data);
		Session.getActiveSession().onActivityResult(this, requestCode, resultCode, data);

		if(resultCode != RESULT_CANCELED) {
			// FB Logged
			facebookLogin();
		}
	}

	private void setupNavBar() {
		ImageButton backBtn = (ImageButton) findViewById(R.id.lega_btn_back);
		backBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}

	/**
	 * Login del social fb
	 */
	public void facebookLogin() {
		Session.openActiveSession(this, false, null, new Session.StatusCallback() {
			@Override
			public void call(Session session, SessionState state, Exception exception) {
				if (session.isOpened()) {

					Request me = Request.newMeRequest(session, new Request.GraphUserCallback() {
						@Override
						public void onCompleted(GraphUser user, Response response) {
							if (user != null) {

								// Imposto nelle settings il social id dell'account loggato
								SharedPreferences sharedPref = getSharedPreferences(getString(R.string.preference_file_key), Context.MODE_PRIVATE);
                                SharedPreferences.Editor prefsEditor = sharedPref.edit();
                                prefsEditor.putString(getString(R.string.leghe_fb_user_id_key), user.getId());
                                prefsEditor.commit();

								// Download dati lega utente
								getUserData(user.getId(), user.getName(), user.getLastName());
							}
						}
					});
					me.executeAsync();
				} else {
					Toast.makeText(getBaseContext(), "Errore in fase di login Facebook", Toast.LENGTH_SHORT).show();
				}
			}
		});
	}

	/**
	 * Scarica la lega dell'utente che ha fatto accesso con Facebook
	 * @param userSocialId social id dell'account
	 * @param userName nome dell'account
	 * @param userSurname cognome dell'account
	 */
	private void getUserData(final String userSocialId, String userName, String userSurname) {
		RestAdapter restAdapter = new RestAdapter.Builder()
				.setEndpoint(USER_DATA_URL).build();

		ApiEndpointInterface apiService = restAdapter.create(ApiEndpointInterface.class);

		LoggedUserDataRequest req = new LoggedUserDataRequest();
		req.setSocialId(userSocialId);
		req.setLastname(userName);
		req.setSurname(userSurname);
		req.setUserCredential(userName+" "+userSurname);
		req.setProvider("facebook");

		showIndicator(true);
		apiService.getDataUserLogged(req, new Callback<LoggedUserDataResponse>() {
			@Override
			public void success(LoggedUserDataResponse loggedUserDataResponse, retrofit.client.Response response) {
				showIndicator(false);
				loggedUser = loggedUserDataResponse.getLoggedUser();

				// Aggiornamento UI per utente loggato
				updateUIForLoggedUser(userSocialId);

				// Disegna la tabella con le leghe
				drawLegheTable();
			}

			@Override
			public void failure(RetrofitError error) {
				showIndicator(false);
				Toast.makeText(getBaseContext(),"Errore nel caricamento dei dati utente",Toast.LENGTH_SHORT).show();
			}
		});
	}

	/**
	 * Rimuove il tasto facebook login e aggiorna le label
	 * @param userSocialId social id dell'utente, null se non loggato
	 */
	private void updateUIForLoggedUser(final String userSocialId) {
		Button loginLegheBtn = ((Button)findViewById(R.id.lega_btn_fb_login));

		if(userSocialId!=null) {
			// Utente loggato
			loginLegheBtn.setText(getString(R.string.leghe_btn_update));
			loginLegheBtn.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					getUserData(userSocialId, null, null);
				}
			});
			findViewById(R.id.lega_btn_fb_login_vero).setVisibility(View.GONE);
			findViewById(R.id.lega_txt_tue_leghe).setVisibility(View.VISIBLE);
			registerForContextMenu(findViewById(R.id.lega_btn_fb_login));

		}else {
			// Non loggato
			loginLegheBtn.setText(getString(R.string.leghe_btn_login));
			findViewById(R.id.lega_btn_fb_login_vero).setVisibility(View.VISIBLE);
			findViewById(R.id.lega_txt_tue_leghe).setVisibility(View.GONE);

		}
	}

	/**
	 * Disegna la tabella con le leghe
	 */
	private void drawLegheTable() {
		ListView listView = (ListView) findViewById(R.id.lega_listView);
		listView.setVisibility(View.VISIBLE);
		LegaListAdapter adapter = new LegaListAdapter(this, loggedUser.getLeghe());
		listView.setAdapter(adapter);

		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Intent i = new Intent(getApplicationContext(), LegaDetailsActivity.class);
				i.putExtra(KEY_IDLEGA, loggedUser.getLeghe().get(position).getIdLega());
				i.putExtra(KEY_USERID, loggedUser.getIdUser());
				i.putExtra(KEY_NOMELEGA, loggedUser.getLeghe().get(position).getNome());
				startActivity(i);
			}
		});
	}

	/**
	 * Mostra l'indicatore di attesa
	 * @param show true per mostrarlo, false per nasconderlo
	 */
	private void showIndicator(Boolean show) {
		if(show) {
			mDialog = new ProgressDialog(this);
			mDialog.setCancelable(false);
			mDialog.setMessage(getResources().getString(R.string.please_wait));
			mDialog.show();
		}else {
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


	@Override
	public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
		super.onCreateContextMenu(menu, v, menuInfo);
		MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.menu.menu_lega, menu);
	}

	@Override
	public boolean onContextItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case R.id.action_fb_logout:
			// Fa il logout da facebook
			Session.getActiveSession().closeAndClearTokenInformation();

			// Cancella le impostazioni per l'utente
			SharedPreferences sharedPref = getSharedPreferences(getString(R.string.preference_file_key), Context.MODE_PRIVATE);
			SharedPreferences.Editor prefsEditor = sharedPref.edit();
			prefsEditor.remove(getString(R.string.leghe_fb_user_id_key));
			prefsEditor.commit();

			// Aggiorna la UI per utente non loggato
			updateUIForLoggedUser(null);
			// Rimuove la lista delle leghe dell'utente precedente da schermo
			findViewById(R.id.lega_listView).setVisibility(View.GONE);

			return true;
		default:
			return super.onContextItemSelected(item);
		}
	}
}
