/*
 * Shows a local image file full screen and lets the user save it to the gallery or share it. The
 * "title" argument holds the file path; initView loads it into the PhotoView, moves the title bar
 * under the status bar, and prepares a share action. Saving sets a flag and asks the media scanner
 * to index the file; the scan's PhotoViewEvent closes the screen. Sharing opens a dialog whose
 * ShareEvent picks the platform here. Leaving without saving deletes the file.
 */
package com.torvelix.droid.module.query.fragment.firm;

import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ObjectUtils;
import com.github.chrisbanes.photoview.PhotoView;
import com.gyf.immersionbar.ImmersionBar;
import com.torvelix.droid.base.BaseAppFragment;
import com.torvelix.droid.event.PhotoViewEvent;
import com.torvelix.droid.event.ShareEvent;
import com.torvelix.droid.module.UIHelper;
import com.torvelix.droid.util.FileUtils;
import com.torvelix.droid.util.core.ToastUtil;
import com.mengdie.zhaobiao.R;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.io.File;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FirmPhotoViewFragment extends BaseAppFragment {
    @BindView(R.id.photo_view)
    PhotoView     mPhotoView;
    @BindView(R.id.rl_firm_title)
    RelativeLayout mRlFirmTitle;
    private File        mFile;
    private String      mPath;
    /**
     * Set only by savePhoto; while false, going back or destroying the view deletes the file at
     * mPath.
     */
    private boolean     isSave   = false;
    private ShareAction mShareAction;
    /**
     * Only success and failure show a toast; cancel and start do nothing.
     */
    private UMShareListener mShareListener = new UMShareListener() {
        @Override
        public void onResult(SHARE_MEDIA shareMedia) {
            ToastUtil.showToasts(getResources().getString(R.string.share_success));
        }

        @Override
        public void onError(SHARE_MEDIA shareMedia, Throwable throwable) {
            ToastUtil.showToasts(getResources().getString(R.string.share_error));
        }

        @Override
        public void onCancel(SHARE_MEDIA shareMedia) {
        }

        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }
    };
    /**
     * Tag sent to the share dialog and matched against incoming ShareEvents, so events tagged for
     * other screens are ignored.
     */
    private final String SHARE_TYPE = "firm";

    public static FirmPhotoViewFragment newInstance(String content) {
        Bundle bundle = new Bundle();
        bundle.putString("title", content);
        FirmPhotoViewFragment fragment = new FirmPhotoViewFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (ObjectUtils.isNotEmpty(getArguments())) {
            // The "title" argument carries the image path; initView needs it, since new File
            // throws on a null path.
            mPath = getArguments().getString("title");
        }
        ImmersionBar.with(mActivity)
                .statusBarDarkFont(true)
                .init();
        // Registered here and unregistered in onDestroyView, so events reach this fragment only in
        // between.
        EventBus.getDefault().register(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_firm_photo_view;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        getBarHeight();
        mFile = new File(mPath);
        mPhotoView.setImageURI(Uri.fromFile(mFile));
        initShareInfo();
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        // Unsaved images are deleted through FileUtils when the view goes away.
        if (!isSave) {
            FileUtils.deleteFile(mPath);
        }
        super.onDestroyView();
    }

    private void savePhoto() {
        // The flag is set before the scan starts, so the file is kept even if the view is torn
        // down before the scan completes.
        isSave = true;
        // The scanner is told the file is image/jpeg; its completion posts a PhotoViewEvent, which
        // the handler below turns into a toast and a close.
        MediaScannerConnection.scanFile(mActivity, new String[]{mPath}, new String[]{"image/jpeg"}, (path, uri) ->
                EventBus.getDefault().post(new PhotoViewEvent("扫描成功")));
    }

    private void initShareInfo() {
        UMImage image = new UMImage(getActivity(), mFile);
        mShareAction = new ShareAction(getActivity());
        mShareAction.withMedia(image);
        mShareAction.setCallback(mShareListener);
    }

    private void getBarHeight() {
        // Stays -1 when the system has no status_bar_height dimension; otherwise a bar of, say, 72
        // pixels gives the title a 72-pixel top margin.
        int statusBarHeight = -1;
        //获取status_bar_height资源的ID
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            //根据资源ID获取响应的尺寸值
            statusBarHeight = getResources().getDimensionPixelSize(resourceId);
        }
        RelativeLayout.LayoutParams layoutparam = (RelativeLayout.LayoutParams) mRlFirmTitle.getLayoutParams();
        layoutparam.setMargins(0, statusBarHeight, 0, 0);
        mRlFirmTitle.setLayoutParams(layoutparam);
    }

    @OnClick({R.id.rl_firm_back, R.id.tv_photo_save, R.id.tv_photo_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_firm_back:
                // Back deletes the unsaved file before removing the fragment; onDestroyView checks
                // the same flag again.
                if (!isSave) {
                    FileUtils.deleteFile(mPath);
                }
                removeFragment();
                break;
            case R.id.tv_photo_save:
                savePhoto();
                break;
            case R.id.tv_photo_share:
                // Only opens the dialog; the share itself runs when the dialog posts a ShareEvent
                // with this type.
                UIHelper.showShareDialog(mActivity, SHARE_TYPE);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ShareEvent event) {
        if (event.getType().equals(SHARE_TYPE)) {
            // Codes "1" to "4" select WEIXIN, WEIXIN_CIRCLE, QQ and QZONE; any other code leaves
            // the platform as last set and still calls share().
            switch (event.getNum()) {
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
            mShareAction.share();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PhotoViewEvent event) {
        // Reacts to any PhotoViewEvent, not only one from this fragment's scan, showing the saved
        // path and closing the screen.
        Toast.makeText(mActivity, "保存成功，地址：" + mPath, Toast.LENGTH_LONG).show();
        removeFragment();
    }
}
