/*
 * Gives fragments shared helpers: a loading dialog, login gating through a one-key-login helper,
 * statistics calls, file downloads, dialer and browser intents, status-bar spacing and a
 * network-settings popup. The login helper is created in initView with this fragment as its
 * ConfigListener, so its callbacks come back to success, showProgress, onOtherLogin and onBack
 * here. isLogin and isLogin1 rely on that helper, so they need initView to have run first.
 * Downloads are tagged with this fragment, and onDestroyView cancels everything under that tag.
 */
package com.torvelix.droid.base;

import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.provider.Settings;
import android.view.View;
import android.widget.RelativeLayout;

import com.blankj.utilcode.util.ObjectUtils;
import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.dyhdyh.widget.loading.dialog.LoadingDialog;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.torvelix.droid.api.BaseResponse;
import com.torvelix.droid.api.callback.BaseCallback;
import com.torvelix.droid.api.remote.DemandApi;
import com.torvelix.droid.api.remote.ZhaoBiaoApi;
import com.torvelix.droid.event.LoginEvent;
import com.torvelix.droid.event.RegFromEvent;
import com.torvelix.droid.model.AccountModel;
import com.torvelix.droid.module.UIHelper;
import com.torvelix.droid.module.auth.utils.ConfigListener;
import com.torvelix.droid.presenters.SYLoginHelper;
import com.torvelix.droid.rxjava.rxpopup.RxPopup;
import com.torvelix.droid.rxjava.rxpopup.RxPopupManagerKt;
import com.torvelix.droid.util.LogUtil;
import com.torvelix.droid.util.core.ToastUtil;
import com.torvelix.droid.widget.SimpleDialogFactory;
import com.mengdie.zhaobiao.R;

