/*
 * Only inflates the integral details layout, with no bound views, requests or other behaviour.
 */
package com.galvara.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.galvara.R;

public class IntegralDetailsActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_integral_details);
    }
}
