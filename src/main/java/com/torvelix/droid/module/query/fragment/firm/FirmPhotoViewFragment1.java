/*
 * Shows one EntrustEntity as a detail card and lets the user go back, save or share. The entity
 * travels from newInstance through the arguments Bundle and is read in onCreate. onCreate also
 * sets a dark status-bar font and registers with EventBus. initView pushes the title bar below the
 * status bar and builds one ShareAction. loadData then fills the header and up to nine label/value
 * rows, with a layout chosen by industry type. Tapping share opens a dialog tagged "firm". The
 * ShareEvent that comes back picks the platform and starts the share. Any PhotoViewEvent closes
 * the fragment.
 */
package com.torvelix.droid.module.query.fragment.firm;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ObjectUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.torvelix.droid.base.BaseAppFragment;
import com.torvelix.droid.event.PhotoViewEvent;
import com.torvelix.droid.event.ShareEvent;
import com.torvelix.droid.model.entity.EntrustEntity;
import com.torvelix.droid.module.UIHelper;
import com.torvelix.droid.util.StringBuilderUtil;
import com.torvelix.droid.util.core.ToastUtil;
import com.mengdie.zhaobiao.R;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.io.File;
import java.io.Serializable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FirmPhotoViewFragment1 extends BaseAppFragment {
  /**
   * Title bar whose top margin getBarHeight sets to the status-bar height.
   */
  @BindView(R.id.rl_firm_title)
  RelativeLayout mRlFirmTitle;
  @BindView(R.id.tv_detail_title)
  TextView tv_detail_title;
  @BindView(R.id.tv_detail_area)
  TextView tv_detail_area;
  @BindView(R.id.tv_industry)
  TextView tv_industry;
  @BindView(R.id.tv_detail_time)
  TextView tv_detail_time;
  /**
   * The tv_typeN/contentN pairs are generic row slots. Each industry type in loadData puts
   * different fields and labels into the same slots.
   */
  @BindView(R.id.tv_type1)
  TextView tv_type1;
  @BindView(R.id.content1)
  TextView content1;
  @BindView(R.id.tv_type2)
  TextView tv_type2;
  @BindView(R.id.content2)
  TextView content2;
  @BindView(R.id.tv_type3)
  TextView tv_type3;
  @BindView(R.id.content3)
  TextView content3;
  @BindView(R.id.tv_type4)
  TextView tv_type4;
  @BindView(R.id.content4)
  TextView content4;
  @BindView(R.id.tv_type5)
  TextView tv_type5;
  @BindView(R.id.content5)
  TextView content5;
  @BindView(R.id.tv_type6)
  TextView tv_type6;
  @BindView(R.id.content6)
  TextView content6;
  @BindView(R.id.tv_type7)
  TextView tv_type7;
  @BindView(R.id.content7)
  TextView content7;
  @BindView(R.id.tv_type8)
  TextView tv_type8;
  @BindView(R.id.content8)
  TextView content8;
  @BindView(R.id.tv_type9)
  TextView tv_type9;
  @BindView(R.id.content9)
  TextView content9;

  /**
   * Set only in onCreate from the "title" argument. loadData dereferences it without a null check,
   * so the fragment must be created through newInstance with an EntrustEntity.
   */
  private EntrustEntity data;

  private File mFile;
  private boolean isSave = false;
  /**
   * Built once in initShareInfo. Each "firm" ShareEvent sets its platform just before share()
   * runs.
   */
  private ShareAction mShareAction;

  private final String SHARE_TYPE = "firm";

  /**
   * 友盟分享回调
   */
  private UMShareListener mShareListener = new UMShareListener() {
    @Override
    public void onStart(SHARE_MEDIA share_media) {
    }

    @Override
    public void onResult(SHARE_MEDIA platform) {
      // Runs when the Umeng share completes. getResources() needs the fragment to still be
      // attached at that point.
      ToastUtil.showToasts(getResources().getString(R.string.share_success));
    }

    /**
     * @descrption 分享失败的回调
     */
    @Override
    public void onError(SHARE_MEDIA platform, Throwable t) {
      // Reports a failed share with a toast; onStart and onCancel do nothing.
      ToastUtil.showToasts(getResources().getString(R.string.share_error));
    }

    /**
     * @descrption 分享取消的回调
     */
    @Override
    public void onCancel(SHARE_MEDIA platform) {
    }
  };

  /**
   * Stores the value under the key "title", the same key onCreate reads. onCreate casts it to
   * EntrustEntity, so any other Serializable passed here fails there with ClassCastException.
   */
  public static FirmPhotoViewFragment1 newInstance(Serializable projectId) {
    Bundle args = new Bundle();
    args.putSerializable("title", projectId);
    FirmPhotoViewFragment1 f = new FirmPhotoViewFragment1();
    f.setArguments(args);
    return f;
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // With no arguments the read is skipped and data stays null.
    if (ObjectUtils.isNotEmpty(getArguments())) {
      data = (EntrustEntity) getArguments().getSerializable("title");
    }

    ImmersionBar.with(mActivity)
        .statusBarDarkFont(true)
        .init();

    // Needed before the ShareEvent and PhotoViewEvent handlers can receive anything. onDestroyView
    // removes this registration.
    EventBus.getDefault().register(this);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_firm_photo_view1;
  }

  @Override
  protected void initView(View view) {
    super.initView(view);

    // Both steps use bound views and the activity, so they run after super.initView(view).
    getBarHeight();
    initShareInfo();
  }

  @Override
  protected void loadData() {
    super.loadData();

    // The header text comes from StringBuilderUtil, built from the project name and the industry
    // type.
    tv_detail_title.setText(StringBuilderUtil.stringChangeRed(mActivity,
        data.getProjectName(), "", data.getIndustryType()));
    tv_detail_area.setText(data.getProjectArea());
    // Hides the industry tag when the secondary type is empty. The following setText still runs,
    // but the view stays gone.
    if (ObjectUtils.isEmpty(data.getSecondaryType()))
      tv_industry.setVisibility(View.GONE);
    tv_industry.setText(data.getSecondaryType());
    tv_detail_time.setText(data.getCreatetime());

    // Three layouts: "1", "2", and anything else. getIndustryType() must be non-null or equals
    // throws. Example: type "2" with an empty purchase number hides row 6 and shows the other
    // purchase rows with their labels.
    if (data.getIndustryType().equals("1")) {
      // Every row follows one rule: an empty value hides both label and value, otherwise both are
      // filled. Rows 1–7 never set VISIBLE, so a shown row depends on its initial visibility.
      if (ObjectUtils.isEmpty(data.getProjectMoney())) {
        tv_type1.setVisibility(View.GONE);
        content1.setVisibility(View.GONE);
      } else {
        tv_type1.setText("项目资金");
        content1.setText(data.getProjectMoney());
      }
      if (ObjectUtils.isEmpty(data.getProjectContact())) {
        tv_type2.setVisibility(View.GONE);
        content2.setVisibility(View.GONE);
      } else {
        tv_type2.setText("项目联系人");
        content2.setText(data.getProjectContact());
      }
      if (ObjectUtils.isEmpty(data.getIsAdvanceMoney())) {
        tv_type3.setVisibility(View.GONE);
        content3.setVisibility(View.GONE);
      } else {
        tv_type3.setText("是否垫资");
        content3.setText(data.getIsAdvanceMoney());
      }
      if (ObjectUtils.isEmpty(data.getProjectContactPhone())) {
        tv_type4.setVisibility(View.GONE);
        content4.setVisibility(View.GONE);
      } else {
        tv_type4.setText("项目联系方式");
        content4.setText(data.getProjectContactPhone());
      }
      if (ObjectUtils.isEmpty(data.getSettlementMethod())) {
        tv_type5.setVisibility(View.GONE);
        content5.setVisibility(View.GONE);
      } else {
        tv_type5.setText("结算方式");
        content5.setText(data.getSettlementMethod());
      }
      if (ObjectUtils.isEmpty(data.getContractType())) {
        tv_type6.setVisibility(View.GONE);
        content6.setVisibility(View.GONE);
      } else {
        tv_type6.setText("承包类型");
        content6.setText(data.getContractType());
      }
      if (ObjectUtils.isEmpty(data.getProjectDuration())) {
        tv_type7.setVisibility(View.GONE);
        content7.setVisibility(View.GONE);
      } else {
        tv_type7.setText("项目工期");
        content7.setText(data.getProjectDuration());
      }
      if (ObjectUtils.isEmpty(data.getSubcontractingItems())) {
        tv_type8.setVisibility(View.GONE);
        content8.setVisibility(View.GONE);
      } else {
        // Rows 8 and 9 are set VISIBLE explicitly and keep the label text from the layout. Only
        // this branch touches them.
        tv_type8.setVisibility(View.VISIBLE);
        content8.setVisibility(View.VISIBLE);
        content8.setText(data.getSubcontractingItems());
      }
      if (ObjectUtils.isEmpty(data.getOtherContent())) {
        tv_type9.setVisibility(View.GONE);
        content9.setVisibility(View.GONE);
      } else {
        tv_type9.setVisibility(View.VISIBLE);
        content9.setVisibility(View.VISIBLE);
        content9.setText(data.getOtherContent());
      }
    } else {
      // Purchase layout. It reuses rows 1–7 and leaves rows 8 and 9 untouched.
      if (data.getIndustryType().equals("2")) {
        if (ObjectUtils.isEmpty(data.getPurchasingProducts())) {
          tv_type1.setVisibility(View.GONE);
          content1.setVisibility(View.GONE);
        } else {
          tv_type1.setText("采购产品");
          content1.setText(data.getPurchasingProducts());
        }
        if (ObjectUtils.isEmpty(data.getProjectContact())) {
          tv_type2.setVisibility(View.GONE);
          content2.setVisibility(View.GONE);
        } else {
          tv_type2.setText("采购联系人");
          content2.setText(data.getProjectContact());
        }
        if (ObjectUtils.isEmpty(data.getPurchasingArea())) {
          tv_type3.setVisibility(View.GONE);
          content3.setVisibility(View.GONE);
        } else {
          tv_type3.setText("采购地区");
          content3.setText(data.getPurchasingArea());
        }
        if (ObjectUtils.isEmpty(data.getProjectContactPhone())) {
          tv_type4.setVisibility(View.GONE);
          content4.setVisibility(View.GONE);
        } else {
          tv_type4.setText("采购联系方式");
          content4.setText(data.getProjectContactPhone());
        }
        if (ObjectUtils.isEmpty(data.getPurchaseSpecification())) {
          tv_type5.setVisibility(View.GONE);
          content5.setVisibility(View.GONE);
        } else {
          tv_type5.setText("采购规格");
          content5.setText(data.getPurchaseSpecification());
        }
        if (ObjectUtils.isEmpty(data.getPurchaseNumber())) {
          tv_type6.setVisibility(View.GONE);
          content6.setVisibility(View.GONE);
        } else {
          tv_type6.setText("采购数量");
          content6.setText(data.getPurchaseNumber());
        }
        if (ObjectUtils.isEmpty(data.getPurchaseCompany())) {
          tv_type7.setVisibility(View.GONE);
          content7.setVisibility(View.GONE);
        } else {
          tv_type7.setText("采购公司");
          content7.setText(data.getPurchaseCompany());
        }
      } else {
        // Service layout for every other type. It reuses contractType, projectMoney and
        // projectDuration under service labels and leaves rows 8 and 9 untouched.
        if (ObjectUtils.isEmpty(data.getContractType())) {
          tv_type1.setVisibility(View.GONE);
          content1.setVisibility(View.GONE);
        } else {
          tv_type1.setText("服务类型");
          content1.setText(data.getContractType());
        }
        if (ObjectUtils.isEmpty(data.getProjectContact())) {
          tv_type2.setVisibility(View.GONE);
          content2.setVisibility(View.GONE);
        } else {
          tv_type2.setText("服务联系人");
          content2.setText(data.getProjectContact());
        }
        if (ObjectUtils.isEmpty(data.getProjectMoney())) {
          tv_type3.setVisibility(View.GONE);
          content3.setVisibility(View.GONE);
        } else {
          tv_type3.setText("服务费用");
          content3.setText(data.getProjectMoney());
        }
        if (ObjectUtils.isEmpty(data.getProjectContactPhone())) {
          tv_type4.setVisibility(View.GONE);
          content4.setVisibility(View.GONE);
        } else {
          tv_type4.setText("服务联系方式");
          content4.setText(data.getProjectContactPhone());
        }
        if (ObjectUtils.isEmpty(data.getSettlementMethod())) {
          tv_type5.setVisibility(View.GONE);
          content5.setVisibility(View.GONE);
        } else {
          tv_type5.setText("结算方式");
          content5.setText(data.getSettlementMethod());
        }
        if (ObjectUtils.isEmpty(data.getProjectDuration())) {
          tv_type6.setVisibility(View.GONE);
          content6.setVisibility(View.GONE);
        } else {
          tv_type6.setText("服务周期");
          content6.setText(data.getProjectDuration());
        }
        if (ObjectUtils.isEmpty(data.getOtherContent())) {
          tv_type7.setVisibility(View.GONE);
          content7.setVisibility(View.GONE);
        } else {
          tv_type7.setText("其他");
          content7.setText(data.getOtherContent());
        }
      }
    }
  }

  @Override
  public void onDestroyView() {
    // Pairs with the register call in onCreate. After this the fragment stops getting share and
    // close events.
    EventBus.getDefault().unregister(this);

    super.onDestroyView();
  }

  /**
   * 初始化分享数据
   */
  private void initShareInfo() {
    // The share image is built from mFile, and results are reported through mShareListener.
    UMImage image = new UMImage(getActivity(), mFile);
    mShareAction = new ShareAction(getActivity());
    mShareAction.withMedia(image);
    mShareAction.setCallback(mShareListener);
  }

  /**
   * 获得状态栏的高度
   */
  private void getBarHeight() {
    // Stays -1 if the system dimension is not found, and that -1 then becomes the top margin.
    int statusBarHeight = -1;
    //获取status_bar_height资源的ID
    int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
    if (resourceId > 0) {
      //根据资源ID获取响应的尺寸值
      statusBarHeight = getResources().getDimensionPixelSize(resourceId);
    }

    // The cast works only while the title bar's parent is a RelativeLayout.
    RelativeLayout.LayoutParams ps =
        (RelativeLayout.LayoutParams) mRlFirmTitle.getLayoutParams();//获取布局参数

    ps.setMargins(0, statusBarHeight, 0, 0);//设置间距

    // Setting the params again makes the new margin take effect on the next layout pass.
    mRlFirmTitle.setLayoutParams(ps);//把参数添加到视图
  }

  /**
   * The generated binding class wires these three ids to this method.
   */
  @OnClick({R.id.rl_firm_back, R.id.tv_photo_save, R.id.tv_photo_share})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.rl_firm_back:
        removeFragment();
        break;
      case R.id.tv_photo_save:
        savePhoto();
        break;
      case R.id.tv_photo_share:
        // The "firm" tag matches the type check in the ShareEvent handler, so only events for this
        // screen trigger a share.
        UIHelper.showShareDialog(mActivity, "firm");
        break;
    }
  }

  /**
   * Delivered on the main thread because it starts the share.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onMessageEvent(ShareEvent event) {
    // Events for other screens are ignored. getType() must be non-null.
    if (event.getType().equals("firm")) {
      String num = event.getNum();
      // "1" maps to WeChat, "2" to WeChat Moments, "3" to QQ and "4" to Qzone. Any other value
      // leaves the platform from an earlier event unchanged.
      switch (num) {
        case "1":
          mShareAction.setPlatform(SHARE_MEDIA.WEIXIN);
          break;
        case "2":
          mShareAction.setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE);
          break;
        case "3":
          mShareAction.setPlatform(SHARE_MEDIA.QQ);
          break;
        case "4":
          mShareAction.setPlatform(SHARE_MEDIA.QZONE);
          break;
      }
      // Shares the image with the callback set in initShareInfo.
      mShareAction.share();
    }
  }

  /**
   * Any PhotoViewEvent closes the fragment; the event's contents are not read.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onMessageEvent(PhotoViewEvent event) {
    removeFragment();
  }

  private void savePhoto() {
  }
}
