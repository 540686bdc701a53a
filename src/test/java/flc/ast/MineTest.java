/*
 * Checks the mine tab. Each of the four info rows must start the shared info page with its own
 * title. The setting row must open settings, whose switch starts on, turns off when tapped and
 * stays off when the screen is opened again. tap clicks, idles the main looper and returns the
 * intent the app recorded as started next.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cvhj.edtu.etu.R;

import flc.ast.activity.SettingActivity;
import stark.common.basic.page.InfoPageActivity;

@RunWith(RobolectricTestRunner.class)
public class MineTest {

    /**
     * Returns null when the click started nothing, which would fail the callers' getComponent
     * calls.
     */
    private static Intent tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void rowsOpenTheirPagesAndTheSwitchKeepsItsState() {
        Activity home = AppStart.launch();
        tap(home, R.id.ivMine);

        // rows and titles are parallel arrays: the row at index i must open a page titled with the
        // string at index i.
        int[] rows = {R.id.rlPolicy, R.id.rlFeedback, R.id.rlAbout, R.id.rlUserDeal};
        int[] titles = {R.string.policy_text, R.string.feedback_text, R.string.about_text, R.string.user_deal_text};
        for (int i = 0; i < rows.length; i++) {
            Intent page = tap(home, rows[i]);
            assertEquals(InfoPageActivity.class.getName(), page.getComponent().getClassName());
            assertEquals(home.getString(titles[i]), page.getStringExtra(InfoPageActivity.EXTRA_TITLE));
        }

        Intent settings = tap(home, R.id.rlSetting);
        assertEquals(SettingActivity.class.getName(), settings.getComponent().getClassName());
        // The recorded intent is started by hand to get a live settings screen.
        Activity page = AppStart.start(settings);
        assertTrue(page.findViewById(R.id.ivSwitch).isSelected());
        tap(page, R.id.ivSwitch);
        assertFalse(page.findViewById(R.id.ivSwitch).isSelected());
        tap(page, R.id.ivBack);
        assertTrue(page.isFinishing());

        // A fresh screen from the same intent that still shows the switch off shows the state
        // outlives the activity, not just its view.
        Activity again = AppStart.start(settings);
        assertFalse(again.findViewById(R.id.ivSwitch).isSelected());
    }
}
