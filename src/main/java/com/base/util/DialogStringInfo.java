package com.base.util;

import android.view.View;

/**
 * Button callbacks of the base classes' message dialog (initReturnBack with a callback).
 */
public interface DialogStringInfo {
    void LeftBtnClick(View v);

    void RightBtnClick(View v, String s);
}
