/*
 * Supplies the splash ad loader, and the ad id read from string resources, to the base splash
 * activity, and decides which screen comes next.
 */
package flc.ast.activity;

import android.content.Intent;

import app.splash.KsSplashAdLoader;

import cvhj.edtu.etu.R;

import stark.common.core.splash.ADBaseSplashActivity;
import stark.common.core.splash.c_2;

/**
 * The app's start: shows the Kuaishou splash ad, then the home.
 */
public class SplashAc extends ADBaseSplashActivity {

    @Override
    protected c_2 getAdLoader() {
        return new KsSplashAdLoader();
    }

    @Override
    protected String getAdId() {
        return getString(R.string.ks_splash_ad_id);
    }

    @Override
    public void goToMainActivity() {
        startActivity(new Intent(this, HomeActivity.class));
        // Finishing removes the splash from the back stack, so pressing back on the home does not
        // return here.
        finish();
    }
}
