// Stand-in for yzq's zxing-library (com.yzq.zxinglibrary), written for this project, with only the
// members the app calls: the scan screen. A scan needs a camera, so it finishes at once with
// RESULT_CANCELED and no data (no "codedContent" extra), which callers treat as no scan.
package com.yzq.zxinglibrary.android;

import android.app.Activity;
import android.os.Bundle;

public class CaptureActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
