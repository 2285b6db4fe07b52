/*
 * Tests two league sub-screens that need no loaded data. Each back button finishes its activity,
 * and the statistiche menu button toggles the right menu of the slide layout open and closed.
 */
package it.belvotro.freeApp.legaActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import it.belvotro.freeApp.R;

@RunWith(RobolectricTestRunner.class)
public class LegaSubScreensTest {

    @Test
    public void squadreBackFinishes() {
        LegaSquadreActivity activity = Robolectric.buildActivity(LegaSquadreActivity.class).setup().get();
        activity.findViewById(R.id.lega_squadre_btn_back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void statisticheMenuButtonTogglesRightMenuAndBackFinishes() {
        LegaStatisticheActivity activity = Robolectric.buildActivity(LegaStatisticheActivity.class).setup().get();
        // Child 1 of the slide layout is the right menu pane; it starts GONE.
        View menu = ((ViewGroup) activity.findViewById(R.id.lega_stats_slide_layout)).getChildAt(1);
        View menuButton = activity.findViewById(R.id.lega_stats_btn_right_menu);
        assertEquals(View.GONE, menu.getVisibility());

        menuButton.performClick();
        // Idling 500 ms lets the 250 ms slide finish; on closing, the pane becomes GONE only when
        // the animation ends.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(View.VISIBLE, menu.getVisibility());

        menuButton.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(View.GONE, menu.getVisibility());

        activity.findViewById(R.id.lega_stats_btn_back).performClick();
        assertTrue(activity.isFinishing());
    }
}
