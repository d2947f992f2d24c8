/*
 * Shows a modal city picker as a four-column grid. It receives the available cities and the names
 * already chosen as serialized arguments. It pre-selects matching cities, lets each tap toggle one
 * city, and on confirm posts the chosen names as a PayCityEvent on the default EventBus, then
 * dismisses. Arguments are read in onCreate before onCreateDialog inflates, binds and calls
 * initView, so the entities are in place when the grid is filled; onStart then centres the window
 * at wrap-content width.
 */
package com.torvelix.droid.module.vip.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.torvelix.droid.api.BaseResponse;
import com.torvelix.droid.api.callback.BaseCallback;
import com.torvelix.droid.api.remote.ZhaoBiaoApi;
import com.torvelix.droid.event.PayCityEvent;
import com.torvelix.droid.model.AccountModel;
import com.torvelix.droid.model.entity.CityEntity;
import com.torvelix.droid.model.entity.PayAddressCityEntity;
import com.torvelix.droid.model.entity.PayCityEntity;
import com.torvelix.droid.module.vip.adapter.AddAreaAdapter;
import com.mengdie.zhaobiao.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

public class CityDialog extends DialogFragment {

    /**
     * Built once per fragment instance in initView; both the click listener and the confirm
     * handler read its data list.
     */
    private AddAreaAdapter addAreaAdapter;
    @BindView(R.id.rvList)
    RecyclerView rvList;
    private List<CityEntity> newCityList;
    /**
     * Rebuilt on every confirm, so selections never carry over between presses.
     */
    private List<String> list;

    /**
     * Source of the grid items; its list becomes the adapter data directly, so selection flags are
     * written onto these entities.
     */
    private PayAddressCityEntity contetnt;
    /**
     * Holds the names to pre-select; entries are matched against CityEntity short names.
     */
    private PayCityEntity payCityEntity;


    /**
     * Both entities go into the arguments bundle, so they must be Serializable and are restored
     * after recreation through onCreate.
     */
    public static CityDialog newInstance(PayAddressCityEntity payAddressCityEntity, PayCityEntity payCityEntity) {
        Bundle args = new Bundle();
        args.putSerializable("content", payAddressCityEntity);
        args.putSerializable("entity", payCityEntity);
        CityDialog fragment = new CityDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments both fields stay null, and initView then leaves the grid empty.
        if (ObjectUtils.isNotEmpty(getArguments())) {
            contetnt = (PayAddressCityEntity) getArguments().getSerializable("content");
            payCityEntity = (PayCityEntity) getArguments().getSerializable("entity");
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.Dialog);
        View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_select_city, null);
        builder.setView(view);
        // The back key cannot dismiss the dialog; only the confirm path calls dismiss.
        builder.setCancelable(false);

        // Binding must come before initView, which uses rvList straight away.
        ButterKnife.bind(this, view);

        initView();
        return builder.create();
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        // WRAP_CONTENT width lets the grid's measured width decide the dialog size instead of the
        // theme's default.
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }

    private void initView() {
        rvList.setLayoutManager(new GridLayoutManager(getContext(), 4));
        // The listener looks up addAreaAdapter when a tap happens, so registering it before the
        // adapter exists is fine. Each tap flips one entity's flag and redraws only that row.
        rvList.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                CityEntity cityEntity = addAreaAdapter.getData().get(position);
                cityEntity.setSelect(!cityEntity.isSelect());
                addAreaAdapter.notifyItemChanged(position);
            }
        });

        // The guard keeps an existing adapter and its toggled flags if initView runs again on the
        // same instance.
        if (addAreaAdapter == null) {
            addAreaAdapter = new AddAreaAdapter(null);

            if (ObjectUtils.isNotEmpty(contetnt)) {
                if (contetnt.getList().size() != 0) {
                    addAreaAdapter.setNewData(contetnt.getList());

                    if (ObjectUtils.isNotEmpty(payCityEntity)) {
                        if (payCityEntity.getList() != null && payCityEntity.getList().size() != 0) {
                            // Nested scan that marks every city whose short name equals a chosen
                            // name. For example, chosen [A, B] against cities [A, C] selects only
                            // A, and B is ignored.
                            for (int i = 0; i < payCityEntity.getList().size(); i++) {
                                for (int j = 0; j < addAreaAdapter.getData().size(); j++) {
                                    if (payCityEntity.getList().get(i).equals(addAreaAdapter.getData().get(j).getShortName())) {
                                        addAreaAdapter.getData().get(j).setSelect(true);
                                    }
                                }
                            }
                            // One full refresh after all matches are marked, rather than one per
                            // match.
                            addAreaAdapter.notifyDataSetChanged();
                        }
                    }

                }
            }

        }
        rvList.setAdapter(addAreaAdapter);
    }

    @OnClick(R.id.determine)
    public void onViewClicked(View view) {
        // Names are collected in adapter order from the selected flags, which combine the
        // pre-selection and the taps.
        list = new ArrayList<>();
        for (CityEntity cityEntity : addAreaAdapter.getData()) {
            if (cityEntity.isSelect()) {
                list.add(cityEntity.getShortName());
            }
        }
        // The event carries the deduplicated list, and the dialog closes right after posting.
        EventBus.getDefault().post(new PayCityEvent(removeDuplicate(list)));
        dismiss();
    }

    /**
     * Works in place: it empties the argument list, refills it from a HashSet and returns the same
     * instance. Order is lost, so [A, B, A] comes back as two entries in hash order.
     */
    public static List removeDuplicate(List list) {
        HashSet h = new HashSet(list);
        list.clear();
        list.addAll(h);
        return list;
    }

    private void getData() {
        ZhaoBiaoApi.getAllCity1(new BaseCallback<BaseResponse<List<CityEntity>>>() {
            @Override
            public void onSucc(BaseResponse<List<CityEntity>> data) {
                List<CityEntity> data1 = data.getData();

                newCityList = new ArrayList<>();
                for (int i = 0; i < data1.size(); i++) {
                    if (!data1.get(i).getShortName().equals("全国")) {
                        newCityList.add(data1.get(i));
                    }

                }

                addAreaAdapter.setNewData(newCityList);

                if (ObjectUtils.isNotEmpty(payCityEntity)) {
                    if (payCityEntity.getList() != null && payCityEntity.getList().size() != 0) {
                        for (int i = 0; i < payCityEntity.getList().size(); i++) {
                            for (int j = 0; j < addAreaAdapter.getData().size(); j++) {
                                if (payCityEntity.getList().get(i).equals(addAreaAdapter.getData().get(j).getShortName())) {
                                    addAreaAdapter.getData().get(j).setSelect(true);
                                }
                            }
                        }
                        addAreaAdapter.notifyDataSetChanged();
                    }
                }

            }

            @Override
            public void onError(Response response, Exception e) {
                super.onError(response, e);
            }
        }, this, AccountModel.getInstance().isLogin());
    }
}
