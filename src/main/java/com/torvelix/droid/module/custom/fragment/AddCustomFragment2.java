/*
 * Drives a form for creating, editing or deleting a keyword subscription with area, type, scope, a
 * push switch and push hours. When a CustomEntity arrives in the arguments, the form is filled
 * from it, or from a fresh server copy if the entity is flagged for update; otherwise the form
 * starts empty. Each field opens a picker dialog, and the choice comes back as an EventBus event
 * that a subscriber method writes into the text views or the push-hour fields. Submitting reads
 * those views into a parameter map, calls the add or update API, posts a ThreeEvent and leaves the
 * screen. Registration in onCreate and cancellation of tagged OkGo requests in onDestroy bracket
 * these requests and subscriptions.
 */
package com.torvelix.droid.module.custom.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ObjectUtils;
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
import com.torvelix.droid.model.entity.CustomEntity;
import com.torvelix.droid.module.UIHelper;
import com.torvelix.droid.rxjava.cache.UserDataFactory;
import com.torvelix.droid.util.core.ToastUtil;
import com.torvelix.droid.widget.ToggleButton;
import com.mengdie.zhaobiao.R;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AddCustomFragment2 extends BaseTitleFragment {

    @BindView(R.id.ll_custom_name)
    LinearLayout mLlCustomName;
    @BindView(R.id.tv_custom_keyword)
    TextView mTvCustomKeyword;
    @BindView(R.id.tv_custom_address)
    TextView mTvCustomAddress;
    @BindView(R.id.tv_custom_type)
    TextView mTvCustomType;
    @BindView(R.id.tv_custom_content)
    TextView mTvCustomContent;
    @BindView(R.id.tv_custom_add)
    TextView mTvCustomAdd;
    @BindView(R.id.tv_push_time)
    TextView mTvPushTime;
    @BindView(R.id.tb_custom_push)
    ToggleButton mTbCustomPush;

    /**
     * The subscription being edited; it is null when adding. getCustomById replaces it with the
     * server copy. Whether it is set decides the title, the delete button, the submit path and the
     * defaults for the push-time dialog.
     */
    private CustomEntity mCustom;

    /**
     * Choice lists for the pickers, set by getCond. Until that request succeeds, taps on the area,
     * type and scope rows do nothing.
     */
    private AllEntity mAll;

    /**
     * Value sent as "push". The toggle listener sets it, and initCustomData sets it from the
     * entity's push number.
     */
    private String mPush = "1"; // 1开启 2关闭

    /**
     * Read only by the PaySEvent handler, which turns the toggle on once and then clears this
     * flag.
     */
    private boolean isPush = false; // 是否开启推送

    /**
     * Start and end hours as bare numbers such as "8", with no ":00" and no leading zero. If both
     * are null, the push is all day. They are sent unchanged as "start" and "end".
     */
    private String mStartTime; // 推送开启时间

    private String mEndTime; // 推送关闭时间

    /**
     * Passing null gives the add form. The entity is stored under "custom" and read back in
     * onCreate.
     */
    public static AddCustomFragment2 newInstance(CustomEntity custom) {
        Bundle args = new Bundle();
        args.putSerializable("custom", custom);
        AddCustomFragment2 fragment = new AddCustomFragment2();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_add_custom;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered for the whole fragment lifetime, so picker and payment events arrive until
        // the unregister call in onDestroy.
        EventBus.getDefault().register(this);
        if (ObjectUtils.isNotEmpty(getArguments())) {
            mCustom = (CustomEntity) getArguments().getSerializable("custom");
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Refreshes the cached user data through UserDataFactory every time the fragment becomes
        // visible.
        getUserVip();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Every API call here is tagged with getOKGoTag(), so this cancels whatever lookup, add,
        // update or delete is still in flight.
        OkGo.getInstance().cancelTag(getOKGoTag());
    }

    @Override
    protected void initView(View v) {
        super.initView(v);
        if (ObjectUtils.isNotEmpty(mCustom)) {
            setCommonTitle("编辑订阅服务");
            setRightBtn("删除", R.color.color_ee7b30, view -> {
                delCustom(mCustom.getzId() + "");
            });
            // For a stale entity the views are filled only after getCustomById returns. Until then
            // they show the layout defaults.
            if (mCustom.getNeedUpdate()) {
                getCustomById(mCustom.getzId() + "");
            } else {
                initCustomData(mCustom);
            }
        } else {
            setCommonTitle("添加订阅服务");
        }

        // The picker choice lists load in both add and edit mode.
        getCond();

        // Switching on resets the label to the all-day text but keeps any mStartTime/mEndTime
        // already chosen. Switching off blanks the label.
        mTbCustomPush.setOnToggleChanged(on -> {
            if (on) {
                // 开启推送
                mPush = "1"; // 1开启
                mTvPushTime.setText("默认全天");
            } else {
                // 关闭推送
                mPush = "2"; // 2关闭
                mTvPushTime.setText("");
            }
        });
    }

    /**
     * Copies an entity into the views. An empty address or "全部地区" shows as "全国", and an empty type
     * shows as "全部类型". Hours of 0 and 0 mean all day and leave the hour fields untouched.
     * Otherwise, for example, start 8 and end 18 show "8点-18点" and set the fields to "8" and "18".
     * The toggle is on only when push equals 1.
     */
    private void initCustomData(CustomEntity custom) {
        mTvCustomContent.setText(custom.getScope());
        mTvCustomKeyword.setText(custom.getWord());
        if (ObjectUtils.isNotEmpty(custom.getAddr())) {
            mTvCustomAddress.setText(custom.getAddr().equals("全部地区") ? "全国" : custom.getAddr());
        } else {
            mTvCustomAddress.setText("全国");
        }
        if (ObjectUtils.isNotEmpty(custom.getType())) {
            mTvCustomType.setText(custom.getType().equals("全部类型") ? "全部类型" : custom.getType());
        } else {
            mTvCustomType.setText("全部类型");
        }
        if (custom.getPushStart() == 0 && custom.getPushEnd() == 0) {
            mTvPushTime.setText("默认全天");
        } else {
            mTvPushTime.setText(custom.getPushStart() + "点-" + custom.getPushEnd() + "点");
            mStartTime = custom.getPushStart() + "";
            mEndTime = custom.getPushEnd() + "";
        }
        if (custom.getPush() == 1) {
            mTbCustomPush.setToggleOn();
        } else {
            mTbCustomPush.setToggleOff();
        }
        mPush = custom.getPush() + "";
    }

    private void getUserVip() {
        UserDataFactory.refreshUserDate();
    }

    @OnClick({R.id.rl_custom_keyword, R.id.rl_custom_address, R.id.rl_custom_type, R.id.rl_custom_content, R.id.tv_custom_add, R.id.rl_custom_info, R.id.rl_push_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_custom_keyword:
                /**
                 * 输入关键词
                 */
                UIHelper.showAddKeyDialog(mActivity);
                break;
            case R.id.rl_custom_address:
                /**
                 * 选择地区
                 */
                int address_position = 0;
                // The area dialog always opens at position 0.
                if (ObjectUtils.isNotEmpty(mAll)) {
                    UIHelper.showCustomDialog(getActivity(), "1", mAll, address_position);
                }
                break;
            case R.id.rl_custom_type:
                /**
                 * 选择类型
                 */
                int type_position = 0;
                if (ObjectUtils.isNotEmpty(mAll)) {
                    // Picks the last type whose name contains the current label. An empty label
                    // matches every name, so the last index wins; with no match the position stays
                    // 0.
                    String now_select = mTvCustomType.getText().toString();
                    for (int i = 0; i < mAll.getTypes().size(); i++) {
                        if (mAll.getTypes().get(i).getName().contains(now_select)) {
                            type_position = i;
                        }
                    }
                    UIHelper.showCustomDialog(getActivity(), "2", mAll, type_position);
                }
                break;
            case R.id.rl_custom_content:
                /**
                 * 选择公告范围
                 */
                int content_position = 0;
                if (ObjectUtils.isNotEmpty(mAll)) {
                    String now_select = mTvCustomContent.getText().toString();
                    // Uses the same last-match rule for scopes, comparing against the scope label.
                    for (int i = 0; i < mAll.getScope().size(); i++) {
                        if (mAll.getScope().get(i).contains(now_select)) {
                            content_position = i;
                        }
                    }
                    UIHelper.showCustomDialog(getActivity(), "4", mAll, content_position);
                }
                break;
            case R.id.tv_custom_add:
                /**
                 * 添加或更新订阅
                 */
                if (ObjectUtils.isNotEmpty(mCustom)) {
                    //更新
                    if (ObjectUtils.isNotEmpty(mCustom.getTitle())) {
                        // Reached only when mCustom has a non-empty title. An edited entity
                        // without a title is sent through addCustom instead.
                        updateCustom();
                    } else {
                        addCustom();
                    }
                } else {
                    //添加
                    addCustom();
                }
                break;
            case R.id.rl_push_time:
                // 选择推送时间
                if (ObjectUtils.isNotEmpty(mCustom)) {
                    // In edit mode the dialog is always seeded from the entity's stored hours, not
                    // from a range picked since. In add mode the picked hours are used once both
                    // are set.
                    UIHelper.showTimeRangeSelectDialog(mActivity, mCustom.getPushStart(), mCustom.getPushEnd());
                } else if (ObjectUtils.isNotEmpty(mStartTime) && ObjectUtils.isNotEmpty(mEndTime)) {
                    // The strings were already stripped by timeFormat or built from ints, e.g.
                    // "8".
                    int start = Integer.valueOf(mStartTime);
                    int end = Integer.valueOf(mEndTime);
                    UIHelper.showTimeRangeSelectDialog(mActivity, start, end);
                } else {
                    UIHelper.showTimeRangeSelectDialog(mActivity);
                }
                break;
        }
    }

    private void getCustomById(String sId) {
        Map<String, String> params = new HashMap();
        params.put("id", sId + "");
        // On success, mCustom is replaced by the returned entity and the form is refilled from it.
        ZhaoBiaoApi.getCustomInfo(params, new BaseCallback<BaseResponse<CustomEntity>>() {
            @Override
            public void onSucc(BaseResponse<CustomEntity> customEntity) {
                /**
                 * 处理数据，更新界面
                 */
                mCustom = customEntity.getData();
                initCustomData(mCustom);
            }
        }, getOKGoTag(), AccountModel.getInstance().isLogin());
    }

    /**
     * onError is overridden with an empty body and does not call super. A failed load therefore
     * leaves mAll null, and the picker rows stay inert.
     */
    private void getCond() {
        ZhaoBiaoApi.getAllCity(new BaseCallback<BaseResponse<AllEntity>>() {
            @Override
            public void onSucc(BaseResponse<AllEntity> resp) {
                mAll = resp.getData();
            }

            @Override
            public void onError(Response response, Exception e) {
            }

        }, getOKGoTag(), AccountModel.getInstance().isLogin());
    }

    /**
     * Builds the request from the displayed labels, so the text a view shows, such as "全国", is
     * exactly what is sent. An empty keyword only shows a toast.
     */
    private void addCustom() {
        String province = mTvCustomAddress.getText().toString();
        if (province.equals("全国")) {
            province = "全国";
        }
        String fwfw = mTvCustomContent.getText().toString();
        String type = mTvCustomType.getText().toString();
        String name = mTvCustomKeyword.getText().toString();
        if (ObjectUtils.isEmpty(name)) {
            ToastUtil.showToasts("请输入关键词");
        } else {
            Map<String, String> params = new HashMap();
            params.put("addr", province);
            params.put("scope", fwfw);
            params.put("type", type);
            params.put("word", name);
            params.put("push", mPush);
            params.put("start", mStartTime);
            params.put("end", mEndTime);

            ZhaoBiaoApi.setAddCustomNew(params, new BaseCallback<BaseResponse<Void>>() {
                @Override
                public void onSucc(BaseResponse<Void> resp) {
                    // Event type "1" carries the keyword and true to listeners before the fragment
                    // removes itself.
                    EventBus.getDefault().post(new ThreeEvent("1", name, true));
                    removeFragment();
                }

                @Override
                public void onError(Response response, Exception e) {
                    super.onError(response, e);
                    // Shows the server's message from the ApiException, after the base callback's
                    // own error handling.
                    ToastUtil.showToasts(((ApiException) e).getErrMsg());
                }

            }, getOKGoTag(), AccountModel.getInstance().isLogin());
        }
    }

    /**
     * Sends the same fields as addCustom plus "id" from mCustom, so it requires edit mode.
     */
    private void updateCustom() {
        String province = mTvCustomAddress.getText().toString();
        String fwfw = mTvCustomContent.getText().toString();
        String type = mTvCustomType.getText().toString();
        String name = mTvCustomKeyword.getText().toString();
        if (ObjectUtils.isEmpty(name)) {
            ToastUtil.showToasts("请输入关键词");
        } else {
            Map<String, String> params = new HashMap();
            params.put("addr", province);
            params.put("scope", fwfw);
            params.put("type", type);
            params.put("word", name);
            params.put("id", mCustom.getzId() + "");
            params.put("push", mPush);
            params.put("start", mStartTime);
            params.put("end", mEndTime);

            ZhaoBiaoApi.updateCustomNew(params, new BaseCallback<BaseResponse<CustomEntity>>() {
                @Override
                public void onSucc(BaseResponse<CustomEntity> resp) {
                    /**
                     * 刷新页面
                     */
                    ThreeEvent event = new ThreeEvent("1", name);
                    // The event carries the returned entity only when the response includes one.
                    if (resp.getData() != null) {
                        event.setCustomEntity(resp.getData());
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

    }

    /**
     * On success it posts ThreeEvent type "2" with the keyword and finishes the whole host
     * activity. By contrast, add and update only remove the fragment.
     */
    private void delCustom(String id) {
        Map<String, String> params = new HashMap();
        params.put("id", id);
        ZhaoBiaoApi.delCustomNew(params, new BaseCallback<BaseResponse<Void>>() {
            @Override
            public void onSucc(BaseResponse<Void> resp) {
                /**
                 * 刷新页面
                 */
                EventBus.getDefault().post(new ThreeEvent("2", mCustom.getWord()));
                ToastUtil.showToasts("删除成功");
                mActivity.finish();
            }

        }, getOKGoTag(), AccountModel.getInstance().isLogin());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(WordEvent event) {
        // Keyword chosen through a WordEvent.
        mTvCustomKeyword.setText(event.getWord());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AddKeyEvent event) {
        // Keyword typed in the add-key dialog.
        mTvCustomKeyword.setText(event.getContent());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CustomEvent event) {
        // The type codes match those passed to showCustomDialog: "1" is area, "2" is type and "4"
        // is scope. A scope of "全部范围" is shown as "全部". Any other type is ignored.
        if (event.getType().equals("1")) {
            mTvCustomAddress.setText(event.getContent());
        } else if (event.getType().equals("2")) {
            if (event.getContent().equals("全部类型")) {
                mTvCustomType.setText("全部类型");
            } else {
                mTvCustomType.setText(event.getContent());
            }
        } else if (event.getType().equals("4")) {
            if (event.getContent().equals("全部范围")) {
                mTvCustomContent.setText("全部");
            } else {
                mTvCustomContent.setText(event.getContent());
            }
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PaySEvent event) {
        // Refreshes user data first, then turns push on if isPush was pending.
        getUserVip();
        if (isPush) {
            mTbCustomPush.setToggleOn();
            isPush = false;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PayFailEvent event) {
        // Only an event of type "fail" turns the toggle off.
        if (event.getType().equals("fail")) {
            mTbCustomPush.setToggleOff();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PushEvent event) {
        // Type "1" opens the personal page; any other type turns the push toggle off.
        if (event.getType().equals("1")) {
            UIHelper.goPersonalPage(getActivity(), "1", "7", "");
        } else {
            mTbCustomPush.setToggleOff();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(TimeSelectEvent event) {
        // All-day clears both hours, so null is sent for start and end. Otherwise "08:00" and
        // "18:00" become "8" and "18", and the label reads "8点-18点".
        if (event.isAll()) {
            mTvPushTime.setText("默认全天");
            mStartTime = null;
            mEndTime = null;
        } else {
            mStartTime = timeFormat(event.getStartTime());
            mEndTime = timeFormat(event.getEndTime());
            mTvPushTime.setText(String.format("%s点-%s点", mStartTime, mEndTime));
        }
    }

    /**
     * Removes every ":00" and then one leading "0". For example, "08:00" becomes "8", "10:00"
     * becomes "10", and "00:00" becomes "00" and then "0".
     */
    private String timeFormat(String time) {
        String result = time.replace(":00", "");
        if (result.startsWith("0")) {
            result = result.replaceFirst("0", "");
        }
        return result;
    }

}
