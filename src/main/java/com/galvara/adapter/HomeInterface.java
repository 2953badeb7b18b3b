/*
 * Callback that receives a LinearLayout with type and integral strings on an item click.
 */
package com.galvara.adapter;

import android.widget.LinearLayout;

public interface HomeInterface {
      void setOnItemOnclik(LinearLayout viewPager, String type, String integral);

}
