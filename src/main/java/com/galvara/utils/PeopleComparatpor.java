/*
 * Sorts PlanAcqList items in ascending order of getCostRate(), using that value's own compareTo.
 */
package com.galvara.utils;

import com.galvara.model.PlanAcqList;

import java.util.Comparator;

public class PeopleComparatpor implements Comparator<PlanAcqList> {

    @Override
    public int compare(PlanAcqList p1, PlanAcqList p2) {
        return p1.getCostRate().compareTo(p2.getCostRate());//ascending order

    }


}