import java.io.File;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseAppFragment extends BaseFragment implements ConfigListener {
    private SYLoginHelper mLoginHelper;
    /**
     * Holds the last network popup so that setNetWork can dismiss it before showing a new one.
     */
    private RxPopup rxPopup;

    protected String getOKGoTag() {
        // Returns the simple name of the runtime subclass, not of this base class.
        return this.getClass().getSimpleName();
    }

    public void startProgressDialog(String tip, boolean isCanCel) {
        // When the fragment is detached, no dialog is shown.
        if(getActivity() == null) {
            return;
        }
        // The dialog is not kept here; the static LoadingDialog.cancel in stopProgressDialog
        // closes it.
        LoadingDialog.make(getActivity(), new SimpleDialogFactory())
                .setMessage(tip)
                .setCancelable(isCanCel)
                .create()
                .show();
    }

    public void startProgressDialog(boolean isCanCel) {
        startProgressDialog("加载中", isCanCel);
    }

    public void stopProgressDialog() {
        LoadingDialog.cancel();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        //关闭页面时取消网络请求
        OkGo.getInstance().cancelTag(this);
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        mLoginHelper = new SYLoginHelper(mActivity,this);
    }

    public void addFragment(BaseFragment fragment) {
        // This does nothing unless the host is a BaseCommonActivity.
        if (fragment != null && getHoldingActivity() instanceof BaseCommonActivity) {
            ((BaseCommonActivity) getHoldingActivity()).addFragment(fragment, 1);
        }
    }

    public void removeFragment() {
        if (getHoldingActivity() instanceof BaseCommonActivity) {
            ((BaseCommonActivity) getHoldingActivity()).removeFragment();
        }
    }
    protected void addFragmentData(BaseFragment fragment,int id,String title,String mid,String remark) {
        if (fragment != null && getHoldingActivity() instanceof BaseCommonActivity) {
            ((BaseCommonActivity) getHoldingActivity()).addFragment(fragment, 1);
        }
    }

    /**
     * 联系点击统计
     */
    public void clickContact(String key, String code) {
        // The response is ignored; the login state is read at call time and passed along.
        DemandApi.clickContact(key, code, new BaseCallback<BaseResponse<Void>>() {
            @Override
            public void onSucc(BaseResponse<Void> data) {
            }
        }, this, AccountModel.getInstance().isLogin());
    }

    //搜索统计结构
    public void clickSearch(String key) {
        // Both success and error are swallowed, so a failed statistics call stays silent.
        ZhaoBiaoApi.clickSearch(key, new BaseCallback<BaseResponse<Void>>() {
            @Override
            public void onSucc(BaseResponse<Void> data) {
            }

            @Override
            public void onError(Response response, Exception e) {
            }
        }, this, AccountModel.getInstance().isLogin());
    }

    /**
     * 是否登录
     */
    public boolean isLogin1(String  phone,String from) {
        // When logged out, this shows a cancelable progress dialog, starts the helper's permission
        // and login flow with the given source, and returns false so the caller stops.
        if (!AccountModel.getInstance().isLogin()) {
            startProgressDialog(true);
            mLoginHelper.requestPermission(false,from);
            // A sticky post lets a subscriber that registers later, such as the login page, still
            // receive the source.
            EventBus.getDefault().postSticky(new RegFromEvent(from));
            return false;
        }
        return true;
    }

    public boolean isLogin(String  phone) {
        // Same gate as isLogin1, but with an empty source and no RegFromEvent.
        if (!AccountModel.getInstance().isLogin()) {
               startProgressDialog(true);
                mLoginHelper.requestPermission(false,"");
            return false;
        }
        return true;
    }

    @Override
    public void success() {
        // Closes the one-key auth page, then broadcasts a LoginEvent carrying "0".
        OneKeyLoginManager.getInstance().finishAuthActivity();
        EventBus.getDefault().post(new LoginEvent("0"));
    }

    @Override
    public void showProgress(Boolean show) {
        // show is unboxed here, so it must not be null.
        if (show) {
            startProgressDialog(true);
        } else {
            stopProgressDialog();
        }
    }


    @Override
    public void onOtherLogin() {
        stopProgressDialog();
        OneKeyLoginManager.getInstance().finishAuthActivity();
        // Falls back to the normal login page with an empty source after the one-key flow ends.
        UIHelper.goLoginPage(getActivity(), "");
    }



    @Override
    public void onBack() {

    }

    public void downPDF(String name, String url) {
        // The file lands in the "download" folder under the external storage root; name "report"
        // is saved as report.pdf.
        String local = Environment.getExternalStorageDirectory() + "/download";
        startProgressDialog("下载中...", true);
        OkGo.get(url).tag(this).execute(new FileCallback(local, name + ".pdf") {
            @Override
            public void onSuccess(File file, Call call, Response response) {

                stopProgressDialog();
                LogUtil.e("文件名：" + file.getName());
                UIHelper.showPDFSuccessDialog(mActivity, file.getAbsolutePath());
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // The parent handler runs first, then the dialog is closed and a failure toast is
                // shown.
                super.onError(call, response, e);
                stopProgressDialog();
                ToastUtil.showToast("下载失败");
            }


        });
    }

    public void onBaseUrlUpdate() {

    }

    public void downFile(String name, String url,String fileSuffix) {
        String local = Environment.getExternalStorageDirectory() + "/download";
        startProgressDialog("下载中...", true);
        // The suffix is appended as given, so the caller must include the dot: "plan" with ".docx"
        // gives plan.docx.
        OkGo.get(url).tag(this).execute(new FileCallback(local, name +fileSuffix) {
            @Override
            public void onSuccess(File file, Call call, Response response) {

                stopProgressDialog();
                LogUtil.e("文件名：" + file.getName());
                // The same success dialog as the PDF download is shown, whatever the suffix.
                UIHelper.showPDFSuccessDialog(mActivity, file.getAbsolutePath());
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                stopProgressDialog();
                LogUtil.e(call+"        +"+response+"       +"+e);
                ToastUtil.showToast("下载失败");
            }


        });
    }

    /**
     * 使用浏览器的方式下载
     *
     * @param downloadUrl
     */
    protected void downloadByBrowser(String downloadUrl) {
        // startActivity needs an attached host, so a detached fragment simply returns.
        if (!isAdded()) {
            return;
        }
        // ACTION_VIEW with the BROWSABLE category lets the system pick a browser to fetch the URL.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        intent.setData(Uri.parse(downloadUrl));
        startActivity(intent);
    }

    public void scanFile(Context context, String file) {

        try {
            // Scans one path with a null MIME type, so the scanner infers the type from the
            // extension; the completion listener does nothing, and any exception is logged.
            MediaScannerConnection.scanFile(context,
                    new String[]{file}, null, new MediaScannerConnection.OnScanCompletedListener() {
                        public void onScanCompleted(String path, Uri uri) {
                        }
                    });
        } catch (Exception e) {
            LogUtil.e(e);
        }
    }

    /**
     * 拨打电话（跳转拨号界面）
     *
     * @param phoneNum 电话号码
     */
    public void callPhone(String phoneNum) {
        // ACTION_DIAL only opens the dialer with the number filled in; it places no call.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phoneNum);
        intent.setData(data);
        startActivity(intent);
    }

    /**
     * 拨打电话（跳转拨号界面，取逗号分隔的第一个号码）
     *
     * @param phoneNum 电话号码
     */
    public void callPhone2(String phoneNum) {
        if (ObjectUtils.isNotEmpty(phoneNum)) {
            String[] phones = phoneNum.split(",");
            // The length check matters: "123,456" dials 123, but "," splits into an empty array
            // and nothing happens.
            if (phones.length > 0) {
                Intent intent = new Intent(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:" + phones[0]);
                intent.setData(data);
                startActivity(intent);
            }
        }

    }

    /****
     * 设置为沉浸式
     */
    protected void getBarHeight(View view) {
        //获取状态栏高度
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        // Stays -1 when the status bar height resource is missing, and that value is then applied
        // as the top margin.
        int topOffset = -1;
        if (resourceId > 0) {
            topOffset = getResources().getDimensionPixelSize(resourceId);
        }
        // The view's parent must be a RelativeLayout, or this cast throws.
        RelativeLayout.LayoutParams params=(RelativeLayout.LayoutParams)view.getLayoutParams();
        params.setMargins(0,topOffset,0,0);
        view.setLayoutParams(params);
    }

    public RxPopup setNetWork(){
        if (rxPopup!=null){
            rxPopup.dismiss();
        }

        rxPopup=RxPopupManagerKt.showSetNewWork(v -> {
            // The popup's button opens the system data roaming settings screen.
            Intent intent =  new Intent(Settings.ACTION_DATA_ROAMING_SETTINGS);//数据流量
            startActivity(intent);
        });
        rxPopup.showFragment(getFragmentManager(), R.layout.dialog_set_network);
        return rxPopup;
    }

}
