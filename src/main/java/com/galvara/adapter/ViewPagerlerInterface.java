/*
 * Callback contract handing over a clicked TextView and its position.
 */
package com.galvara.adapter;

import android.widget.TextView;

public interface ViewPagerlerInterface {
    public void setOnItemOnclik(TextView textView, int position);
}
