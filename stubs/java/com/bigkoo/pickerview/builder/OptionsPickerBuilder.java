// Stand-in for Android-PickerView's OptionsPickerBuilder.
package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

public class OptionsPickerBuilder {
    private final Context context;
    private final OnOptionsSelectListener listener;
    private String title;
    private int textSize;
    private int bgColor;
    private int titleBgColor;
    private int titleColor;
    private int cancelColor;
    private int submitColor;
    private int textColorCenter;
    private boolean restoreItem;

    public OptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public OptionsPickerBuilder setTitleText(String title) {
        this.title = title;
        return this;
    }

    public OptionsPickerBuilder setContentTextSize(int size) {
        textSize = size;
        return this;
    }

    // The wheels draw their own dividers.
    public OptionsPickerBuilder setDividerColor(int color) {
        // The colour is ignored here, while the library's builder passes it to the wheels' divider
        // lines.
        return this;
    }

    public OptionsPickerBuilder setBgColor(int color) {
        bgColor = color;
        return this;
    }

    public OptionsPickerBuilder setTitleBgColor(int color) {
        titleBgColor = color;
        return this;
    }

    public OptionsPickerBuilder setTitleColor(int color) {
        titleColor = color;
        return this;
    }

    public OptionsPickerBuilder setCancelColor(int color) {
        cancelColor = color;
        return this;
    }

    public OptionsPickerBuilder setSubmitColor(int color) {
        submitColor = color;
        return this;
    }

    public OptionsPickerBuilder setTextColorCenter(int color) {
        textColorCenter = color;
        return this;
    }

    // true: changing the first wheel puts the second back at its first item.
    public OptionsPickerBuilder isRestoreItem(boolean restore) {
        restoreItem = restore;
        return this;
    }

    // Items carry no labels.
    public OptionsPickerBuilder isCenterLabel(boolean centerLabel) {
        return this;
    }

    // The dialog's own dim stays.
    public OptionsPickerBuilder setBackgroundId(int color) {
        // The colour is ignored here, while the library uses it for the dimmed backdrop behind the
        // picker.
        return this;
    }

    public <T> OptionsPickerView<T> build() {
        return new OptionsPickerView<>(context, listener, title, titleColor, titleBgColor, bgColor,
                cancelColor, submitColor, textSize, textColorCenter, restoreItem);
    }
}
