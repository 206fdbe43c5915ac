/*
 * Finds the launcher activity through the package manager instead of naming a class, and builds it
 * through its whole lifecycle with native graphics. The test then renders its window into a PNG
 * under target. Finally it checks the language labels, the input and buttons, and that the waiting
 * dialog has closed. The main looper is idled before drawing, so work queued during start-up has
 * already run.
 */
package com.welnovik.burmesetoenglishtranslator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

/** Starts the app the way Android does, from the launcher entry, and draws its main screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {

    @Test
    public void launcherStartsMainScreen() throws Exception {
        // A null launch intent would mean no launcher entry is declared. The assertion below
        // catches that before the class name is read from it.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.welnovik.burmesetoenglishtranslator");
        assertNotNull(launch);
        // setup() takes the activity through create, start, resume and visible, so the window is
        // laid out and has a size before it is drawn.
        Activity activity = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName())
                .asSubclass(Activity.class), launch).setup().get();
        // The waiting dialog must exist straight after setup; the last assertion checks that it
        // has been closed.
        assertNotNull(ShadowDialog.getLatestDialog());
        // Runs the tasks posted to the main looper during start-up, including those that close the
        // dialog.
        shadowOf(Looper.getMainLooper()).idle();

        View decor = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size; a width or height of zero would make
        // createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // FileOutputStream does not create parent folders, so the target directory must already
        // exist.
        try (FileOutputStream out = new FileOutputStream(new File("target", "main-screen.png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        assertEquals("English", ((TextView) activity.findViewById(R.id.tvlang1)).getText().toString());
        assertEquals("Burmese", ((TextView) activity.findViewById(R.id.tvlang2)).getText().toString());
        assertTrue(activity.findViewById(R.id.etInput).isShown());
        assertTrue(activity.findViewById(R.id.btnSearch).isShown());
        assertTrue(activity.findViewById(R.id.btnCopy).isShown());
        // The ad stand-in answers "no fill", which closes the waiting dialog.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
