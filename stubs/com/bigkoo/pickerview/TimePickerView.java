// Stand-in for the bigkoo Android-PickerView date/time picker: a dialog of number wheels.
package com.bigkoo.pickerview;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * A picker for the fields switched on by setType (year, month, day, hour, minute, second), each a
 * NumberPicker starting at the current time. "确定" passes the chosen Date to the listener; fields
 * that are switched off keep the current time's value.
 */
public class TimePickerView {
    public interface OnTimeSelectListener {
        /** v is the picker's content view. */
        void onTimeSelect(Date date, View v);
    }

    public static class Builder {
        private final Context context;
        private final OnTimeSelectListener listener;
        private boolean[] type = {true, true, true, true, true, true};
        private Integer submitColor;
        private Integer cancelColor;

        public Builder(Context context, OnTimeSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        /** Which of year, month, day, hour, minute, second are shown (six flags). */
        public Builder setType(boolean[] type) {
            this.type = type;
            return this;
        }

        public Builder setSubmitColor(int color) {
            this.submitColor = color;
            return this;
        }

        public Builder setCancelColor(int color) {
            this.cancelColor = color;
            return this;
        }

        public TimePickerView build() {
            return new TimePickerView(this);
        }
    }

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final AlertDialog dialog;
    private final NumberPicker[] pickers = new NumberPicker[FIELDS.length];

    private TimePickerView(final Builder b) {
        final Calendar now = Calendar.getInstance();
        final LinearLayout content = new LinearLayout(b.context);
        content.setOrientation(LinearLayout.HORIZONTAL);
        content.setGravity(Gravity.CENTER);
        for (int i = 0; i < FIELDS.length; i++) {
            if (b.type == null || i >= b.type.length || !b.type[i]) {
                continue;
            }
            NumberPicker picker = new NumberPicker(b.context);
            int value = now.get(FIELDS[i]);
            switch (FIELDS[i]) {
                case Calendar.YEAR:
                    picker.setMinValue(1900);
                    picker.setMaxValue(2100);
                    break;
                case Calendar.MONTH:
                    picker.setMinValue(1);
                    picker.setMaxValue(12);
                    value += 1;
                    break;
                case Calendar.DAY_OF_MONTH:
                    picker.setMinValue(1);
                    picker.setMaxValue(now.getActualMaximum(Calendar.DAY_OF_MONTH));
                    break;
                case Calendar.HOUR_OF_DAY:
                    picker.setMinValue(0);
                    picker.setMaxValue(23);
                    break;
                default:
                    picker.setMinValue(0);
                    picker.setMaxValue(59);
                    break;
            }
            if (FIELDS[i] != Calendar.YEAR) {
                picker.setFormatter(new NumberPicker.Formatter() {
                    @Override
                    public String format(int v) {
                        return String.format(Locale.US, "%02d", v);
                    }
                });
            }
            picker.setValue(value);
            pickers[i] = picker;
            content.addView(picker, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        }
        // A change of year or month changes how many days the month has.
        NumberPicker.OnValueChangeListener monthLength = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                NumberPicker day = pickers[2];
                if (day != null) {
                    day.setMaxValue(selected(now).getActualMaximum(Calendar.DAY_OF_MONTH));
                }
            }
        };
        if (pickers[0] != null) {
            pickers[0].setOnValueChangedListener(monthLength);
        }
        if (pickers[1] != null) {
            pickers[1].setOnValueChangedListener(monthLength);
        }

        // A plain AlertDialog with 确定 and 取消 buttons takes the place of the library's own wheel
        // panel and title bar, so the look and button placement differ from the library.
        dialog = new AlertDialog.Builder(b.context)
                .setView(content)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        if (b.listener != null) {
                            // The library passes as v the view given to show(View), or null after
                            // plain show(); this stub has only show() and always passes its
                            // content layout instead.
                            b.listener.onTimeSelect(selected(now).getTime(), content);
                        }
                    }
                })
                .setNegativeButton("取消", null)
                .create();
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface d) {
                Button submit = ((AlertDialog) d).getButton(DialogInterface.BUTTON_POSITIVE);
                Button cancel = ((AlertDialog) d).getButton(DialogInterface.BUTTON_NEGATIVE);
                if (b.submitColor != null && submit != null) {
                    submit.setTextColor(b.submitColor);
                }
                if (b.cancelColor != null && cancel != null) {
                    cancel.setTextColor(b.cancelColor);
                }
            }
        });
    }

    /** The picked values on top of base; the day is clamped to the picked month's length. */
    private Calendar selected(Calendar base) {
        Calendar c = (Calendar) base.clone();
        c.set(Calendar.MILLISECOND, 0);
        c.set(Calendar.DAY_OF_MONTH, 1);
        if (pickers[0] != null) {
            c.set(Calendar.YEAR, pickers[0].getValue());
        }
        if (pickers[1] != null) {
            c.set(Calendar.MONTH, pickers[1].getValue() - 1);
        }
        int day = pickers[2] != null ? pickers[2].getValue() : base.get(Calendar.DAY_OF_MONTH);
        c.set(Calendar.DAY_OF_MONTH, Math.min(day, c.getActualMaximum(Calendar.DAY_OF_MONTH)));
        for (int i = 3; i < FIELDS.length; i++) {
            if (pickers[i] != null) {
                c.set(FIELDS[i], pickers[i].getValue());
            }
        }
        return c;
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
