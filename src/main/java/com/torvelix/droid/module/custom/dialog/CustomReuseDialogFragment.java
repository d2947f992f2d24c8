/*
 * Bottom-anchored, non-cancelable picker that shows LoopView wheels for one of four lists taken
 * from an AllEntity, chosen by type "1" to "4". onCreate reads the arguments, onCreateDialog binds
 * the views and fills the wheels through initView, and onStart places the window at the bottom at
 * full width. For type "1", a second wheel lists the child cities of the selected region, and
 * getCity refills it whenever the first wheel moves. Select posts a CustomEvent with the type and
 * the chosen text, then dismisses.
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ObjectUtils;
import com.torvelix.droid.event.CustomEvent;
import com.torvelix.droid.model.entity.AllEntity;
import com.torvelix.droid.model.entity.CategoryEntity;
import com.torvelix.droid.model.entity.CityEntity;
import com.torvelix.droid.model.entity.TenderTypeEntity;
import com.mengdie.zhaobiao.R;
import com.weigan.loopview.LoopView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CustomReuseDialogFragment extends DialogFragment {
    @BindView(R.id.lv_reuse_conetnt)
    LoopView mLvReuseConetnt;
    @BindView(R.id.lv_reuse_city)
    LoopView mLvReuseCity;
    /**
     * mReuseList holds the first wheel's labels in the same order as the source list; mCityList
     * holds the child labels of the current region.
     */
    private List<String> mReuseList=new ArrayList<>();
    private List<String> mCityList=new ArrayList<>();
    private AllEntity mAll;
    /**
     * mNum is the starting position of the first wheel, used for every type except "1".
     */
    private int mNum;
    private String type;
    /**
     * mCity and mContent hold the current selections; the wheel listeners update them and Select
     * reads them.
     */
    private String mCity;
    private String mContent;

    public static CustomReuseDialogFragment newInstance(String type,AllEntity all,int num) {
        Bundle args = new Bundle();
        args.putString("type",type);
        args.putSerializable("content",all);
        args.putInt("num",num);
        CustomReuseDialogFragment fragment = new CustomReuseDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (ObjectUtils.isNotEmpty(getArguments())){
            // These keys match the ones written by newInstance.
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
        View view = inflater.inflate(R.layout.dialog_custom_reuse, null);
        builder.setView(view);
        // Non-cancelable, so only the cancel and select buttons close the dialog.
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
        // Type "1" lists region short names and seeds the city wheel from region 0, the first
        // wheel's starting position.
        if (type.equals("1")) {
            for (int i=0;i<mAll.getCityEntityList().size();i++){
                mReuseList.add(mAll.getCityEntityList().get(i).getShortName());
            }
            getCity(0);
            mLvReuseCity.setVisibility(View.VISIBLE);
        }else if (type.equals("2")) {
            for (int i=0;i<mAll.getTypeBeanList().size();i++){
                mReuseList.add(mAll.getTypeBeanList().get(i).getName());
            }
        }
        else if (type.equals("3")){
            for (int i=0;i<mAll.getCategory().size();i++){
                mReuseList.add(mAll.getCategory().get(i).getCategoryName());
            }
        }
        else if (type.equals("4")) {
            for (int i=0;i<mAll.getScope().size();i++){
                mReuseList.add(mAll.getScope().get(i));
            }
        }
        // setNotLoop stops the wheel from wrapping past the last item back to the first.
        mLvReuseConetnt.setNotLoop();
        // For type "1", each scroll also refills the city wheel so that mCity follows the new
        // region.
        mLvReuseConetnt.setListener(index -> {
            mContent=mReuseList.get(index);
            if (type.equals("1")) {
                getCity(index);
            }
        });
        mLvReuseConetnt.setTextSize(16);
        mLvReuseConetnt.setItems(mReuseList);
        // Type "1" stays at index 0 to keep the city wheel, which was filled from region 0,
        // consistent; the other types jump to mNum.
        if (!type.equals("1")) {
            mLvReuseConetnt.setCurrentPosition(mNum);
        }
        // Seeds mContent so that Select works without any scroll; e.g. type "2" with mNum 3 gives
        // the fourth type name.
        mContent=mReuseList.get(mLvReuseConetnt.getSelectedItem());

    }

    private void getCity(int index){
        // The list is reused across regions, so it is cleared before each refill.
        mCityList.clear();
        for (int i=0;i<mAll.getCityEntityList().get(index).getChild().size();i++){
            mCityList.add(mAll.getCityEntityList().get(index).getChild().get(i).getShortName());
        }

        mLvReuseCity.setNotLoop();
        mLvReuseCity.setListener(index1 -> mCity=mCityList.get(index1));
        mLvReuseCity.setTextSize(16);
        mLvReuseCity.setItems(mCityList);
        // Each region change resets the city wheel to its first child; e.g. moving to region 2
        // sets mCity to region 2's first short name.
        mLvReuseCity.setCurrentPosition(0);
        mCity=mCityList.get(mLvReuseCity.getSelectedItem());
    }

    @OnClick({R.id.tv_custom_cacnel, R.id.tv_custom_select})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_custom_cacnel:
                dismiss();
                break;
            case R.id.tv_custom_select:
                if (type.equals("1")) {
                    // When the chosen city is the "全部" entry, the event carries the region name in
                    // mContent rather than the city.
                    if (mCity.equals("全部")) {
                        EventBus.getDefault().post(new CustomEvent(type, mContent));
                    }else {
                        EventBus.getDefault().post(new CustomEvent(type,mCity));
                    }
                }else {
                    EventBus.getDefault().post(new CustomEvent(type, mContent));
                }
                dismiss();
                break;
        }
    }
}
