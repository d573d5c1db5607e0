/*
 * A Dialog that lets the user pick a year, a month and an optional day with three NumberPickers,
 * then reports the choice through OnDatePickListener. The mode and the year range are read in
 * onCreate, which inflates either the bottom or the centre layout, builds the pickers and sizes
 * the window. The forever flag is also applied there, and later calls to setIsForeverVisible
 * update the button directly. updateDayRange ties the day picker's maximum to the selected year
 * and month, and it runs again whenever either of them changes.
 */
package com.minotec.buybalpay.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.minotec.buybalpay.xiaoer.databinding.DialogPickerBottomBinding;
import com.minotec.buybalpay.xiaoer.databinding.DialogPickerCenterBinding;

import java.util.Calendar;

/**
 * 年月日选择对话框。模式 1 从底部弹出（带"长期"按钮，可用 setIsForeverVisible 显示），
 * 其他模式居中显示。确定时通过 OnDatePickListener 回调 年、月（1-12）、日，均为不补零的字符串；
 * 点击"长期"时三个值都是 "-1"。
 */
public class DatePickerDialog extends Dialog {

    /**
     * 从底部弹出
     */
    public static final int MODE_BOTTOM = 1;

    /**
     * 选中"长期"时回调的值
     */
    public static final String FOREVER = "-1";

    public interface OnDatePickListener {
        void onClick(String year, String month, String day);
    }

    /**
     * Fixed at construction. When false, the day picker is only hidden, so the sure button still
     * reports its value.
     */
    private final boolean showDay;
    private final int startYear;
    /**
     * Stored so that startYear is never above endYear, whatever order the caller passes.
     */
    private final int endYear;

    /**
     * Any value other than MODE_BOTTOM selects the centred layout.
     */
    private int dialogMode = MODE_BOTTOM;
    /**
     * Kept so that a value set before onCreate is applied once foreverView exists.
     */
    private boolean foreverVisible;
    private OnDatePickListener datePickListener;

    private NumberPicker yearPicker;
    private NumberPicker monthPicker;
    private NumberPicker dayPicker;
    private TextView foreverView;

    /**
     * 年份范围为今年往前 10 年到今年
     *
     * @param showDay 是否选择到日
     */
    public DatePickerDialog(Context context, boolean showDay) {
        // If the current year is 2024, the range is 2014 to 2024.
        this(context, showDay, Calendar.getInstance().get(Calendar.YEAR) - 10,
                Calendar.getInstance().get(Calendar.YEAR));
    }

    /**
     * @param showDay   是否选择到日
     * @param startYear 可选的最早年份
     * @param endYear   可选的最晚年份
     */
    public DatePickerDialog(Context context, boolean showDay, int startYear, int endYear) {
        super(context);
        this.showDay = showDay;
        // Arguments in either order give the same range: (2025, 2020) becomes 2020 to 2025.
        this.startYear = Math.min(startYear, endYear);
        this.endYear = Math.max(startYear, endYear);
    }

    /**
     * 在第一次 show 之前调用才生效
     */
    public void setDialogMode(int mode) {
        // onCreate reads the mode once when choosing a layout, so changing it afterwards does not
        // swap layouts.
        this.dialogMode = mode;
    }

