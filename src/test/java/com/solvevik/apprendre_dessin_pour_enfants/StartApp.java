package com.solvevik.apprendre_dessin_pour_enfants;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// The host's part: starts the manifest's launcher activity and prints what its screen shows.
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // asSubclass throws ClassCastException if the manifest's launcher is not an Activity.
        Class<? extends Activity> launcher = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, intent).setup().get();
        System.out.println(activity.getTitle());
        System.out.println(((TextView) activity.findViewById(R.id.tvCopyright)).getText());
        View start = activity.findViewById(R.id.ibStart);
        // Waits at most 500 rounds of 10 ms, about five seconds. Each round sleeps to let the
        // background copy finish, then idles the main looper to deliver its result; the button
        // counts as active once it has a click listener.
        for (int i = 0; i < 500 && !start.hasOnClickListeners(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        System.out.println("Start button: " + (start.hasOnClickListeners() ? "active" : "inactive"));
        ViewGroup ads = activity.findViewById(R.id.containerAds);
        System.out.println("Banner: " + ads.getChildAt(0).getClass().getName());
    }
}
