/*
 * Callback that receives a LinearLayout and a list of key-value maps when an item is clicked.
 */
package com.galvara.adapter;

import android.widget.LinearLayout;

import java.util.List;
import java.util.Map;

public interface GoodsTypeInterface {
      void onItemClicks(LinearLayout viewPager, List<Map<String, Object>> mList);

}
