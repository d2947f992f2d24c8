/*
 * Shows a full-screen advert image with a skip countdown, and closes the hosting activity when the
 * countdown ends or the user taps. The advert arrives through the arguments in onCreate, and
 * initView loads its image with Glide. Only when the image is ready does mSkip start a Timer. Each
 * tick on the timer thread lowers the shared time counter and posts updateThread to the UI thread,
 * which updates the skip label or finishes the activity; onDestroy cancels the timer.
 */
package com.torvelix.droid.module.gg.fragment;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.torvelix.droid.base.BaseAppFragment;
import com.torvelix.droid.model.entity.AdvertEntity;
import com.torvelix.droid.model.entity.WebEntity;
import com.torvelix.droid.module.UIHelper;
import com.mengdie.zhaobiao.R;

import java.util.Timer;
import java.util.TimerTask;

public class AdvertFragment extends BaseAppFragment {
    protected Timer timer;
    @BindView(R.id.iv_advert_bg)
    ImageView mIvAdvertBg;
    @BindView(R.id.tv_advert_skip)
    TextView mTvAdvertSkip;
    /**
     * Read from the arguments in onCreate; initView and onViewClicked use it without checking, so
     * the arguments must carry it.
     */
    private AdvertEntity mAdvert;
    protected MyTask myTask;

    public static AdvertFragment newInstance(AdvertEntity advert) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("advert", advert);
        AdvertFragment fragment = new AdvertFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (ObjectUtils.isNotEmpty(getArguments())) {
            mAdvert = (AdvertEntity) getArguments().getSerializable("advert");
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_advert;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // mSkip sets myTask together with timer, so a non-null task means there is a timer to
        // cancel; if the image never loaded, no timer was started.
        if (myTask != null) {
            timer.cancel();
            timer = null;
        }
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        // Both listener methods return false, which lets Glide carry on with its normal handling,
        // so the image is still placed into mIvAdvertBg.
        Glide.with(getActivity()).load(mAdvert.getImg())
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        mSkip();
                        return false;
                    }
                })
                .into(mIvAdvertBg);
    }

    private void mSkip() {
        timer = new Timer();
        myTask = new MyTask(getActivity());
        // The first tick comes after 1 ms, then one every 1000 ms, so time goes 3, 2, 1, 0, -1.
        // The label shows 3 down to 0, and the activity finishes about 4 seconds after the image
        // loads.
        timer.scheduleAtFixedRate(myTask, 1, 1000);
    }

    private class MyTask extends TimerTask {
        private Activity context;

        MyTask(Activity context) {
            this.context = context;
        }

        @Override
        public void run() {
            time--;
            // The counter changes on the timer thread, but view updates must happen on the UI
            // thread, so the work is posted there.
            context.runOnUiThread(updateThread);
        }
    }

    /**
     * Starting value of the countdown, shared by MyTask and updateThread.
     */
    private int time = 4;
    Runnable updateThread = new Runnable() {
        public void run() {
            // A value below zero means the countdown is over.
            if (time < 0) {
                getActivity().finish();
            } else {
                mTvAdvertSkip.setText("跳过 " + time);
            }
        }
    };

    @OnClick({R.id.iv_advert_bg, R.id.tv_advert_skip})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_advert_bg:
                // Opens the advert's URL in a web page only if it has one; the activity finishes
                // either way.
                if (ObjectUtils.isNotEmpty(mAdvert.getUrl())) {
                    UIHelper.showWebPage(getActivity(), new WebEntity("", mAdvert.getUrl()));
                }
                getActivity().finish();
                break;
            case R.id.tv_advert_skip:
                getActivity().finish();
                break;
        }
    }
}
