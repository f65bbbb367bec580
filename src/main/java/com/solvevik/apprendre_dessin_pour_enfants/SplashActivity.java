/*
 * Shows a full-screen start screen that counts launches, prepares the AppDataStore and enables the
 * start button only once the store reports it is ready, preparing it in a PreloadTask when needed.
 * onCreate also builds the ad objects, picks one of two banner loaders, and sets isOriginalVersion
 * from a package-name comparison. onClick reads that flag and the static adPending flag to decide
 * between showing a toast, showing an interstitial, or opening MainActivity. The pause, resume and
 * destroy callbacks pass the lifecycle on to whichever ad objects were created.
 */
package com.solvevik.apprendre_dessin_pour_enfants;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.app.AppCompatDelegate;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.solvevik.apprendre_dessin_pour_enfants.data.AppDataStore;
import com.solvevik.apprendre_dessin_pour_enfants.utils.LaunchCounter;
import com.facebook.ads.a_2;
import com.facebook.ads.c;
import com.facebook.ads.d;
import com.facebook.ads.f;
import com.facebook.ads.g;
import com.facebook.ads.j;
import com.facebook.ads.m;
import com.google.android.gms.ads.c_2;
import com.google.android.gms.ads.d_2;
import com.google.android.gms.ads.e_2;
import com.google.android.gms.ads.h;
import com.google.android.gms.ads.i;

import java.io.IOException;

public class SplashActivity extends AppCompatActivity implements View.OnClickListener {
    static {
        // Runs once when the class loads, before any instance inflates a layout, so vector
        // drawables from resources work in every screen of this activity.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);

    }

    /**
     * Static, so it keeps its value across instances of this activity within the process; onClick
     * flips it on each tap that has a network.
     */
    private static boolean adPending = false;
    /**
     * Written on every onCreate and read by onClick; because it is public static, it holds the
     * last value set by any instance.
     */
    public static boolean isOriginalVersion = false;
    private ImageButton startButton;
    private TextView copyrightText;
    private RelativeLayout adContainer;
    private j facebookInterstitial;
    private h gmsInterstitial;

    private e_2 adView;
    public AppDataStore dataStore;
    private LaunchCounter launchCounter;
    private g facebookBanner;

    /**
     * Returns false both when there is no active network (null info) and when one exists but is
     * not connected.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService("");
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * Adds the banner to adContainer before loading it; of the listener callbacks only c makes the
     * container visible, and the rest are empty.
     */
    private void loadFacebookBanner() {
        facebookBanner = new g(this, "", f.c);
        adContainer.addView(facebookBanner);
        facebookBanner.setAdListener(new d() {
            @Override
            public void a(a_2 ad, c adError) {

            }

            @Override
            public void c(a_2 ad) {

                adContainer.setVisibility(View.VISIBLE);
            }

            @Override
            public void d(a_2 ad) {

            }

            @Override
            public void e(a_2 ad) {

            }


        });
        // Called after the listener is set, so every load callback reaches it.
        facebookBanner.a();

    }

