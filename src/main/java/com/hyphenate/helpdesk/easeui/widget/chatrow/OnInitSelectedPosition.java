/*
 * Declares one check that reports whether a given integer position is selected.
 */
package com.hyphenate.helpdesk.easeui.widget.chatrow;

public interface OnInitSelectedPosition {
    boolean isSelectedPosition(int position);
}
