/*
 * Lays three equal NumberPickers in a row inside an AlertDialog. No selection is stored:
 * province(), city() and county() map each wheel's value onto the list chosen by the wheel above
 * it, so every read reflects the wheels as they stand. The shared change listener refills the
 * lower wheels in order. The positive button passes the three items to the listener, each null
 * when its level has no entries.
 */
package com.frame.library.addresspicker;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.frame.library.addresspicker.address.City;
import com.frame.library.addresspicker.address.County;
import com.frame.library.addresspicker.address.Province;

import java.util.ArrayList;
import java.util.List;

/** Province / city / county picker: three wheels, each refilled when the one before it changes. */
public class CityPickerDialog {

    public interface onCityPickedListener {
        void onPicked(Province province, City city, County county);
    }

    private final ArrayList<Province> provinces;
    private final NumberPicker provincePicker, cityPicker, countyPicker;
    private final AlertDialog dialog;

    public CityPickerDialog(Activity activity, ArrayList<Province> provinces, Province province, City city,
                            County county, final onCityPickedListener listener) {
        this.provinces = provinces;
        LinearLayout layout = new LinearLayout(activity);
        provincePicker = addPicker(layout);
        cityPicker = addPicker(layout);
        countyPicker = addPicker(layout);
        // Order matters: cities() reads the province wheel's value, so that wheel is filled first,
        // and counties() then reads the city wheel. A preset is matched with indexOf, which uses
        // equals; these classes do not override it, so the preset must be the same instance as in
        // the list, or the first item is shown.
        fill(provincePicker, provinces, province);
        fill(cityPicker, cities(), city);
        fill(countyPicker, counties(), county);
        NumberPicker.OnValueChangeListener onChange = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                // A province change resets the city wheel to its first entry before counties()
                // reads it; a city change goes straight to the county refill.
                if (picker == provincePicker) {
                    fill(cityPicker, cities(), null);
                }
                if (picker != countyPicker) {
                    fill(countyPicker, counties(), null);
                }
            }
        };
        provincePicker.setOnValueChangedListener(onChange);
        cityPicker.setOnValueChangedListener(onChange);
        dialog = new AlertDialog.Builder(activity)
                .setView(layout)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        listener.onPicked(province(), city(), county());
                    }
                })
                .setNegativeButton("取消", null)
                .create();
    }

    public void show() {
        dialog.show();
    }

    private static NumberPicker addPicker(LinearLayout layout) {
        NumberPicker picker = new NumberPicker(layout.getContext());
        // Keeps the picker's inner text field from taking focus, so the wheel cannot be typed
        // into.
        picker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        // Width 0 with weight 1 gives each wheel an equal third of the row.
        layout.addView(picker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return picker;
    }

    /** Shows the items' names (their toString) and selects the given item, else the first. */
    private static void fill(NumberPicker picker, List<?> items, Object selected) {
        int size = items == null ? 0 : items.size();
        // At least one entry, so an empty or null list shows one blank row: 3 cities give 3 names
        // and max 2, none give a single "" with max 0.
        String[] names = new String[Math.max(size, 1)];
        names[0] = "";
        for (int i = 0; i < size; i++) {
            names[i] = String.valueOf(items.get(i));
        }
        // NumberPicker checks and indexes its displayed array against the min–max range, so the
        // old array is cleared before the range changes, and the new one is set only once max
        // equals its last index.
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(names.length - 1);
        picker.setDisplayedValues(names);
        // indexOf gives -1 for a missing or null preset, which is clamped to the first entry.
        picker.setValue(size == 0 ? 0 : Math.max(items.indexOf(selected), 0));
    }

    private static <T> T at(List<T> items, NumberPicker picker) {
        // Null when the list is null or the wheel is on the blank row of an empty list (value 0,
        // size 0).
        return items != null && picker.getValue() < items.size() ? items.get(picker.getValue()) : null;
    }

    private Province province() {
        return at(provinces, provincePicker);
    }

    private ArrayList<City> cities() {
        Province province = province();
        return province == null ? null : province.getChild();
    }

    private City city() {
        return at(cities(), cityPicker);
    }

    private ArrayList<County> counties() {
        City city = city();
        return city == null ? null : city.getChild();
    }

    private County county() {
        return at(counties(), countyPicker);
    }
}
