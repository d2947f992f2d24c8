/*
 * Bottom-anchored, non-cancelable dialog that lists type names from an AllEntity as selectable
 * rows in a RecyclerView backed by DatabaseCategoryFlowAdapter. initView fills rows only for type
 * "2", with row 0 initially selected. The item click listener keeps row 0 exclusive: selecting it
 * clears the other rows, and selecting another row clears row 0. Reset returns to row 0 alone.
 * Determine joins the selected names with commas and posts them in a CustomEvent, then dismisses.
 */
package com.torvelix.droid.module.custom.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.torvelix.droid.event.CustomEvent;
import com.torvelix.droid.model.entity.AllEntity;
import com.torvelix.droid.model.entity.DatabaseCategoryEntity;
import com.torvelix.droid.model.entity.TenderTypeEntity;
import com.torvelix.droid.module.database.adapter.DatabaseCategoryFlowAdapter;
import com.mengdie.zhaobiao.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CustomReuseDialogFragment1 extends DialogFragment {
    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    private List<String> mReuseList=new ArrayList<>();
    private AllEntity mAll;
    private int mNum;
    private String type;
    private String mContent;

    /**
     * These are the adapter's rows; each row keeps its index as a string id, a name and a selected
     * flag.
     */
    private List<DatabaseCategoryEntity> entityListFlow;
    private DatabaseCategoryFlowAdapter flowAdapter;
    /**
     * Rebuilt on every determine click, so earlier selections do not carry over.
     */
    private List<String> typeList;

    public static CustomReuseDialogFragment1 newInstance(String type, AllEntity all, int num) {
        Bundle args = new Bundle();
        args.putString("type",type);
        args.putSerializable("content",all);
        args.putInt("num",num);
        CustomReuseDialogFragment1 fragment = new CustomReuseDialogFragment1();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (ObjectUtils.isNotEmpty(getArguments())){
            type = getArguments().getString("type");
            mNum=getArguments().getInt("num");
            mAll= (AllEntity) getArguments().getSerializable("content");
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.Dialog);
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View view = inflater.inflate(R.layout.dialog_custom_reuse1, null);
        builder.setView(view);
        builder.setCancelable(false);
        ButterKnife.bind(this, view);
        initView();
        return builder.create();
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();//获取原属性
        attributes.gravity = Gravity.BOTTOM;//底部显示
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;// width
        window.setAttributes(attributes);//设置属性
    }

    private void initView() {
        // The adapter starts with null data; its rows are supplied later by setNewData.
        flowAdapter = new DatabaseCategoryFlowAdapter(null);
        entityListFlow=new ArrayList<>();
        if (type.equals("2")) {
            for (int i=0;i<mAll.getTypeBeanList().size();i++){
                // Only row 0 starts selected; e.g. three names give ids "0", "1", "2" with flags
                // true, false, false.
                entityListFlow.add(new DatabaseCategoryEntity(i+"",mAll.getTypeBeanList().get(i).getName(),i==0?true:false));
            }
        }

        rv_list.setLayoutManager(new LinearLayoutManager(getContext()));
        flowAdapter.setNewData(entityListFlow);
        // position is the tapped row's index in the adapter data, which is the same list as
        // entityListFlow.
        rv_list.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping row 0 toggles it and clears every other row, so tapping it while
                // selected leaves nothing selected.
                if (position==0){
                    flowAdapter.getData().get(0).setSelect(!flowAdapter.getData().get(0).isSelect());
                    for (int i = 0; i < flowAdapter.getData().size(); i++) {
                        if (i!=position){
                            flowAdapter.getData().get(i).setSelect(false);
                        }
                    }
                }else {
                    // Tapping another row clears row 0 and toggles only that row, so several rows
                    // can be selected; e.g. with rows 1 and 3 selected, tapping 3 leaves only row
                    // 1.
                    flowAdapter.getData().get(0).setSelect(false);
                    for (int i = 0; i < flowAdapter.getData().size(); i++) {
                        if (i==position){
                            flowAdapter.getData().get(i).setSelect(!flowAdapter.getData().get(i).isSelect());
                        }
                    }
                }
                // Several rows may have changed at once, so the whole list is redrawn.
                flowAdapter.notifyDataSetChanged();
            }
        });

        rv_list.setAdapter(flowAdapter);

    }

    @OnClick({R.id.iv_close, R.id.reset, R.id.determine})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.reset:
                // Reset restores the starting state: row 0 selected and all other rows cleared.
                for (int i = 0; i < flowAdapter.getData().size(); i++) {
                    if (i!=0){
                        flowAdapter.getData().get(i).setSelect(false);
                    }else {
                        flowAdapter.getData().get(i).setSelect(true);
                    }
                }
                flowAdapter.notifyDataSetChanged();
               break;
            case R.id.determine:
                typeList = new ArrayList<>();
                StringBuilder builder = new StringBuilder();
                // Selected names are collected in row order, so the result does not depend on
                // click order.
                for (int i=0;i<flowAdapter.getData().size();i++){
                    if (flowAdapter.getData().get(i).isSelect())
                        typeList.add(flowAdapter.getData().get(i).getName());
                }
                for (int i=0;i<typeList.size();i++){
                    // Each name is trimmed before joining; e.g. "A" and " B" build "A,B,", and the
                    // trailing comma is then removed.
                    builder.append(typeList.get(i).trim()).append(",");
                }
                // drop the trailing comma, if anything was selected
                mContent=builder.length()>0?builder.substring(0,builder.length()-1):"";
                // The event is posted even when nothing is selected; mContent is then "".
                EventBus.getDefault().post(new CustomEvent(type, mContent));
                dismiss();
                break;
        }
    }
}
