package com.solvevik.apprendre_dessin_pour_enfants;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import android.view.WindowManager.LayoutParams;
import android.widget.ImageButton;
import android.widget.TextView;

import com.solvevik.apprendre_dessin_pour_enfants.utils.LaunchCounter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Before
    public void runTasksInPlace() {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    private SplashActivity launch() {
        return Robolectric.buildActivity(SplashActivity.class).setup().get();
    }

    private static int imageOf(SplashActivity activity) {
        ImageButton button = activity.findViewById(R.id.ibStart);
        return shadowOf(button.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void opensFullScreenWithCopyrightLineEndingInFakeVersion() {
        SplashActivity activity = launch();
        String expected = String.format(activity.getString(R.string.copyright),
                activity.getString(R.string.app_name) + " " + activity.getString(R.string.version))
                + activity.getString(R.string.fake_version);
        assertEquals(expected, ((TextView) activity.findViewById(R.id.tvCopyright)).getText().toString());
        assertFalse(SplashActivity.isOriginalVersion);
        // FLAG_FULLSCREEN is one bit in the flags mask, so it is tested with a bitwise and.
        assertTrue((activity.getWindow().getAttributes().flags & LayoutParams.FLAG_FULLSCREEN) != 0);
    }

    @Test
    public void startButtonWaitsForTheDataThenTakesClicks() {
        // Only create is run, so the activity is checked before the copy task's result has been
        // delivered on the main looper.
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).create().get();
        assertEquals(R.drawable.start_inactif, imageOf(activity));
        assertFalse(activity.findViewById(R.id.ibStart).hasOnClickListeners());

        // Idling delivers the copy result: the database file now exists, and the button swaps to
        // its active image and gains a click listener.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.dataStore.isReady());
        assertEquals(R.drawable.start, imageOf(activity));
        assertTrue(activity.findViewById(R.id.ibStart).hasOnClickListeners());

        // A second activity in the same test finds the file already there and is active straight
        // after create, without idling.
        SplashActivity again = Robolectric.buildActivity(SplashActivity.class).create().get();
        assertEquals(R.drawable.start, imageOf(again));
        assertTrue(again.findViewById(R.id.ibStart).hasOnClickListeners());
    }

    @Test
    public void failedCopyLeavesTheButtonInactive() throws Exception {
        // The database folder is replaced by a plain file of the same name, so mkdirs cannot
        // create it, the copy throws, and the button must stay inactive.
        File databases = RuntimeEnvironment.getApplication().getDatabasePath("x").getParentFile();
        databases.delete();
        databases.createNewFile();
        assertEquals(R.drawable.start_inactif, imageOf(launch()));
    }

    @Test
    public void launchesAlternateTheBanners() {
        ViewGroup ads = launch().findViewById(R.id.containerAds);
        // Preferences persist between activities within one test. The first launch counts 1 and
        // shows the com.facebook.ads.g banner; the second counts 2 and shows the
        // com.google.android.gms.ads.e_2 banner.
        assertEquals(1, new LaunchCounter(ads.getContext()).getCount());
        assertTrue(ads.getChildAt(0) instanceof com.facebook.ads.g);

        ads = launch().findViewById(R.id.containerAds);
        assertEquals(2, new LaunchCounter(ads.getContext()).getCount());
        assertTrue(ads.getChildAt(0) instanceof com.google.android.gms.ads.e_2);
    }

    @Test
    public void tapOnACopyShowsTheToastAndOpensNothing() {
        SplashActivity activity = launch();
        // A tap on start must only show the fake_version toast: no activity is started and the
        // splash stays open.
        activity.findViewById(R.id.ibStart).performClick();
        assertEquals(activity.getString(R.string.fake_version), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
    }
}
