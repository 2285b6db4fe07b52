/*
 * Shows the league teams screen from its layout, with a back button that finishes the activity and
 * returns to the previous screen.
 */
package it.belvotro.freeApp.legaActivity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import it.belvotro.freeApp.R;

public class LegaSquadreActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lega_squadre);

        setupNavBar();
    }

    private void setupNavBar() {
        ImageButton backBtn = (ImageButton) findViewById(R.id.lega_squadre_btn_back);
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
