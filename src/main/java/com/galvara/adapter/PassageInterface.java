/*
 * Callback that receives a TextView, a position, vehicle brand and model, a type, a duration and
 * an advance-extension condition.
 */
package com.galvara.adapter;

import android.widget.TextView;

public interface PassageInterface {
      void setOnItemOnclik(TextView viewPager,int position, String vehicleBrand, String vehicleModel,
                           int type, int PassageDuration, String conditionAdvanceExtension);

}
