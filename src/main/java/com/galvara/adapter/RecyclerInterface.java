/*
 * Callback contract handing over a clicked TextView, its position and a string.
 */
package com.galvara.adapter;

import android.widget.TextView;

public interface RecyclerInterface {
    public void setOnItemOnclik(TextView textView, int position, String str);
}
