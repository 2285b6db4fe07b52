/*
 * Shows the league statistics screen. A nav bar button toggles the right-hand menu of a
 * SlideLayout and tracks whether it is open in the menuOpened flag instead of asking the layout.
 * The back button finishes the activity.
 */
package it.belvotro.freeApp.legaActivity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;

import com.rey.slidelayout.SlideLayout;

import it.belvotro.freeApp.R;

public class LegaStatisticheActivity extends Activity implements AdapterView.OnItemSelectedListener {

    /**
     * Starts false, assuming the menu is closed when the screen opens. It reflects only the
     * toggles made through the menu button.
     */
    private boolean menuOpened = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lega_statistiche);

        setupNavBar();
    }

    private void setupNavBar() {
        ImageButton backBtn = (ImageButton) findViewById(R.id.lega_stats_btn_back);
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        ImageButton menuBtn = (ImageButton) findViewById(R.id.lega_stats_btn_right_menu);
        menuBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (menuOpened)
                    ((SlideLayout)findViewById(R.id.lega_stats_slide_layout)).closeRightMenu(Boolean.TRUE);
                else
                    ((SlideLayout)findViewById(R.id.lega_stats_slide_layout)).openRightMenu(Boolean.TRUE);

                // The flag flips after the open or close call so the next tap does the opposite.
                // For example, false opens the menu and sets true, and the next tap closes it and
                // sets false.
                menuOpened = !menuOpened;
            }
        });
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

}