    private void loadAdMobBanner() {
        adView = new e_2(this);

        adView.setAdUnitId("");
        // The view is added to the container here; the container is shown or hidden later by the
        // listener callbacks.
        adView.setAdSize(d_2.a);
        // adContainer is your ViewGroup
        adContainer.addView(adView);

        c_2 adRequest = new c_2.a()
                .a();
// Start loading the ad in the background.
        adView.a(adRequest);
        // The listener is attached after the load has started: a(int) hides the container, while b
        // and d show it.
        adView.setAdListener(new com.google.android.gms.ads.a_2() {
            @Override
            public void a() {
                super.a();

            }

            @Override
            public void a(int i) {
                super.a(i);
                adContainer.setVisibility(View.GONE);
            }

            @Override
            public void b() {
                super.b();
                adContainer.setVisibility(View.VISIBLE);
            }

            @Override
            public void c() {
                super.c();

            }

            @Override
            public void d() {
                super.d();
                adContainer.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onClick(View view) {
        // With a network, taps alternate. The first tap sets adPending, may show
        // facebookInterstitial and returns without leaving the screen. The second tap clears the
        // flag, opens MainActivity and may show gmsInterstitial.
        if (view == startButton) {
            if (isOriginalVersion) {


                if (isNetworkAvailable()) {
                    if (!adPending) {
                        adPending = true;
                        if (facebookInterstitial != null && facebookInterstitial.c())
                            facebookInterstitial.d();
                        // Returns before finish(), so the splash screen stays open until the next
                        // tap.
                        return;
                    }
                    adPending = false;

                    startActivity(new Intent(this, MainActivity.class));
                    if (gmsInterstitial != null && gmsInterstitial.a())
                        gmsInterstitial.b();
                } else {
                    // Without a network, adPending is neither read nor changed, so the next tap
                    // that has a network starts on the interstitial step.
                    startActivity(new Intent(this, MainActivity.class));

                }
                // Reached only after MainActivity has been started in either branch, so the user
                // cannot go back to the splash screen.
                finish();
            } else {
                // When isOriginalVersion is false the button only shows this toast and never
                // navigates.
                Toast.makeText(this, getString(R.string.fake_version), Toast.LENGTH_SHORT).show();

            }
        }


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView adds content, so these calls
        // have to come first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash);
        dataStore = new AppDataStore(this);


        if (!"".equals("")
                && (!"".equals("")
                || !"".equals(""))) {
            i.a(this.getApplicationContext(),
                    "");
        }
        launchCounter = new LaunchCounter(this);
        // The stored count goes up by one on each creation; its parity is used later when a banner
        // is chosen.
        launchCounter.setCount(launchCounter.getCount() + 1);


        adContainer = findViewById(R.id.containerAds);
        copyrightText = findViewById(R.id.tvCopyright);

        startButton = findViewById(R.id.ibStart);

        // The inactive image is shown and no click listener is set, so taps are ignored until the
        // store is ready.
        startButton.setImageResource(R.drawable.start_inactif);
        if (dataStore.isReady()) {
            startButton.setImageResource(R.drawable.start);
            startButton.setOnClickListener(this);
            } else {
            // The button is enabled later by PreloadTask.showStartButton, and only if preparing
            // the store succeeds.
            new PreloadTask().execute("");
        }


        if (!"".equals("")) {
            facebookInterstitial = new j(this, "");
            facebookInterstitial.a(new m() {
                @Override
                public void a(a_2 ad) {

                }

                @Override
                public void a(a_2 ad, c error) {

                }

                @Override
                public void b(a_2 ad) {

                }

                @Override
                public void c(a_2 ad) {

                }

                @Override
                public void d(a_2 ad) {

                }

                @Override
                public void e(a_2 ad) {

                }
            });
            facebookInterstitial.a();

        }
        if (!"".equals("")) {
            gmsInterstitial = new h(this);

            gmsInterstitial.a("");

            gmsInterstitial.a(new c_2.a()
                    .a());
            gmsInterstitial.a(new com.google.android.gms.ads.a_2() {
                @Override
                public void a() {
                    super.a();

                    // Each a() callback loads a fresh request on the same object, so the object
                    // can be shown again on a later tap.
                    gmsInterstitial.a(new c_2.a().a());
                }

                @Override
                public void b() {
                    super.b();
                }
            });
        }
        // By operator precedence this reads as (first pair) || ((second pair) && count is odd).
        // The parity test therefore gates only the second pair: with a count of 3 that branch can
        // pass, and with 4 it cannot.
        if (("".equals("") && !"".equals(""))
                || ("".equals("")
                || !"".equals("")) && (launchCounter.getCount() % 2 != 0)) {
            loadFacebookBanner();

        } else {
            loadAdMobBanner();

        }

        if ((new StringBuilder("")).reverse().toString().equalsIgnoreCase((getApplicationContext()).getPackageName().replace("", ""))) {
            isOriginalVersion = true;

            copyrightText.setText(String.format(getString(R.string.copyright), (getString(R.string.app_name) + " " + getString(R.string.version) + ""))

                    + "" + getString(R.string.original_version) + "");
        } else {
            isOriginalVersion = false;
            copyrightText.setText(String.format(getString(R.string.copyright), (getString(R.string.app_name) + " " + getString(R.string.version) + ""))

                    + "" + getString(R.string.fake_version) + "");

        }
    }

    @Override
    public void onDestroy() {

        // Each ad object is released only if it was created, since the banner and interstitial
        // setups are conditional.
        if (adView != null) {
            adView.c();
        }
        if (facebookBanner != null) {
            facebookBanner.b();
        }
        if (facebookInterstitial != null) {
            facebookInterstitial.b();
        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        // Only adView is paused and resumed here; the other ad objects get only the destroy call.
        if (adView != null) {
            adView.b();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.a();
        }
    }

    /**
     * Runs dataStore.prepare() off the main thread and returns null on success or the exception
     * text on failure.
     */
    private class PreloadTask extends AsyncTask<String, Integer, String> {

        @Override
        protected void onPreExecute() {

        }

        @Override
        protected String doInBackground(String... strings) {
            return loadData(strings);
        }

        @Override
        protected void onPostExecute(String error) {
            showStartButton(error);
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            updateProgress(values);
        }

        protected String loadData(String... strings) {
            try {

                dataStore.prepare();
            } catch (IOException e) {
                e.printStackTrace();
                return e.toString();
            }
            return null;
        }

        protected void updateProgress(Integer... i) {

        }

        protected void showStartButton(String error) {

            // On failure the button keeps its inactive image and has no listener, so the user
            // cannot go on from this screen.
            if (error != null) {
                return;
            }
            startButton.setImageResource(R.drawable.start);
            startButton.setOnClickListener(SplashActivity.this);

        }


    }
}
