// Stand-in for Android-PickerView's OptionsPickerView: linked wheels (first level, then the second level of the chosen first).
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private final OnOptionsSelectListener listener;
    private final boolean restoreItem;
    private final NumberPicker wheel1;
    private final NumberPicker wheel2;
    private List<T> options1 = new ArrayList<>();
    private List<List<T>> options2;

    public OptionsPickerView(Context context, OnOptionsSelectListener listener, String title, int titleColor, int titleBgColor,
                             int bgColor, int cancelColor, int submitColor, int textSizeSp, int textColorCenter, boolean restoreItem) {
        super(context, title, titleColor, titleBgColor, bgColor, cancelColor, submitColor, textSizeSp, textColorCenter);
        this.listener = listener;
        this.restoreItem = restoreItem;
        wheel1 = addWheel();
        wheel2 = addWheel();
        wheel1.setOnValueChangedListener((picker, oldVal, newVal) -> fillSecond(restoreItem ? 0 : wheel2.getValue()));
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        options1 = options1Items == null ? new ArrayList<T>() : options1Items;
        options2 = options2Items;
        fill(wheel1, texts(options1), 0);
        wheel2.setVisibility(options2 == null ? View.GONE : View.VISIBLE);
        fillSecond(0);
    }

    private void fillSecond(int value) {
        int first = wheel1.getValue();
        if (options2 != null) {
            fill(wheel2, first < options2.size() ? texts(options2.get(first)) : new ArrayList<String>(), value);
        }
    }

    private List<String> texts(List<T> items) {
        List<String> texts = new ArrayList<>();
        for (T item : items) {
            texts.add(item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item));
        }
        return texts;
    }

    @Override
    protected void onSubmit(View v) {
        if (listener == null || options1.isEmpty()) {
            return;
        }
        listener.onOptionsSelect(wheel1.getValue(), options2 == null ? 0 : wheel2.getValue(), 0, v);
    }
}
