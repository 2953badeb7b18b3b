// Stand-in for Android-PickerView's OptionsPickerView: linked wheels (first level, the second level of the chosen first,
// the third level of the chosen second).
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
    private final NumberPicker wheel3;
    private List<T> options1 = new ArrayList<>();
    private List<List<T>> options2;
    private List<List<List<T>>> options3;

    /**
     * The library builds this view through OptionsPickerBuilder; this stub takes its settings as
     * constructor arguments.
     */
    public OptionsPickerView(Context context, OnOptionsSelectListener listener, String title, int titleColor, int titleBgColor,
                             int bgColor, int cancelColor, int submitColor, int textSizeSp, int textColorCenter, boolean restoreItem) {
        super(context, title, titleColor, titleBgColor, bgColor, cancelColor, submitColor, textSizeSp, textColorCenter);
        this.listener = listener;
        this.restoreItem = restoreItem;
        wheel1 = addWheel();
        wheel2 = addWheel();
        wheel3 = addWheel();
        wheel1.setOnValueChangedListener((picker, oldVal, newVal) -> fillSecond(restoreItem ? 0 : wheel2.getValue()));
        wheel2.setOnValueChangedListener((picker, oldVal, newVal) -> fillThird(restoreItem ? 0 : wheel3.getValue()));
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        setPicker(options1Items, options2Items, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        options1 = options1Items == null ? new ArrayList<T>() : options1Items;
        options2 = options2Items;
        options3 = options2 == null ? null : options3Items;
        fill(wheel1, texts(options1), 0);
        wheel2.setVisibility(options2 == null ? View.GONE : View.VISIBLE);
        wheel3.setVisibility(options3 == null ? View.GONE : View.VISIBLE);
        fillSecond(0);
    }

    private void fillSecond(int value) {
        int first = wheel1.getValue();
        if (options2 != null) {
            fill(wheel2, first < options2.size() ? texts(options2.get(first)) : new ArrayList<String>(), value);
        }
        fillThird(0);
    }

    private void fillThird(int value) {
        int first = wheel1.getValue();
        int second = wheel2.getValue();
        if (options3 != null) {
            List<List<T>> level = first < options3.size() ? options3.get(first) : null;
            fill(wheel3, level != null && second < level.size() ? texts(level.get(second)) : new ArrayList<String>(), value);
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
        listener.onOptionsSelect(wheel1.getValue(), options2 == null ? 0 : wheel2.getValue(), options3 == null ? 0 : wheel3.getValue(), v);
    }
}
