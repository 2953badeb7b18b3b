package com.hyphenate.helpdesk.easeui.widget.chatrow;

import java.util.List;

/**
 * You select a tab that will call back
 */
public interface OnTagSelectListener {
    void onItemSelect(FlowTagLayout parent, List<Integer> selectList);
}
