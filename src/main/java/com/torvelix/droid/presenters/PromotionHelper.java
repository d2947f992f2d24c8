/*
 * Shows a floating promotion image based on the server's init data and lets the user drag it
 * around the screen. The constructor registers the helper with a Lifecycle, and initView then
 * stores the activity and ImageView and requests the init data. If the open-button entry is
 * present with status 1, the image is made visible, loaded from its URL and given a click handler.
 * After a 200 ms delay it also gets a touch listener for dragging. Dragging, snapping and click
 * routing share the downX, downY and downViewX fields, which are set on each touch down, and
 * ON_DESTROY cancels requests tagged with OKGOTAG.
 */
package com.torvelix.droid.presenters;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.blankj.utilcode.util.NetworkUtils;
import com.lzy.okgo.OkGo;
import com.torvelix.droid.api.BaseResponse;
import com.torvelix.droid.api.callback.BaseCallback;
import com.torvelix.droid.api.remote.AccountApi;
import com.torvelix.droid.event.ImageClickEvent;
import com.torvelix.droid.model.AccountModel;
import com.torvelix.droid.model.entity.InitEntity;
import com.torvelix.droid.model.entity.OpenWindowEntity;
import com.torvelix.droid.model.entity.WebEntity;
import com.torvelix.droid.module.UIHelper;
import com.torvelix.droid.rxjava.InsertADUtils;
import com.torvelix.droid.util.core.ImageLoader;

import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

public class PromotionHelper implements LifecycleObserver {
    /**
     * Tag attached to the init request, so onDestroy can cancel it if the response has not arrived
     * yet.
     */
    private String OKGOTAG = "PromotionHelperTAG";
    private ImageView imageView;
    private Activity mActivity;
    /**
     * View x at the last touch down; compared with the x at release to tell a drag from a tap.
     */
    private float downViewX = 0.0f;

    /**
     * Touch point at the last touch down, in the view's own coordinates, used as the anchor for
     * every move.
     */
    private float downX;
    private float downY;


    public PromotionHelper(Lifecycle lifecycle) {
        lifecycle.addObserver(this);
    }

    public void initView(Activity activity,
                         ImageView promotionImg) {

        imageView = promotionImg;
        // Stored before the request is sent, because the response callback and dragImage both read
        // these fields.
        this.mActivity = activity;
        getInitInfo(activity);
    }


    /**
     * Bobs the view through y offsets of +20, -20, +10 and -10 pixels while rocking it between +4
     * and -4 degrees; both animations last 4000 ms and repeat without end.
     */
    private void doAnimation(View view) {
        float oldValueY = view.getY();
        ObjectAnimator animatorY = ObjectAnimator.ofFloat(view, "y", oldValueY, oldValueY + 20, oldValueY - 20, oldValueY + 10, oldValueY - 10, oldValueY);
        animatorY.setDuration(4000);
        animatorY.setRepeatCount(ValueAnimator.INFINITE);

        ObjectAnimator animatorRotation = ObjectAnimator.ofFloat(view, "rotation", 0f, 4, -4, 4, -4, 0f);
        animatorRotation.setDuration(4000);
        animatorRotation.setRepeatCount(ValueAnimator.INFINITE);
        animatorRotation.start();

        animatorY.start();

    }

    private void getInitInfo(Activity activity) {


        // A failed request leaves the image as it was, since onError does nothing.
        AccountApi.getInit(new BaseCallback<BaseResponse<InitEntity>>() {
            @Override
            public void onSucc(BaseResponse<InitEntity> response) {

                InitEntity initEntity = response.getData();
                OpenWindowEntity openWindowEntity = initEntity.getOpenButton();
                if (openWindowEntity != null && openWindowEntity.getStatus() == 1) {
                    imageView.setVisibility(View.VISIBLE);
                    ImageLoader.displayByUrl(activity, openWindowEntity.getImg(), imageView);


                    imageView.setOnClickListener(view -> {
                        // Offline taps only post an ImageClickEvent; online taps record the click
                        // and then open the target described by openWindowEntity.
                        if (!NetworkUtils.isConnected()) {
                            EventBus.getDefault().post(new ImageClickEvent(""));
                        } else {
                            InsertADUtils.addClickRecord("", "6");
                            gotoPromotionWeb(activity, openWindowEntity);
                        }
                    });

                    // The drag listener is attached through the view's message queue 200 ms after
                    // the image is shown.
                    imageView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            dragImage(imageView);
                        }
                    }, 200);

                }
            }


