/*
 * Backs an expandable list with a list of group items and a parallel list of child lists, where
 * childL at a group's position holds that group's children. Counts, items and ids are read
 * straight from these two lists, while every row view is built by the callback, which gets the
 * whole list plus the positions. The callback must be set with setAdapterCallBack before the list
 * asks for views, because both view methods call it without a null check.
 */
package com.base.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 展开列表 adapter
 */
public class CommonBaseExpandAdapter extends BaseExpandableListAdapter {
    /**
     * The constructor replaces these empty lists with the caller's own lists by reference, so the
     * caller's later edits show up here once the list is refreshed.
     */
    private List<Object> parentL = new ArrayList<>();
    /**
     * Must have at least as many entries as parentL, or getChildrenCount throws
     * IndexOutOfBoundsException for a group with no matching entry.
     */
    private List<List<Object>> childL = new ArrayList<>();
    private CommonAdapterCallBack adapterCallBack;

    public CommonAdapterCallBack getAdapterCallBack() {
        return adapterCallBack;
    }

    public void setAdapterCallBack(CommonAdapterCallBack adapterCallBack) {
        this.adapterCallBack = adapterCallBack;
    }

    public CommonBaseExpandAdapter(List<Object> parentL, List<List<Object>> childL) {
        this.parentL = parentL;
        this.childL = childL;
    }

    /**
     * Ids below are plain positions, so an id follows the position and not the item when groups or
     * children are reordered; they are therefore not stable.
     */
    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Every child reports as selectable, so child clicks reach the list's child click
        // listener.
        return true;
    }

    @Override
    public int getGroupCount() {
        return parentL.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // For childL = [[a, b], []], group 0 reports 2 children and group 1 reports 0, so group 1
        // expands to nothing.
        return childL.get(groupPosition).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return parentL.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return childL.get(groupPosition).get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Child ids restart at 0 in each group, so they are unique only within a group.
        return childPosition;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }


    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // The callback gets the whole parentL and must look up parentL.get(groupPosition) itself;
        // convertView may be a recycled row to refill.
        return adapterCallBack.getGroupView(parentL, groupPosition, isExpanded, convertView, parent);
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        return adapterCallBack.getChildView(childL, groupPosition, childPosition, isLastChild, convertView, parent);
    }

    public interface CommonAdapterCallBack {
        /**
         * groupview
         */
        public android.view.View getGroupView(List<Object> parentL, int groupPosition, boolean isExpanded, View convertView, ViewGroup parent);

        /**
         * 自己根据需要，进行赋值。
         */
        public android.view.View getChildView(List<List<Object>> childL, int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent);
    }

}
