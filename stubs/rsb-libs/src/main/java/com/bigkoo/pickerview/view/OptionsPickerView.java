// Stand-in for Android-PickerView's OptionsPickerView: up to three linked columns of options, shown as plain lists.
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.interfaces.IPickerViewData;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private final WheelView[] wheels;
    private List<T> options1 = Collections.emptyList();
    private List<List<T>> options2;
    private List<List<List<T>>> options3;

    public OptionsPickerView(PickerOptions options) {
        super(options);
        wheels = createContent(new String[]{"options1", "options2", "options3"}, new boolean[]{true, true, true});
        for (int i = 0; i < wheels.length; i++) {
            final int column = i;
            if (wheels[i] != null) wheels[i].setOnPickListener(row -> fill(column + 1));
        }
    }

    public void setPicker(List<T> optionsItems) {
        setPicker(optionsItems, null, null);
    }

    /** options2.get(i) belongs to row i of the first column, options3.get(i).get(j) to row j of the second. */
    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        options1 = options1Items;
        options2 = options2Items;
        options3 = options3Items;
        if (wheels[1] != null) wheels[1].setVisibility(options2 == null ? View.GONE : View.VISIBLE);
        if (wheels[2] != null) wheels[2].setVisibility(options3 == null ? View.GONE : View.VISIBLE);
        fill(0);
    }

    /** Refills the columns from the given one on, each at its first row. */
    private void fill(int from) {
        for (int i = from; i < wheels.length; i++) {
            if (wheels[i] == null) continue;
            List<String> texts = new ArrayList<>();
            for (Object item : items(i)) texts.add(item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item));
            wheels[i].setItems(texts);
            wheels[i].setCurrentItem(0);
        }
    }

    private List<?> items(int column) {
        if (column == 0) return options1;
        int row0 = selected(0);
        if (column == 1) return options2 != null && row0 < options2.size() ? options2.get(row0) : Collections.emptyList();
        int row1 = selected(1);
        return options3 != null && row0 < options3.size() && row1 < options3.get(row0).size()
                ? options3.get(row0).get(row1) : Collections.emptyList();
    }

    private int selected(int column) {
        return wheels[column] == null ? 0 : wheels[column].getCurrentItem();
    }

    @Override
    protected void onSubmit() {
        if (options.optionsSelectListener != null) options.optionsSelectListener.onOptionsSelect(selected(0), selected(1), selected(2), null);
    }
}
