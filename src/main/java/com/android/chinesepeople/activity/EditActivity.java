/*
 * Generic text editor. The intent extras "title", "data" and "editable" set the heading, the
 * initial text and whether the text and save button are enabled. save returns the current text as
 * extra "data" with RESULT_OK, while back closes without setting a result.
 */
package com.android.chinesepeople.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.android.chinesepeople.R;
import com.android.chinesepeople.base.EaseBaseActivity;

/**
 * Extras: title, data, editable
 * and result data: data
 */
public class EditActivity extends EaseBaseActivity {
    private EditText editText;

    @Override
    public int initContentView() {
        return R.layout.em_activity_edit;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initview() {
        editText = (EditText) findViewById(R.id.edittext);
        String title = getIntent().getStringExtra("title");
        String data = getIntent().getStringExtra("data");
        // Defaults to false, so without the extra the screen is read-only and save is disabled.
        Boolean editable = getIntent().getBooleanExtra("editable", false);

        if (title != null) {
            ((TextView) findViewById(R.id.tv_title)).setText(title);
        }
        if (data != null) {
            editText.setText(data);
        }
        editText.setEnabled(editable);
        // Puts the cursor after the last character.
        editText.setSelection(editText.length());
        findViewById(R.id.btn_save).setEnabled(editable);
    }

    /**
     * Takes a View so it can serve as a click handler.
     */
    public void save(View view) {
        setResult(RESULT_OK, new Intent().putExtra("data", editText.getText().toString()));
        finish();
    }

    /**
     * Finishing without setResult leaves the caller with RESULT_CANCELED.
     */
    public void back(View view) {
        finish();
    }

}
