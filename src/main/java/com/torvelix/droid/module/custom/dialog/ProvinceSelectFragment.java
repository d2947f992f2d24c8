/*
 * Shows a centered dialog with a three-column grid of provinces the user can multi-select, and
 * hands the chosen provinces back to a caller-supplied consumer when OK is pressed. Province data
 * comes from QueryApi.getCate. It is cached in cateEntity and copied by loadData into mProList,
 * which also backs the adapter. A caller should call showPro after the list has loaded, both to
 * preselect entries and to subscribe its consumer. Only tv_ok pushes a result through the
 * AsyncSubject, and the ll_all row clears every selection, so OK then delivers an empty list.
 */
package com.torvelix.droid.module.custom.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.torvelix.droid.api.BaseResponse;
import com.torvelix.droid.api.callback.BaseCallback;
import com.torvelix.droid.api.remote.QueryApi;
import com.torvelix.droid.model.AccountModel;
import com.torvelix.droid.model.entity.FirmCateEntity;
import com.torvelix.droid.model.entity.ProEntity;
import com.torvelix.droid.module.loca.adapter.SelectProAdapter;
import com.mengdie.zhaobiao.R;
import com.scwang.smartrefresh.layout.util.DensityUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.AsyncSubject;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Response;

public class ProvinceSelectFragment extends DialogFragment {
    /**
     * 省份
     */
    @BindView(R.id.rv_search_pro)
    RecyclerView mRvSearchPro;
    /**
     * Checked when the ll_all row clears all selections and unchecked again on any single-item
     * toggle; showPro leaves it untouched.
     */
    @BindView(R.id.rb_pro_check)
    RadioButton rbProCheck;
    private SelectProAdapter mProAdapter;
    /**
     * Shared with mProAdapter: the adapter is built on this same list and loadData refills it in
     * place, so the flags on its entries are what the grid shows and what tv_ok collects.
     */
    private List<ProEntity> mProList = new ArrayList<>();
    private Disposable disposable;
    /**
     * Created anew by each showPro call; an AsyncSubject delivers only its last value and only
     * after onComplete, so the consumer hears nothing until tv_ok and nothing at all on cancel.
     */
    private AsyncSubject<List<ProEntity>> asyncSubject;
    /**
     * Cached response of QueryApi.getCate; once it is set, getData skips the request and goes
     * straight to loadData.
     */
    private FirmCateEntity cateEntity;
    /**
     * 构造
     */
    public static ProvinceSelectFragment newInstance() {
        Bundle args = new Bundle();
        ProvinceSelectFragment fragment = new ProvinceSelectFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Starts the request at construction, before any view exists; loadData then returns early
     * because mProAdapter is still null, but cateEntity stays cached for the getData call in
     * initView.
     */
    public ProvinceSelectFragment(){
        getData();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.Dialog);
        View view = getActivity().getLayoutInflater().inflate(R.layout.item_select_province_list, null);
        builder.setView(view);
        builder.setCancelable(false);
        // Binding has to happen before initView, which uses mRvSearchPro and rbProCheck.
        ButterKnife.bind(this, view);
        initView();
        return builder.create();
    }

    private void initView() {
        mProAdapter = new SelectProAdapter(mProList);
        mRvSearchPro.setLayoutManager(new GridLayoutManager(getContext(),3));
        mRvSearchPro.setAdapter(mProAdapter);
        // Tapping a cell flips that province's flag and unchecks the all option, since an explicit
        // choice replaces it.
        mRvSearchPro.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                mProList.get(position).setSelect(!mProList.get(position).isSelect());
                mProAdapter.notifyDataSetChanged();
                rbProCheck.setChecked(false);
            }
        });
        // Fills the grid: it uses cateEntity if the constructor's request already returned,
        // otherwise it sends another request.
        getData();
    }

    /**
     * Marks an entry selected when any of proEntities has a name containing the entry's name; this
     * is a substring match, so an incoming "AB" selects entry "A". An empty proEntities clears
     * every flag. It only touches entries already in mProList and does not refresh the adapter
     * itself.
     */
    public void showPro(Consumer<List<ProEntity>> proEntityConsumer,List<ProEntity> proEntities) {
        asyncSubject = AsyncSubject.create();
        for (ProEntity proEntity : mProList) {
            proEntity.setSelect(false);
            for (ProEntity entity : proEntities) {
                if (entity.getPro().contains(proEntity.getPro())) {
                    proEntity.setSelect(true);
                    break;
                }
            }
        }
        // Subscribes the caller's consumer on the main thread; onDestroy disposes this
        // subscription.
        disposable = asyncSubject.observeOn(AndroidSchedulers.mainThread()).subscribeOn(AndroidSchedulers.mainThread()).subscribe(proEntityConsumer);
    }

    /**
     * 拉取数据
     */
    private void getData() {
        /**
         * 地区信息
         */
        if(cateEntity != null){
            loadData();
            return;
        }
        QueryApi.getCate(new BaseCallback<BaseResponse<FirmCateEntity>>() {
            @Override
            public void onSucc(BaseResponse<FirmCateEntity> response) {
                /**
                 * 取出data
                 */
                cateEntity = response.getData();
                loadData();
            }

            @Override
            public void onError(Response response, Exception e) {

            }
        }, this , AccountModel.getInstance().isLogin());
    }

    /**
     * 加载数据
     */
    private void loadData(){
        // Returns early while the view is not built; the cached cateEntity lets initView load the
        // list later.
        if(mProAdapter == null){
            return;
        }
        mProList.clear();
        // Copies every entry of cateEntity.getCity() except the one whose name equals the fixed
        // label below, which stays out of the grid.
        for (ProEntity proEntity : cateEntity.getCity()) {
            if (proEntity.getPro().equals("全国")) {
                continue;
            }
            mProList.add(proEntity);
        }
        mProAdapter.setNewData(mProList);
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        // Sizes the dialog to 260 by 320 dp, converted to pixels, centered on screen.
        layoutParams.width = DensityUtil.dp2px(260);
        layoutParams.height = DensityUtil.dp2px(320);
        window.setAttributes(layoutParams);
    }

    @OnClick({R.id.tv_cancel, R.id.tv_ok ,R.id.ll_all})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_ok:
                // Collects the flagged entries in list order; with nothing flagged, for example
                // after ll_all, the consumer receives an empty list.
                List<ProEntity> proEntities = new ArrayList<>();
                for (ProEntity proEntity : mProList) {
                    if (proEntity.isSelect()) {
                        proEntities.add(proEntity);
                    }
                }
                // With no prior showPro there is no subject, so OK just closes the dialog.
                if (asyncSubject != null) {
                    asyncSubject.onNext(proEntities);
                    asyncSubject.onComplete();
                }
                dismiss();
                break;
            case R.id.ll_all:
                rbProCheck.setChecked(true);
                // The all option is represented by no province being flagged, not by flagging each
                // one.
                for (ProEntity proEntity : mProList) {
                    proEntity.setSelect(false);
                }
                mProAdapter.notifyDataSetChanged();
                break;
        }
    }



    @Override
    public void onDestroy() {
        // Disposes the consumer subscription so the subject no longer references the caller's
        // consumer.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        super.onDestroy();
    }
}
