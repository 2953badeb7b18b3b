/*
 * Shows the activity_transaction layout and nothing else; unlike the other screens it extends
 * AppCompatActivity directly.
 */
package com.galvara.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.galvara.R;

public class TransactionActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transaction);
    }
}
