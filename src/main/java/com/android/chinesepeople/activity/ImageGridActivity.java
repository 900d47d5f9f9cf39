/*
 * Hosts an ImageGridFragment that fills the activity's content area. The fragment is added under a
 * fixed tag only when none with that tag exists, so after recreation the fragment restored by the
 * fragment manager is reused instead of a second one being stacked on it.
 */
package com.android.chinesepeople.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;

public class ImageGridActivity extends FragmentActivity {
    private static final String TAG = "ImageGridActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getSupportFragmentManager().findFragmentByTag(TAG) == null) {
            FragmentTransaction ft = getSupportFragmentManager()
                    .beginTransaction();
            ft.add(android.R.id.content, new ImageGridFragment(), TAG);
            ft.commit();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Passing the result to the superclass lets FragmentActivity forward it to a fragment that
        // started the request.
        super.onActivityResult(requestCode, resultCode, data);
    }
}
