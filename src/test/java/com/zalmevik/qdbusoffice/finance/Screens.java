package com.zalmevik.qdbusoffice.finance;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import java.lang.reflect.Method;

import net.simonvt.numberpicker.NumberPicker;

/** Helpers of the finance and maintenance tests: list rows, their texts, a picker turned by the user. */
final class Screens {
    private Screens() {
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** Every text the view shows, one per line, in layout order. */
    static String allText(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText() + "\n";
        }
        StringBuilder sb = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                sb.append(allText(((ViewGroup) view).getChildAt(i)));
            }
        }
        return sb.toString();
    }

    /** The row view the list's adapter makes for that position. */
    static View row(ListView list, int position) {
        return list.getAdapter().getView(position, null, list);
    }

    /** Taps the row at that position. */
    static void tap(ListView list, int position) {
        list.performItemClick(row(list, position), position, position);
    }

    /** Sets the picker's value the way a user's scroll does, so its value-change listener runs. */
    static void pick(NumberPicker picker, int value) {
        try {
            Method m = NumberPicker.class.getDeclaredMethod("setValueInternal", int.class, boolean.class);
            m.setAccessible(true);
            m.invoke(picker, value, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
