/*
 * Walks the running app screen by screen. Each screen gets up to ten seconds to start another;
 * then its visible texts and latest toast are printed, and the recorded intent builds the next
 * screen.
 */
package com.valvatec.newfor.picsart;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The start (see README): runs the app from its launcher, with the backend stand-in up, and prints
 * each screen that it reaches with the texts on it, until a screen waits for the user. Its name
 * keeps it out of a plain `mvn test`.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        Activity screen = Screens.launch();
        while (true) {
            // A copy of screen that the lambda can capture, since screen changes on each pass.
            Activity shown = screen;
            // A false result from the ten-second limit is ignored, so a screen that stays put is
            // still printed and then ends the walk.
            Screens.runUntil(() -> shadowOf(shown).peekNextStartedActivity() != null);
            System.out.println("== " + screen.getClass().getSimpleName());
            print(screen.getWindow().getDecorView());
            if (ShadowToast.getTextOfLatestToast() != null) {
                System.out.println("   toast: " + ShadowToast.getTextOfLatestToast());
                // Cleared so that the same toast is not printed again under the next screen.
                ShadowToast.reset();
            }
            Intent next = shadowOf(screen).getNextStartedActivity();
            if (next == null) {
                System.out.println("== waiting for the user");
                return;
            }
            screen = Screens.start(next);
        }
    }

    private static void print(View view) {
        // isShown is false when the view or any ancestor is not visible, so a hidden subtree is
        // skipped whole.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).length() > 0) {
            System.out.println("   " + view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