    public void setIsForeverVisible(boolean visible) {
        this.foreverVisible = visible;
        // foreverView is null until onCreate runs, so earlier calls only store the flag.
        if (foreverView != null) {
            foreverView.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    public void setDatePickListener(OnDatePickListener listener) {
        this.datePickListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The no-title request has to come before any content is set, so it precedes
        // super.onCreate and setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View root;
        LinearLayout pickerLayout;
        TextView cancelView;
        TextView sureView;
        if (dialogMode == MODE_BOTTOM) {
            DialogPickerBottomBinding binding = DialogPickerBottomBinding.inflate(inflater);
            root = binding.getRoot();
            pickerLayout = binding.lyDialogPicker;
            cancelView = binding.btnDialogCancel;
            sureView = binding.btnDialogSure;
            foreverView = binding.foreverDialogSure;
            foreverView.setVisibility(foreverVisible ? View.VISIBLE : View.GONE);
            foreverView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog closes before the listener runs, and FOREVER is sent for all
                    // three fields.
                    dismiss();
                    if (datePickListener != null) {
                        datePickListener.onClick(FOREVER, FOREVER, FOREVER);
                    }
                }
            });
        } else {
            DialogPickerCenterBinding binding = DialogPickerCenterBinding.inflate(inflater);
            root = binding.getRoot();
            pickerLayout = binding.lyDialogPicker;
            cancelView = binding.btnDialogCancel;
            sureView = binding.btnDialogSure;
        }
        setContentView(root);
        buildPickers(pickerLayout);

        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        sureView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (datePickListener != null) {
                    // Values are the pickers' numbers as plain strings: March 5, 2023 gives
                    // "2023", "3" and "5", with no leading zeros.
                    datePickListener.onClick(String.valueOf(yearPicker.getValue()),
                            String.valueOf(monthPicker.getValue()),
                            String.valueOf(dayPicker.getValue()));
                }
            }
        });

        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
            WindowManager.LayoutParams params = window.getAttributes();
            if (dialogMode == MODE_BOTTOM) {
                params.gravity = Gravity.BOTTOM;
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
            } else {
                params.gravity = Gravity.CENTER;
                // The centred dialog takes 80% of the screen width: 0.8 times 1080 px is 864 px.
                params.width = (int) (getContext().getResources().getDisplayMetrics().widthPixels * 0.8f);
            }
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
        }
    }

    private void buildPickers(LinearLayout pickerLayout) {
        Context context = getContext();
        pickerLayout.setOrientation(LinearLayout.HORIZONTAL);
        pickerLayout.setGravity(Gravity.CENTER);
        yearPicker = new NumberPicker(context);
        monthPicker = new NumberPicker(context);
        dayPicker = new NumberPicker(context);

        // 默认选中今天，超出年份范围时取最近的边界
        Calendar today = Calendar.getInstance();
        // Today's year is clamped into the range: with 2010 to 2020 and today in 2024, the year
        // picker starts at 2020.
        int year = Math.max(startYear, Math.min(endYear, today.get(Calendar.YEAR)));
        yearPicker.setMinValue(startYear);
        yearPicker.setMaxValue(endYear);
        yearPicker.setValue(year);
        // Year stops at its limits instead of wrapping from endYear back to startYear.
        yearPicker.setWrapSelectorWheel(false);
        monthPicker.setMinValue(1);
        monthPicker.setMaxValue(12);
        // Calendar months are 0-based, so 1 is added to match the picker's 1 to 12.
        monthPicker.setValue(today.get(Calendar.MONTH) + 1);
        dayPicker.setMinValue(1);
        // Year and month must be set before this call, because it reads both to size the day
        // range.
        updateDayRange();
        // Clamped so the day fits the month that is shown. If today is Feb 29, 2024 and the year
        // is clamped to 2023, the day becomes 28.
        dayPicker.setValue(Math.min(today.get(Calendar.DAY_OF_MONTH), dayPicker.getMaxValue()));

        // Only year and month changes touch the day range; day changes need no extra work.
        NumberPicker.OnValueChangeListener rangeListener = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                updateDayRange();
            }
        };
        yearPicker.setOnValueChangedListener(rangeListener);
        monthPicker.setOnValueChangedListener(rangeListener);

        // Width 0 with weight 1 splits the row equally among the visible pickers. A GONE day
        // picker takes no share, so year and month get half each.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0,
                LinearLayout.LayoutParams.WRAP_CONTENT, 1f);
        pickerLayout.addView(yearPicker, params);
        // Each picker gets its own copy of the params rather than one shared object.
        pickerLayout.addView(monthPicker, new LinearLayout.LayoutParams(params));
        pickerLayout.addView(dayPicker, new LinearLayout.LayoutParams(params));
        dayPicker.setVisibility(showDay ? View.VISIBLE : View.GONE);
    }

    /**
     * 按选中的年月设置当月天数
     */
    private void updateDayRange() {
        Calendar calendar = Calendar.getInstance();
        // clear drops today's day-of-month. Without it, on the 31st, setting February would roll
        // the date into March and return March's length.
        calendar.clear();
        calendar.set(Calendar.YEAR, yearPicker.getValue());
        calendar.set(Calendar.MONTH, monthPicker.getValue() - 1);
        // For February this gives 28, or 29 in a leap year such as 2024. A chosen day of 31 then
        // drops to that maximum.
        int maxDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        if (dayPicker.getValue() > maxDay) {
            dayPicker.setValue(maxDay);
        }
        dayPicker.setMaxValue(maxDay);
    }
}
