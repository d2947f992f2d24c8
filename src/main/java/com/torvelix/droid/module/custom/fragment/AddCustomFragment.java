/*
 * Screen for adding or editing one keyword subscription (address, scope, type, keyword, push
 * switch and push hours). The arguments read in onCreate pick the mode: an entity that has a
 * keyword means edit, so initView loads it from the server and fills the views; anything else
 * means add. getCond fills mAll with the lists the pickers need. Each picker reports its choice
 * back through EventBus, and an onMessageEvent overload writes it into a view or the time fields.
 * Submitting reads the views back into a request body and announces the result with a ThreeEvent.
 * EventBus registration in onCreate and request cancelling in onDestroy bound both lifetimes.
 */
package com.torvelix.droid.module.custom.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.kyleduo.switchbutton.SwitchButton;
import com.lzy.okgo.OkGo;
import com.torvelix.droid.api.BaseResponse;
import com.torvelix.droid.api.callback.BaseCallback;
import com.torvelix.droid.api.exception.ApiException;
import com.torvelix.droid.api.remote.ZhaoBiaoApi;
import com.torvelix.droid.base.BaseTitleFragment;
import com.torvelix.droid.event.AddKeyEvent;
import com.torvelix.droid.event.CustomEvent;
import com.torvelix.droid.event.PayFailEvent;
import com.torvelix.droid.event.PaySEvent;
import com.torvelix.droid.event.PushEvent;
import com.torvelix.droid.event.ThreeEvent;
import com.torvelix.droid.event.TimeSelectEvent;
import com.torvelix.droid.event.WordEvent;
import com.torvelix.droid.model.AccountModel;
import com.torvelix.droid.model.entity.AllEntity;
import com.torvelix.droid.model.entity.CityEntity;
import com.torvelix.droid.model.entity.CustomEntity;
import com.torvelix.droid.model.entity.TenderEntity;
import com.torvelix.droid.model.entity.TenderTypeEntity;
import com.torvelix.droid.module.UIHelper;
import com.torvelix.droid.module.main.MainActivity;
import com.torvelix.droid.rxjava.cache.UserDataFactory;
import com.torvelix.droid.rxjava.rxpopup.RxPopup;
import com.torvelix.droid.util.core.ToastUtil;
import com.mengdie.zhaobiao.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AddCustomFragment extends BaseTitleFragment {

    @BindView(R.id.ll_custom_name)
    LinearLayout        mLlCustomName;
    @BindView(R.id.tb_custom_push)
    SwitchButton        mTbCustomPush;
    @BindView(R.id.tv_custom_address)
    TextView            mTvCustomAddress;
    @BindView(R.id.tv_custom_content)
    TextView            mTvCustomContent;
    @BindView(R.id.tv_custom_type)
    TextView            mTvCustomType;
    @BindView(R.id.tv_custom_keyword)
    TextView            mTvCustomKeyword;
    @BindView(R.id.tv_custom_add)
    TextView            mTvCustomAdd;
    /**
     * Stores the keys "content", "custom" and "type", which onCreate reads back. num is later
     * handed to the address picker, and type "2" makes a successful add open MainActivity.
     */
    public static AddCustomFragment newInstance(int num, TenderEntity customEntity, String newCustom) {
        Bundle args = new Bundle();
        args.putInt("content",num);
        args.putSerializable("custom",customEntity);
        args.putString("type",newCustom);
        AddCustomFragment fragment = new AddCustomFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Push flag sent as "push": "1" for on, "2" for off, matching the switch listener. It starts
     * at "1", so a new subscription is submitted with push on unless the switch is turned off.
     */
    private String mPush="1";
    private int num;
    private TenderEntity mCustom;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        // Without arguments num stays 0 and mCustom and mType stay null, which initView treats as
        // add mode.
        if (ObjectUtils.isNotEmpty(getArguments())) {
            num = getArguments().getInt("content");
            mCustom = (TenderEntity) getArguments().getSerializable("custom");
            mType = getArguments().getString("type");
        }
    }
    /**
     * Read and cleared only by the PaySEvent handler, which re-checks the push switch only while
     * this is true.
     */
    private boolean isPush=false;
    @Override
    public void onStart() {
        super.onStart();
        // Runs each time the fragment becomes visible again, including on return from another
        // screen such as a payment page.
        getUserVip();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Cancels every request sent with this fragment's tag, so pending callbacks do not reach
        // views after destruction.
        OkGo.getInstance().cancelTag(getOKGoTag());
    }

    @Override
    protected void initView( View view) {
        super.initView( view);
        // Created before getCond so its request callbacks have an object to fill. Until they
        // return, its lists are unset.
        mAll = new AllEntity();
        // Edit mode needs an entity with a non-empty keyword. An entity without a keyword falls
        // back to the add title, and the button text is set only in the other branches.
        if (ObjectUtils.isNotEmpty(mCustom)) {
            if (ObjectUtils.isNotEmpty(mCustom.getWord())) {
                setCommonTitle("编辑订阅服务");

                // Delete uses the entity's id and is offered only in edit mode.
                setRightBtn("删除", R.color.color_303133, (View clickedView) -> {
                    delCustom(mCustom.getzId() + "");
                });

                Map<String, String> body = new HashMap<>();
                body.put("id", mCustom.getzId());
                // Loads the stored subscription by id. An empty address is shown as 全国 and an
                // empty type as 全部类型.
                ZhaoBiaoApi.setCustomNew(body, new BaseCallback<BaseResponse<TenderEntity>>() {

                    @Override
                    public void onSucc(BaseResponse<TenderEntity> response) {
                        TenderEntity response1 = response.getData();
                        mTvCustomContent.setText(response1.getScope());
                        mTvCustomKeyword.setText(response1.getWord());
                        if (ObjectUtils.isNotEmpty(response1.getAddress())) {
                            mTvCustomAddress.setText(response1.getAddress());
                        } else {
                            mTvCustomAddress.setText("全国");
                        }
                        if (ObjectUtils.isNotEmpty(response1.getType())) {
                            mTvCustomType.setText(response1.getType());
                        } else {
                            mTvCustomType.setText("全部类型");
                        }
                        // Hours 0 and 0 mean all day and leave mStartTime and mEndTime null, so an
                        // unchanged edit resubmits no window. Otherwise, for example, 8 and 18
                        // show "8点-18点" and store "8" and "18".
                        if (response1.getPushStart() == 0 && response1.getPushEnd() == 0) {
                            mTvPushTime.setText("全天");
                        } else {
                            mTvPushTime.setText(response1.getPushStart() + "点-" + response1.getPushEnd() + "点");
                            mStartTime = response1.getPushStart() + "";
                            mEndTime = response1.getPushEnd() + "";
                        }
                        mTvCustomAdd.setText("确定");
                        if (response1.getPush() == 1) {
                            mTbCustomPush.setChecked(true);
                        } else {
                            mTbCustomPush.setChecked(false);
                        }
                        // Set after setChecked, so mPush ends with the server value whatever the
                        // switch listener did in response.
                        mPush = response1.getPush() + "";
                    }
                }, getOKGoTag(), AccountModel.getInstance().isLogin());
            } else {
                setCommonTitle("添加订阅服务");
            }
        } else {
            setCommonTitle("添加订阅服务");
            mTvCustomAdd.setText("确定");
        }
        // Runs in every mode. The pickers read the lists that these requests fill.
        getCond();
        // Only the push flag and the displayed time text change here. mStartTime and mEndTime keep
        // their values, so a window chosen earlier is still submitted.
        mTbCustomPush.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                mPush = "1";
                mTvPushTime.setText("全天");
            } else {
                mPush = "2";
                mTvPushTime.setText("");
            }
        });
    }
    private void getUserVip() {
        UserDataFactory.refreshUserDate();
    }
    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_add_custom;
    }
    private AllEntity mAll;
    private String mType;
    CityEntity cityEntity;
    @OnClick({2131297821, R.id.rl_custom_address, R.id.rl_custom_type, R.id.rl_custom_content, R.id.tv_custom_add, R.id.rl_custom_keyword, R.id.rl_push_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_custom_address:
                if (ObjectUtils.isNotEmpty(mAll)) {
                    UIHelper.showCustomDialog2(getActivity(), "1", mAll, num);
                }
                break;
            case R.id.rl_custom_type:
                // The preselected index is the last type whose name contains the displayed text.
                // With names [A, B, C] and empty text, every name contains "", so the index is 2.
                // If nothing matches, it stays 0.
                if (ObjectUtils.isNotEmpty(mAll) && mAll.getTypeBeanList() != null) {
                    String str = mTvCustomType.getText().toString();
                    int size = 0;
                    for (int i = 0; i < mAll.getTypeBeanList().size(); i++) {
                        if (mAll.getTypeBeanList().get(i).getName().contains(str)) {
                            size = i;
                        }
                    }
                    UIHelper.showCustomDialog1(getActivity(), "2",mAll, size);
                }
                break;
            case R.id.rl_custom_content:
                // Same preselection rule as for types, applied to the scope strings.
                if (ObjectUtils.isNotEmpty(mAll) && mAll.getScope() != null) {
                    String str =mTvCustomContent.getText().toString();
                    int size = 0;
                    for (int i = 0; i < mAll.getScope().size(); i++) {
                        if (mAll.getScope().get(i).contains(str)) {
                            size = i;
                        }
                    }
                    UIHelper.showCustomDialog(getActivity(), "4",mAll, size);
                }
                break;
            case R.id.rl_custom_keyword:
                UIHelper.showAddKeyDialog(mActivity);
                break;
            case R.id.tv_custom_add:
                // Same mode test as initView: update only when the entity has a keyword.
                if (ObjectUtils.isNotEmpty(mCustom)) {
                    if (ObjectUtils.isNotEmpty(mCustom.getWord())) {
                        updateCustom();
                    } else {
                        addCustom();
                    }
                } else {
                    addCustom();
                }
                break;
            case R.id.rl_push_time:
                // Whenever an entity was passed, the dialog starts from that entity's hours, not
                // from a window chosen since then. Otherwise the stored hour strings, such as "8",
                // are parsed, and with none the dialog opens with its defaults.
                if (ObjectUtils.isNotEmpty(mCustom)) {
                    UIHelper.showTimeRangeSelectDialog(mActivity, mCustom.getPushStart(), mCustom.getPushEnd());
                } else if (ObjectUtils.isNotEmpty(mStartTime) && ObjectUtils.isNotEmpty(mEndTime)) {
                    int startTime = Integer.valueOf(mStartTime);
                    int endTime = Integer.valueOf(mEndTime);
                    UIHelper.showTimeRangeSelectDialog(mActivity, startTime, endTime);
                } else {
                    UIHelper.showTimeRangeSelectDialog(mActivity);
                }
                break;
        }
    }

    /**
     * Three independent requests, each filling one list of mAll. They can finish in any order.
     * Until a list arrives, the type and scope pickers do not open.
     */
    private void getCond() {
        ZhaoBiaoApi.getAllCity1(new BaseCallback<BaseResponse<List<CityEntity>>>() {
            @Override
            public void onSucc(BaseResponse<List<CityEntity>> response) {
                List<CityEntity> data = response.getData();
                mAll.setCityEntityList(data);
            }
        }, getOKGoTag(), AccountModel.getInstance().isLogin());
        ZhaoBiaoApi.getTenderParameter(new BaseCallback<BaseResponse<TenderTypeEntity>>() {
            @Override
            public void onSucc(BaseResponse<TenderTypeEntity> response) {
                List<TenderTypeEntity.TypeBean> type = response.getData().getType();
                mAll.setTypeBeanList(type);
            }
        }, getOKGoTag(), AccountModel.getInstance().isLogin());
        ZhaoBiaoApi.getAllCity(new BaseCallback<BaseResponse<AllEntity>>() {
            @Override
            public void onSucc(BaseResponse<AllEntity> response) {
                mAll.setScope(response.getData().getScope());
            }
        }, getOKGoTag(), AccountModel.getInstance().isLogin());
    }

    /**
     * Submits the displayed texts as the new subscription's values. An empty keyword stops with a
     * toast and sends nothing. pushStart and pushEnd stay null for an all-day window.
     */
    private void addCustom() {
        String address = mTvCustomAddress.getText().toString();
        if (address.equals("全国")) {
            address = "全国";
        }
        String content = mTvCustomContent.getText().toString();
        String type = mTvCustomType.getText().toString();
        String word = mTvCustomKeyword.getText().toString();
        if (ObjectUtils.isEmpty(word)) {
            ToastUtil.showToasts("请输入关键词");
            return;
        }
        Map<String, String> body = new HashMap<>();
        body.put("addr", address);
        body.put("scope", content);
        body.put("type", type);
        body.put("word", word);
        body.put("push", mPush);
        body.put("pushStart", mStartTime);
        body.put("pushEnd", mEndTime);
        LogUtils.i(AccountModel.getInstance().isLogin());
        ZhaoBiaoApi.setAddCustomNew(body, new BaseCallback<BaseResponse<Void>>() {
            @Override
            public void onSucc(BaseResponse<Void> response) {
                // Announces the added keyword. With type "2", MainActivity is opened with num 2
                // before this fragment is removed.
                EventBus.getDefault().post(new ThreeEvent("1",word,true));
                if (mType.equals("2")){
                    Intent intent = new Intent(mActivity, MainActivity.class);
                    intent.putExtra("num", 2);
                    mActivity.startActivity(intent);
                }
                removeFragment();
            }
                @Override
                public void onError(Response response, Exception e) {
                    super.onError(response, e);
                    // Shows the error message carried by the exception passed to the callback.
                    ToastUtil.showToasts(((ApiException) e).getErrMsg());
                }

        }, getOKGoTag(), AccountModel.getInstance().isLogin());
    }

    /**
     * Same body as addCustom plus the subscription id, with the same keyword check.
     */
    private void updateCustom() {
        String address = mTvCustomAddress.getText().toString();
        String content = mTvCustomContent.getText().toString();
        String type = mTvCustomType.getText().toString();
        String word = mTvCustomKeyword.getText().toString();
        if (ObjectUtils.isEmpty(word)) {
            ToastUtil.showToasts("请输入关键词");
            return;
        }
        Map<String, String> body = new HashMap<>();
        body.put("addr", address);
        body.put("scope", content);
        body.put("type", type);
        body.put("word", word);
        body.put("id", mCustom.getzId() + "");
        body.put("push", mPush);
        body.put("pushStart", mStartTime);
        body.put("pushEnd", mEndTime);


        ZhaoBiaoApi.updateCustomNew(body, new BaseCallback<BaseResponse<CustomEntity>>() {
            @Override
            public void onSucc(BaseResponse<CustomEntity> response) {
                // Attaches the returned entity to the event only when the server sent one.
                ThreeEvent event = new ThreeEvent("1", word);
                if (response.getData() != null) {
                    event.setCustomEntity(response.getData());
                }
                EventBus.getDefault().post(event);
                removeFragment();
            }
            @Override
            public void onError(Response response, Exception e) {
                super.onError(response, e);
                ToastUtil.showToasts(((ApiException) e).getErrMsg());
            }
        }, getOKGoTag(), AccountModel.getInstance().isLogin());
    }

    /**
     * On success, announces removal with code "2" and the entity's keyword, then finishes the
     * whole hosting activity rather than only removing the fragment.
     */
    private void delCustom(String id) {
        Map<String, String> body = new HashMap<>();
        body.put("id", id);

        ZhaoBiaoApi.delCustomNew(body, new BaseCallback<BaseResponse<Void>>() {
            @Override
            public void onSucc(BaseResponse<Void> response) {
                EventBus.getDefault().post(new ThreeEvent("2", mCustom.getWord()));
                ToastUtil.showToasts("删除成功");
                mActivity.finish();
            }
        }, getOKGoTag(), AccountModel.getInstance().isLogin());
    }

    private RxPopup rxPopup;
    // 选择关键词
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(WordEvent event) {
        // A keyword picked from a list replaces the current keyword.
        mTvCustomKeyword.setText(event.getWord());

    }

    // 设置关键词
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AddKeyEvent event) {
        // A keyword typed in the add-keyword dialog replaces the current keyword.
        mTvCustomKeyword.setText(event.getContent());

    }

    // 设置省市、类型、招标范围
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CustomEvent event) {
        // The codes match those passed to the pickers: "1" address, "2" type, "4" scope. Any other
        // code is ignored.
        String type = event.getType();
        if (type.equals("1")) {
            mTvCustomAddress.setText(event.getContent());
        } else if (type.equals("2")) {
            mTvCustomType.setText(event.getContent());
        } else if (type.equals("4")) {
            // 全部范围 is shown, and therefore submitted, as 全部.
            if (event.getContent().equals("全部范围")) {
                mTvCustomContent.setText("全部");
            } else {
                mTvCustomContent.setText(event.getContent());
            }
        }
    }


  @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PaySEvent event) {
        // After a successful payment the user data is refreshed, and the push switch is turned
        // back on if isPush was set.
        getUserVip();
        if (isPush) {
            mTbCustomPush.setChecked(true);
            isPush = false;
        }
    }

    @BindView(R.id.tv_push_time)
    TextView mTvPushTime;
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PayFailEvent event) {
        // Only the type "fail" turns push off. Other types leave the switch as it is.
        if (event.getType().equals("fail")) {
            mTbCustomPush.setChecked(false);
        }

    }
    //推送
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PushEvent event) {
        // Type "1" opens the personal page with these arguments. Any other type unchecks the
        // switch, and through its listener that sets mPush to "2".
        if (event.getType().equals("1")) {
            UIHelper.goPersonalPage(getActivity(), "1", "7", "");
        } else {
            mTbCustomPush.setChecked(false);
        }
    }

    /**
     * Push hours as strings without a leading zero, sent as pushStart and pushEnd. Both are null
     * for all day.
     */
    private String mStartTime;
    private String mEndTime;

    //推送时间
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(TimeSelectEvent event) {
        // All day clears both hours, so no window is submitted.
        if (event.isAll()) {
            mTvPushTime.setText("全天");
            mStartTime=null;
            mEndTime=null;
        } else {
            mStartTime = timeFormat(event.getStartTime());
            mEndTime = timeFormat(event.getEndTime());
            mTvPushTime.setText(String.format("%s点-%s点", mStartTime, mEndTime));
        }
    }

    /**
     * Strips ":00" and then one leading zero. For example, "08:00" becomes "08" and then "8",
     * "18:00" becomes "18", and "00:00" becomes "00" and then "0", because replaceFirst removes
     * only the first zero.
     */
    private String timeFormat(String time) {
        String res = time.replace(":00", "");
        if (res.startsWith("0")) {
            res = res.replaceFirst("0","");
        }
        return res;
    }

}
