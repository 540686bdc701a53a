/*
 * Checks that launching the app shows the home screen on the transfer page. It also checks that
 * each bottom tab swaps the fragment in the flFragment container and moves the selected state
 * between the tab icons. tap idles the main looper after each click, so the swap is finished
 * before shownPage reads the container.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Looper;

import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cvhj.edtu.etu.R;

import flc.ast.activity.HomeActivity;
import flc.ast.fragment.FormatFragment;
import flc.ast.fragment.MineFragment;
import flc.ast.fragment.PicFragment;
import flc.ast.fragment.TransferFragment;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /**
     * Returns whatever fragment the flFragment container holds, or null when it is empty.
     */
    private static Object shownPage(Activity home) {
        return home.getFragmentManager().findFragmentById(R.id.flFragment);
    }

    private static void tap(Activity home, int id) {
        home.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void launcherOpensHomeOnTransferTabAndTabsSwitchPages() {
        Activity home = AppStart.launch();
        assertTrue(home instanceof HomeActivity);
        assertTrue(shownPage(home) instanceof TransferFragment);
        assertTrue(home.findViewById(R.id.ivHome).isSelected());

        tap(home, R.id.ivChange);
        assertTrue(shownPage(home) instanceof FormatFragment);
        tap(home, R.id.ivPic);
        assertTrue(shownPage(home) instanceof PicFragment);
        tap(home, R.id.ivMine);
        assertTrue(shownPage(home) instanceof MineFragment);
        assertTrue(home.findViewById(R.id.ivMine).isSelected());
        // Selecting Mine must also clear the home icon's selected state, not only set Mine's.
        assertEquals(false, home.findViewById(R.id.ivHome).isSelected());

        // Returning to the home tab must show the transfer page again after the other pages.
        tap(home, R.id.ivHome);
        assertTrue(shownPage(home) instanceof TransferFragment);
    }
}
