package com.hyphenate.helpdesk.easeui.widget.chatrow;

import android.view.View;

/**
 * A tag is clicked in the FlowTagLayout
 */
public interface OnTagClickListener {
    void onItemClick(FlowTagLayout parent, View view, int position);
}
