// Stand-in for the chat widget's FlowTagLayout: the type its tag listeners name (nothing shows it).
package com.hyphenate.helpdesk.easeui.widget.chatrow;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class FlowTagLayout extends LinearLayout {

    public FlowTagLayout(Context context) {
        super(context);
    }

    public FlowTagLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