            @Override
            public void onError(Response response, Exception e) {

            }

        }, OKGOTAG);
    }

    /**
     * Reads the screen size once, when the listener is installed, and uses it as the bounds for
     * every later drag.
     */
    private void dragImage(View view) {
        WindowManager wm = (WindowManager) mActivity.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();

        wm.getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels;
        int height = dm.heightPixels;
        view.setOnTouchListener((v, event) -> {

            boolean isDrag;

            switch (event.getAction()) {
                // Returning false lets the view's own touch handling see the down event, which
                // keeps the click listener working.
                case MotionEvent.ACTION_DOWN:
                    downX = event.getX();
                    downY = event.getY();
                    downViewX = view.getX();
                    return false;
                case MotionEvent.ACTION_MOVE:
                    // Event coordinates are relative to the view, which moves with the finger, so
                    // the offset from the down point is how far the finger has moved from where it
                    // grabbed the view.
                    float endX = event.getX();
                    float endY = event.getY();
                    float distanceX = endX - downX;
                    float distanceY = endY - downY;
                    float viewX = view.getX();
                    float viewY = view.getY();

                    int left = view.getWidth();
                    int top = view.getHeight();
                    float newViewX = viewX + distanceX;
                    // Keeps the whole view on screen: with a 1080-pixel screen and a 200-pixel
                    // view, a new x of 950 would end at 1150, so x becomes 880; a negative x
                    // becomes 0. The same clamp applies vertically.
                    if (left + newViewX > width) {
                        view.setX(width - left);
                    } else if (newViewX <= 0) {
                        view.setX(0);
                    } else {
                        view.setX(newViewX);
                    }

                    float newViewY = viewY + distanceY;
                    if (top + newViewY > height) {
                        view.setY(height - top);
                    } else if (newViewY <= 0) {
                        view.setY(0);
                    } else {
                        view.setY(newViewY);
                    }

                    // Consuming moves stops the view's own handler from treating a drag as a
                    // press.
                    return true;
                case MotionEvent.ACTION_UP:
                    // Taken before snapping, so the comparison below uses where the user let go.
                    float doneViewX = imageView.getX();
                    // Snaps to the nearer side with a 40-pixel margin: on a 1080-pixel screen, a
                    // 200-pixel view released at x 600 goes to 840, and one released at x 300 goes
                    // to 40.
                    if (imageView.getX() > width / 2.0f) {
                        imageView.setX(width - imageView.getWidth() - 40);
                    } else {
                        imageView.setX(40);
                    }
                    // A release at the same x as the press returns false, so the click still
                    // fires; any horizontal change consumes the event and suppresses the click.
                    isDrag = downViewX != doneViewX;
                    return isDrag;
            }

            return false;
        });

    }

    /**
     * A route of "url" opens the promotion web page with the entry's link; any other route hands
     * the whole entry to UnifyDialogHelper.showPage with "Btn".
     */
    public void gotoPromotionWeb(Activity activity, OpenWindowEntity openButton) {
        AccountModel.getInstance().isLogin();
        if (openButton.getRoute().equals("url")) {
            UIHelper.showPromotionPage(activity, new WebEntity("", openButton.getLink()));
            return;
        }
        UnifyDialogHelper.showPage(activity, openButton, "Btn");
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    private void onCreate() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private void onDestroy() {
        OkGo.getInstance().cancelTag(OKGOTAG);
    }


}
