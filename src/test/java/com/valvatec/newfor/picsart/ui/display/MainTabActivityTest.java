/*
 * Checks the onboarding tabs and the exit dialog. The Next button's label follows the current
 * page, whatever changed it: a click, a swipe or a tab tap. It reads Next before the last page and
 * Goto it on the last page, where a click hides it, shows progress and, once the looper runs,
 * opens MainHomeActivity. On the tab and home screens, back asks through a dialog.
 */
package com.valvatec.newfor.picsart.ui.display;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;

import com.valvatec.newfor.picsart.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainTabActivityTest {

    @Test
    public void nextStepsThroughTheTabsThenOpensHome() {
        MainTabActivity tabs = Robolectric.buildActivity(MainTabActivity.class).setup().get();
        TabLayout tabLayout = tabs.findViewById(R.id.mTab_ID);
        ViewPager pager = tabs.findViewById(R.id.mViewpager_ID);
        Button next = tabs.findViewById(R.id.btnNext);
        assertEquals(3, tabLayout.getTabCount());
        // The three tab texts differ in case and are matched exactly.
        assertEquals("next 1 next 2 Next 3", tabLayout.getTabAt(0).getText() + " "
                + tabLayout.getTabAt(1).getText() + " " + tabLayout.getTabAt(2).getText());

        next.performClick();
        assertEquals(1, pager.getCurrentItem());
        assertEquals("Next", next.getText().toString());
        next.performClick();
        assertEquals(2, pager.getCurrentItem());
        assertEquals("Goto it", next.getText().toString());

        // Setting the page directly, as a swipe does, must still update the label.
        pager.setCurrentItem(0); // a swipe back
        assertEquals("Next", next.getText().toString());
        next.performClick();
        assertEquals(1, pager.getCurrentItem());
        tabLayout.getTabAt(2).select(); // a tap on the last tab
        assertEquals(2, pager.getCurrentItem());
        assertEquals("Goto it", next.getText().toString());

        next.performClick();
        assertEquals(View.GONE, next.getVisibility());
        assertEquals(View.VISIBLE, tabs.findViewById(R.id.progressBar1).getVisibility());
        // The start of MainHomeActivity and the finish are checked only after the looper has run.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(tabs.isFinishing());
        assertEquals(MainHomeActivity.class.getName(),
                shadowOf(tabs).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backShowsTheExitDialogOnTabsAndHome() {
        checkExitDialog(Robolectric.buildActivity(MainTabActivity.class).setup().get());
        checkExitDialog(Robolectric.buildActivity(MainHomeActivity.class).setup().get());
    }

    private void checkExitDialog(Activity screen) {
        // Back does not finish the screen; it shows the dialog.
        screen.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // button_yes opens this app's Play Store page through ACTION_VIEW and closes the dialog,
        // leaving the screen open.
        dialog.findViewById(R.id.button_yes).performClick();
        Intent store = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(Uri.parse("https://play.google.com/store/apps/details?id=com.valvatec.newfor.picsart"),
                store.getData());
        assertFalse(dialog.isShowing());
        assertFalse(screen.isFinishing());

        screen.onBackPressed();
        dialog = ShadowDialog.getLatestDialog();
        // button_rate closes the dialog and finishes the screen.
        dialog.findViewById(R.id.button_rate).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(screen.isFinishing());
    }
}
