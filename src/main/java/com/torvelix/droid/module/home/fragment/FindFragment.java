/*
 * Shows a paged list of recommended tenders that can be filtered by region and by time. Opening or
 * following an item depends on login and membership. initView sets up the tender list, the time
 * list and the province and city lists, starts location, and fetches the filter conditions into
 * allEntity. loadRecommend requests one page built from page, addressFilter and timeFilter and
 * appends the results. The region and time pickers read allEntity, so they open only after that
 * request has succeeded. Membership comes from loadUserInfo, which runs on every start and after
 * each login event and sets the upsell bar and the list footer.
 */
package com.torvelix.droid.module.home.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.a.a.BaseQuickAdapter;
import com.liaoinstan.springview.widget.SpringView;
import com.torvelix.droid.api.BaseResponse;
import com.torvelix.droid.api.callback.ApiCallback;
import com.torvelix.droid.api.service.DetailApi;
import com.torvelix.droid.api.service.OrderApi;
import com.torvelix.droid.base.BaseFragment;
import com.torvelix.droid.constant.HomeTarget;
import com.torvelix.droid.event.LoginResultEvent;
import com.torvelix.droid.event.OpenVipEvent;
import com.torvelix.droid.event.ProfileEvent;
import com.torvelix.droid.location.LocationHelper;
import com.torvelix.droid.location.callback.LocationCallback;
import com.torvelix.droid.model.AccountModel;
import com.torvelix.droid.model.UserModel;
import com.torvelix.droid.model.entity.AllEntity;
import com.torvelix.droid.model.entity.ConitionsEntity;
import com.torvelix.droid.model.entity.ProEntity;
import com.torvelix.droid.model.entity.RecommendEntity;
import com.torvelix.droid.model.entity.TenderEntity;
import com.torvelix.droid.model.entity.UserEntity;
import com.torvelix.droid.module.UIHelper;
import com.torvelix.droid.module.home.adapter.TenderAdapter;
import com.torvelix.droid.module.loca.adapter.CityAdapter;
import com.torvelix.droid.module.loca.adapter.ProvinceAdapter;
import com.torvelix.droid.module.search.adapter.ConditionAdapter;
import com.torvelix.droid.utils.LogHelper;
import com.torvelix.droid.utils.toast.ToastUtils;
import com.mengdie.zhaobiao.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FindFragment extends BaseFragment implements LocationCallback {

    @BindView(R.id.tv_find_address)
    TextView mTvFindAddress;
    @BindView(R.id.tv_find_time)
    TextView mTvFindTime;
    @BindView(R.id.rv_find_list)
    RecyclerView mRvFindList;
    @BindView(R.id.sv_find_result)
    SpringView mSvFindResult;
    @BindView(R.id.rv_find_time)
    RecyclerView mRvFindTime;
    @BindView(R.id.ll_find_citys)
    LinearLayout mLlFindCitys;
    @BindView(R.id.rl_find_time)
    RelativeLayout mRlFindTime;
    @BindView(R.id.rv_find_pro)
    RecyclerView mRvFindPro;
    @BindView(R.id.rv_find_city)
    RecyclerView mRvFindCity;
    @BindView(R.id.ll_find_city)
    LinearLayout mLlFindCity;
    @BindView(R.id.ll_find_null)
    LinearLayout mLlFindNull;
    @BindView(R.id.tv_find_city)
    TextView mTvFindCity;
    @BindView(R.id.rl_find_bottom)
    RelativeLayout mRlFindBottom;

    private TenderAdapter listAdapter;
    private LinearLayout.LayoutParams cityLayoutParams;
    private RelativeLayout.LayoutParams timeLayoutParams;
    private ConditionAdapter searchTimeAdapter;
    private CityAdapter cityAdapter;
    private ProvinceAdapter proAdapter;

    /**
     * These lists back the adapters. proList and cityList are replaced by lists from allEntity
     * when the pickers are used, so handlers must read the fields and not earlier references.
     */
    private List<ConitionsEntity> conditionsList = new ArrayList<>();
    private List<ProEntity> proList = new ArrayList<>();
    private List<String> cityList = new ArrayList<>();
    private List<TenderEntity> tenderList = new ArrayList<>();

    /**
     * Name of the province last tapped in the region list, starting as "全国"; it becomes the filter
     * when the "全部" city entry is chosen.
     */
    private String selectedPro = "全国";
    /**
     * The region and time filters are sent with every page request; an empty string means no
     * filter.
     */
    private String addressFilter = "";
    private String timeFilter = "";

    /**
     * Server-side filter conditions. The field stays null until getConditions succeeds, and both
     * pickers check it before opening.
     */
    private AllEntity allEntity;
    /**
     * Number of the next page to request: it starts at 1, advances on each successful load and
     * steps back when a load adds nothing.
     */
    private int page = 1;
    /**
     * Row last picked in the time list, kept so that the rebuilt list can carry it.
     */
    private int timeIndex = 0;

    private LocationHelper locator;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration spans onCreate to onDestroy, which is longer than the view's lifetime.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so the membership flag, the bar and the footer are refreshed each
        // time the fragment starts again.
        loadUserInfo();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_find;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        // The list and its SpringView listener are set up before the first loadRecommend, whose
        // callbacks use listAdapter and mSvFindResult; loadAllData fills allEntity later, when its
        // reply arrives.
        initList();
        loadRecommend();
        initTimeList();
        initAddressList();
        loadAllData();
    }

    private void initList() {
        listAdapter = new TenderAdapter(tenderList);
        mRvFindList.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRvFindList.setAdapter(listAdapter);
        mRvFindList.setNestedScrollingEnabled(false);
        mRvFindList.addOnItemTouchListener(new com.chad.library.a.a.b.a() {
            @Override
            public void e(BaseQuickAdapter adapter, View view, int position) {

            }

            @Override
            public void a(BaseQuickAdapter adapter, View view, int position) {
                super.a(adapter, view, position);
                // Guests go to the login page, logged-in non-members get the "find" dialog, and
                // only members open the detail page, with the tender id passed as a string.
                if (AccountModel.getInstance().isLogin()) {
                    if (UserModel.getInstance().isVip())
                        UIHelper.showHomePage(getActivity(), HomeTarget.DETAIL, tenderList.get(position).getId() + "");
                    else {
                        UIHelper.showFindDialog(getActivity(), "find");
                    }
                } else {
                    UIHelper.goLoginPage(getActivity());
                }
            }

            @Override
            public void c(BaseQuickAdapter adapter, View view, int position) {
                super.c(adapter, view, position);

                if (AccountModel.getInstance().isLogin()) {
                    if (UserModel.getInstance().isVip()) {
                        // The request type is "-1" to unfollow an item whose isColloect is 1 and
                        // "1" otherwise; toggleCollect changes the stored flag only after the call
                        // succeeds.
                        String type = tenderList.get(position).getIsColloect() == 1 ? "-1" : "1";
                        toggleCollect(tenderList.get(position).getId() + "", type, position);
                    } else {
                        UIHelper.showFollowDialog(getActivity());
                    }
                } else {
                    UIHelper.goLoginPage(getActivity());
                }
            }
        });

        mSvFindResult.setType(SpringView.d.FOLLOW);
        mSvFindResult.setListener(new SpringView.c() {
            @Override
            public void a() {
                // This callback restarts paging: it empties the list, notifies the adapter so the
                // rows disappear at once, resets page to 1 and requests the first page. b()
                // instead asks for the page after the last one loaded.
                tenderList.clear();
                listAdapter.notifyDataSetChanged();
                page = 1;
                loadRecommend();
            }

            @Override
            public void a(int i) {

            }

            @Override
            public void b() {
                loadRecommend();
            }
        });
        mSvFindResult.setHeader(new com.liaoinstan.springview.a.c(getActivity()));
        mSvFindResult.setFooter(new com.liaoinstan.springview.a.c(getActivity()));
    }

    private void initAddressList() {
        locator = new LocationHelper(getActivity(), this);
        // The located city only fills the city label through onCityLocated; it never changes
        // addressFilter.
        locator.startLocation();

        proAdapter = new ProvinceAdapter(proList);
        mRvFindPro.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRvFindPro.setAdapter(proAdapter);
        mRvFindPro.addOnItemTouchListener(new com.chad.library.a.a.b.a() {
            @Override
            public void e(BaseQuickAdapter adapter, View view, int position) {
            }

            @Override
            public void a(BaseQuickAdapter adapter, View view, int position) {
                super.a(adapter, view, position);

                // Only the tapped province is left marked as selected before the adapter
                // refreshes.
                for (int i = 0; i < proList.size(); i++) {
                    if (i == position) {
                        proList.get(position).setSelect(true);
                    } else {
                        proList.get(i).setSelect(false);
                    }
                }
                proAdapter.notifyDataSetChanged();

                // cityList is reassigned to the province's own list rather than filled, so the
                // city tap handler indexes the same list the adapter was given.
                cityList = proList.get(position).getCitys();
                cityAdapter.a(cityList);
                cityAdapter.notifyDataSetChanged();

                selectedPro = proList.get(position).getPro();
            }
        });

        cityAdapter = new CityAdapter(cityList);
        mRvFindCity.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRvFindCity.setAdapter(cityAdapter);
        mRvFindCity.addOnItemTouchListener(new com.chad.library.a.a.b.a() {
            @Override
            public void e(BaseQuickAdapter adapter, View view, int position) {
            }

            @Override
            public void a(BaseQuickAdapter adapter, View view, int position) {
                super.a(adapter, view, position);
                String item = cityList.get(position);
                // "全部" applies the whole selected province as the filter, "全国" clears the filter
                // and restores the black, unselected label, and any other entry filters by that
                // city. For example, tapping province X and then "全部" sets addressFilter to X.
                if (item.equals("全部")) {
                    mTvFindAddress.setText(selectedPro);
                    mTvFindAddress.setTextColor(getActivity().getResources().getColor(R.color.color_ee7b30));
                    mTvFindAddress.setSelected(true);
                    addressFilter = selectedPro;
                } else if (item.equals("全国")) {
                    mTvFindAddress.setText("全国");
                    mTvFindAddress.setTextColor(getActivity().getResources().getColor(com.lzy.imagepicker.R.color.black));
                    mTvFindAddress.setSelected(false);
                    addressFilter = "";
                } else {
                    mTvFindAddress.setText(item);
                    mTvFindAddress.setTextColor(getActivity().getResources().getColor(R.color.color_ee7b30));
                    mTvFindAddress.setSelected(true);
                    addressFilter = item;
                }

                mLlFindCity.setVisibility(View.GONE);
                mSvFindResult.c();
            }
        });
    }

    private void initTimeList() {
        searchTimeAdapter = new ConditionAdapter(conditionsList);
        mRvFindTime.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRvFindTime.setAdapter(searchTimeAdapter);
        mRvFindTime.addOnItemTouchListener(new com.chad.library.a.a.b.a() {
            @Override
            public void e(BaseQuickAdapter adapter, View view, int position) {
            }

            @Override
            public void a(BaseQuickAdapter adapter, View view, int position) {
                super.a(adapter, view, position);

                // Row 0 means no time filter. Any other row filters by the name at the same index
                // in allEntity's time list, which is the name copied into conditionsList when the
                // panel was opened.
                timeIndex = position;
                if (position == 0) {
                    timeFilter = "";
                    mTvFindTime.setText("时间");
                    mTvFindTime.setTextColor(getActivity().getResources().getColor(com.lzy.imagepicker.R.color.black));
                    mTvFindTime.setSelected(false);
                } else {
                    timeFilter = allEntity.getTime().get(position).getName();
                    mTvFindTime.setText(conditionsList.get(position).getName());
                    mTvFindTime.setTextColor(getActivity().getResources().getColor(R.color.color_ee7b30));
                    mTvFindTime.setSelected(true);
                }

                mRlFindTime.setVisibility(View.GONE);
                mSvFindResult.c();
            }
        });
    }

    private void loadAllData() {
        // The login flag is sent with the request, and allEntity is set only in onSuccess.
        DetailApi.getConditions(new ApiCallback<BaseResponse<AllEntity>>() {
            @Override
            public void onSuccess(BaseResponse<AllEntity> response) {
                allEntity = response.data;
            }
        }, this, AccountModel.getInstance().isLogin());
    }

    private void loadRecommend() {
        // page is sent as a string; for example, with page 3 and both filters empty, the third
        // unfiltered page is requested.
        DetailApi.getRecommendList(page + "", addressFilter, timeFilter, new ApiCallback<BaseResponse<RecommendEntity>>() {
            @Override
            public void onSuccess(BaseResponse<RecommendEntity> response) {
                // page is advanced before addTenders, which steps it back when nothing was added,
                // so the next b() call asks for the same page again.
                page++;
                mLlFindNull.setVisibility(View.GONE);
                addTenders(response.data.getList());
                mSvFindResult.b();
            }

            @Override
            public void onError(Response response, Exception e) {
                mSvFindResult.b();

                // Errors leave page unchanged, and the empty view appears only while page is still
                // 1.
                if (page == 1)
                    mLlFindNull.setVisibility(View.VISIBLE);
            }
        }, this, AccountModel.getInstance().isLogin());
    }

    private void addTenders(List<TenderEntity> data) {
        // Trace: page 1 returns 10 items, so page becomes 2 and the items are appended. The next
        // request sends "2" and gets none, so page goes to 3 and is decremented back to 2. Results
        // are only appended, so the list must be cleared whenever page is reset to 1.
        if (page < 2 || data.size() <= 0) {
            page--;
        } else {
            for (TenderEntity e : data) {
                tenderList.add(e);
            }
            listAdapter.notifyDataSetChanged();
        }
    }

    private void loadUserInfo() {
        OrderApi.getUserInfo(new ApiCallback<BaseResponse<UserEntity>>() {
            @Override
            public void onSuccess(BaseResponse<UserEntity> response) {
                // A positive vipTime marks the user as a member, hides the upsell bar and enables
                // the SpringView footer. Any other value shows the bar and disables the footer.
                if (response.data.getVipTime() > 0) {
                    UserModel.getInstance().setVip(true);
                    mRlFindBottom.setVisibility(View.GONE);
                    mSvFindResult.setEnableFooter(true);
                } else {
                    UserModel.getInstance().setVip(false);
                    mRlFindBottom.setVisibility(View.VISIBLE);
                    mSvFindResult.setEnableFooter(false);
                }
                // The flag is cached only after a successful reply; the error path below sets
                // non-member state without writing it.
                UserModel.getInstance().writeToCache();
            }

            @Override
            public void onError(Response response, Exception e) {
                UserModel.getInstance().setVip(false);
                mRlFindBottom.setVisibility(View.VISIBLE);
                mSvFindResult.setEnableFooter(false);
            }
        }, this);
    }

    /**
     * Sends type and zhaobiao_id to the collect endpoint. On success it shows a toast and sets the
     * row's flag to 1 for type "1" and to 0 for any other type, then redraws only that row.
     */
    private void toggleCollect(String id, String type, int position) {
        Map<String, String> params = new HashMap<>();
        params.put("type", type);
        params.put("zhaobiao_id", id);
        DetailApi.collect(params, new ApiCallback<BaseResponse<Void>>() {
            @Override
            public void onSuccess(BaseResponse<Void> response) {
                ToastUtils.showShort(type.equals("1") ? "关注成功" : " 取消成功");

                tenderList.get(position).setIsColloect(type.equals("1") ? 1 : 0);
                listAdapter.notifyItemChanged(position);
            }
        }, this, AccountModel.getInstance().isLogin());
    }

    @OnClick({R.id.ll_find_time, R.id.ll_find_address, R.id.tv_find_vip, R.id.iv_find_close, R.id.iv_find_closes, R.id.tv_find_refresh, R.id.rl_find_bottom})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_find_address:
                // Both pickers depend on allEntity; while it is null, a tap only requests it again
                // and the panel stays closed until a later tap.
                if (allEntity == null) {
                    loadAllData();
                    break;
                }
                mLlFindCity.setVisibility(View.VISIBLE);
                mRlFindTime.setVisibility(View.GONE);

                cityLayoutParams = (LinearLayout.LayoutParams) mLlFindCitys.getLayoutParams();
                cityLayoutParams.height = 1000;

                // proList is replaced by the server's provinces on each open, so the selection is
                // rebuilt below from selectedPro and addressFilter.
                proList = allEntity.getCity();
                proAdapter.a(proList);

                // When addressFilter is "全国", the first province is selected and its cities are
                // shown; otherwise the province whose name equals selectedPro is selected. On the
                // first open, with selectedPro "全国" and addressFilter empty, this matches a
                // province named "全国" only if the server sends one.
                if (addressFilter.equals("全国")) {
                    for (int i = 0; i < proList.size(); i++) {
                        if (i == 0) {
                            proList.get(0).setSelect(true);

                            cityList = proList.get(0).getCitys();
                            cityAdapter.a(cityList);
                        } else {
                            proList.get(i).setSelect(false);
                        }
                    }
                } else {
                    for (int i = 0; i < proList.size(); i++) {
                        if (selectedPro.equals(proList.get(i).getPro())) {
                            proList.get(i).setSelect(true);

                            cityList = proList.get(i).getCitys();
                            cityAdapter.a(cityList);
                        } else {
                            proList.get(i).setSelect(false);
                        }
                    }
                }

                proAdapter.notifyDataSetChanged();
                cityAdapter.notifyDataSetChanged();
                break;
            case R.id.iv_find_closes:
                mLlFindCity.setVisibility(View.GONE);
                break;
            case R.id.ll_find_time:
                if (allEntity == null) {
                    loadAllData();
                    break;
                }
                // The time list is rebuilt from allEntity on every open, so it is cleared first to
                // avoid duplicate rows.
                conditionsList.clear();

                mRlFindTime.setVisibility(View.VISIBLE);
                mLlFindCity.setVisibility(View.GONE);

                timeLayoutParams = (RelativeLayout.LayoutParams) mRvFindTime.getLayoutParams();
                timeLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;

                for (int i = 0; i < allEntity.getTime().size(); i++) {
                    ConitionsEntity conitionsEntity = new ConitionsEntity();
                    conitionsEntity.setName(allEntity.getTime().get(i).getName());
                    conitionsEntity.setId(allEntity.getTime().get(i).getId());
                    // Every entry gets the same timeIndex rather than a flag of its own, so each
                    // row carries the remembered row number.
                    conitionsEntity.setIsCheck(timeIndex);
                    conditionsList.add(conitionsEntity);
                }

                searchTimeAdapter.a(conditionsList);
                searchTimeAdapter.notifyDataSetChanged();
                break;
            case R.id.iv_find_close:
                mRlFindTime.setVisibility(View.GONE);
                break;
            // The bottom bar and the member button share one path: logged-in users go to the
            // payment page with target PAY and "1", and everyone else goes to login.
            case R.id.rl_find_bottom:
            case R.id.tv_find_vip:
                if (AccountModel.getInstance().isLogin()) {
                    UIHelper.goProfilePage(getActivity(), HomeTarget.PAY, "1");
                } else {
                    UIHelper.goLoginPage(getActivity());
                }
                break;
            case R.id.tv_find_refresh:
                // Asks for the location again; the result arrives through onCityLocated or
                // onLocateError.
                locator.restartLocation();
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LoginResultEvent event) {
        // After any login result, membership is fetched again so the bar and footer match the new
        // account.
        loadUserInfo();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ProfileEvent event) {
        // "find" is the tag this fragment passes to showFindDialog, and only events with that type
        // open the payment page.
        if (event.getType().equals("find")) {
            UIHelper.goProfilePage(getActivity(), HomeTarget.PAY, "1");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(OpenVipEvent event) {
        // Only type "1" opens the payment page; any other value is ignored here.
        if (event.getType().equals("1")) {
            UIHelper.goProfilePage(getActivity(), HomeTarget.PAY, "1");
        }
    }

    @Override
    public void onCityLocated(String city) {
        mTvFindCity.setText(city);
        // Location stops after the first city arrives, so each start or restart gives one lookup.
        locator.locationClient.stopLocation();
    }

    @Override
    public void onLocateError(String errorCode) {
        // Errors are only logged, and the city label keeps its previous text.
        LogHelper.log("错误码：" + errorCode);
    }
}
