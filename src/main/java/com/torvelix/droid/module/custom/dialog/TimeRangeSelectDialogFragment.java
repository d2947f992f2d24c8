/*
 * Shows a bottom, full-width dialog with two wheel pickers for an hourly start and end time, and
 * reports the result over EventBus as a TimeSelectEvent. The start list holds 00:00 through 23:00.
 * Whenever the start picker stops, the end list is rebuilt to hold only the hours after it, and
 * the end value follows the end picker. Optional defaults passed through newInstance are read in
 * onCreate, before onCreateDialog builds the pickers, and position them when the dialog opens.
 */
package com.torvelix.droid.module.custom.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ObjectUtils;
import com.torvelix.droid.event.TimeSelectEvent;
import com.torvelix.droid.util.core.ToastUtil;
import com.torvelix.droid.widget.EasyPickerView;
import com.mengdie.zhaobiao.R;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class TimeRangeSelectDialogFragment extends DialogFragment {
    @BindView(R.id.ep_item_list)
    EasyPickerView epItemList;
    @BindView(R.id.ep_item_list_end)
    EasyPickerView epItemListEnd;

    private ArrayList<String> itemList;

    /**
     * Candidate end hours, rebuilt in place by the start picker so that indices reported by the
     * end picker refer to the list it displays.
     */
    private ArrayList<String> itemListEnd;

    private String startTime;
    private String endTime;

    /**
     * Hour indices taken from the arguments; 0 means no default, and with an end default of 0 the
     * end picker is never repositioned.
     */
    private int defaultStar = 0;
    private int defaultEnd = 0;
    /**
     * 构造
     */
    public static TimeRangeSelectDialogFragment newInstance() {
        Bundle args = new Bundle();
        TimeRangeSelectDialogFragment fragment = new TimeRangeSelectDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static TimeRangeSelectDialogFragment newInstance(int defaultStar ,int defaultEnd) {
        Bundle args = new Bundle();
        args.putInt("defaultStar",defaultStar);
        args.putInt("defaultEnd",defaultEnd);
        TimeRangeSelectDialogFragment fragment = new TimeRangeSelectDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(ObjectUtils.isNotEmpty(getArguments())){
            defaultStar = getArguments().getInt("defaultStar",0);
            defaultEnd = getArguments().getInt("defaultEnd",0);
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.Dialog);
        View view = getActivity().getLayoutInflater().inflate(R.layout.popup_hyrun_item_select, null);
        builder.setView(view);
        ButterKnife.bind(this, view);
        initView();
        return builder.create();
    }

    private void initView() {

        itemList = new ArrayList<String>();

        // Builds 24 labels with two-digit hours, e.g. 7 becomes "07:00" and 15 becomes "15:00".
        for (int i = 0; i < 24; i++) {
            if (i < 10) {
                itemList.add("0" + i + ":00");
            } else {
                itemList.add(i + ":00");
            }
        }
        itemListEnd = new ArrayList<String>();
        itemListEnd.addAll(itemList);
        // The initial end list starts at 01:00 so it lies after the initial start of 00:00; both
        // current values are then taken from the first entries.
        itemListEnd.remove(0);
        epItemList.setDataList(itemList);
        epItemListEnd.setDataList(itemListEnd);
        startTime = itemList.get(0);
        endTime = itemListEnd.get(0);
        if (defaultStar != 0) {
            epItemList.moveTo(defaultStar);
        }else {
            epItemList.moveTo(0);
        }
        epItemList.setOnScrollChangedListener(new EasyPickerView.OnScrollChangedListener() {

            @Override
            public void onScrollChanged(int curIndex) {
            }

            @Override
            public void onScrollFinished(int curIndex) {
                startTime = itemList.get(curIndex);
                ArrayList<String> resultList = new ArrayList<String>();
                int selectIndex = 0;
                // After 23:00 the end list holds just 00:00.
                if (curIndex == 23) {
                    resultList.add("00:00");
                } else {
                    // Otherwise the end list runs from the next hour to 23:00; e.g. curIndex 8
                    // gives 09:00 to 23:00, 15 entries.
                    int j = curIndex + 1;
                    for (int i = j; i < 24; i++) {
                        if (i < 10) {
                            resultList.add("0" + i + ":00");
                        } else {
                            resultList.add(i + ":00");
                        }
                    }
                    // selectIndex becomes the position of defaultEnd in that list; with curIndex 8
                    // and defaultEnd 18 it counts 9 through 17 and stops at 9, the index of 18:00.
                    for (int i = j; i < 24; i++) {
                        if(i==defaultEnd){
                            break;
                        }
                        selectIndex++;
                    }
                }
                itemListEnd.clear();
                itemListEnd.addAll(resultList);
                epItemListEnd.setDataList(resultList);
                // Resets endTime to the first remaining hour; the end picker's onScrollFinished
                // changes it afterwards.
                endTime = itemListEnd.get(0);
                if (defaultEnd != 0) {
                    epItemListEnd.moveTo(selectIndex);
                }
            }
        });
        epItemListEnd.setOnScrollChangedListener(new EasyPickerView.OnScrollChangedListener() {

            @Override
            public void onScrollChanged(int curIndex) {
            }

            @Override
            public void onScrollFinished(int curIndex) {
                // Reads from itemListEnd, which mirrors the list last given to the end picker.
                endTime = itemListEnd.get(curIndex);
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // Anchors the dialog to the bottom edge at full screen width.
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
    }

    @OnClick({R.id.tv_confirm, R.id.tv_all ,R.id.rl_dialog_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_confirm:
                // Both values must be non-empty before the range is posted; a failed check shows a
                // toast and keeps the dialog open.
                if (ObjectUtils.isEmpty(startTime)) {
                    ToastUtil.showToast("请选择开始时间");
                    return;
                }
                if (ObjectUtils.isEmpty(endTime)) {
                    ToastUtil.showToast("请选择结束时间");
                    return;
                }
                EventBus.getDefault().post(new TimeSelectEvent(startTime, endTime));
                dismiss();
                break;
            case R.id.tv_all:
                // The all option posts the flag-only event instead of a range.
                EventBus.getDefault().post(new TimeSelectEvent(true));
                dismiss();
                break;
            case R.id.rl_dialog_close:
                dismiss();
                break;
        }
    }
}
