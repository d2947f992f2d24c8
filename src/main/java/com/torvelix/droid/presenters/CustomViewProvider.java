/*
 * Builds one of two views for a CustomEntity, chosen by the constructor. The single-argument form
 * gives a prompt view that opens the personal page when tapped. The four-argument form registers
 * as a lifecycle observer and builds a card showing the entity's word, area and type, with delete,
 * edit and push-toggle actions. getView inflates the view lazily and caches it in rootView. Delete
 * and edit go to the CustomView callback, and push requests carry OKGoTAG so they are cancelled on
 * destroy.
 */
package com.torvelix.droid.presenters;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.lzy.okgo.OkGo;
import com.torvelix.droid.api.BaseResponse;
import com.torvelix.droid.api.callback.BaseCallback;
import com.torvelix.droid.api.remote.ZhaoBiaoApi;
import com.torvelix.droid.model.AccountModel;
import com.torvelix.droid.model.entity.CustomEntity;
import com.torvelix.droid.module.UIHelper;
import com.torvelix.droid.presenters.view.CustomView;
import com.torvelix.droid.util.core.ToastUtil;
import com.mengdie.zhaobiao.R;

import java.util.List;

public final class CustomViewProvider implements LifecycleObserver {

    private Activity activity;
    private CustomView customView;
    private View rootView;
    private TextView tvPush;
    private CustomEntity entity;
    private String OKGoTAG = "CustomDetailProvider";
    /**
     * Set to true only by the single-argument constructor, which makes getView return the prompt
     * view. The other constructor leaves it false and needs a non-null entity and customView to
     * build the card.
     */
    private Boolean isVipView = false;

    public CustomViewProvider(Activity activity) {
        this.activity = activity;
        isVipView = true;
    }

    public CustomViewProvider(Activity activity, Lifecycle lifecycle, CustomEntity entity, CustomView customView) {
        lifecycle.addObserver(this);
        this.activity = activity;
        this.entity = entity;
        this.customView = customView;
    }


    public View getView() {
        if (isVipView) {
            return getNoVipView();
        }
        // Inflating only once means every call returns the same view, with its listeners attached
        // once.
        if (rootView == null) {
            init();
        }
        return rootView;
    }

    @SuppressLint("InflateParams")
    private View getNoVipView() {
        if (rootView == null) {
            rootView = activity.getLayoutInflater().inflate(R.layout.view_custom_vip_view, null);
            rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UIHelper.goPersonalPage(activity, "1", "2", "");

                }
            });
        }
        return rootView;
    }

    @SuppressLint("InflateParams")
    private void init() {
        rootView = activity.getLayoutInflater().inflate(R.layout.view_custom_view2, null);
        initView(rootView);
    }

    private void initView(View view) {
        TextView tvCustomWord = view.findViewById(R.id.tv_custom_word);
        TextView tvCustomArea = view.findViewById(R.id.tv_custom_area);
        TextView tvCustomType = view.findViewById(R.id.tv_custom_type);
        TextView deleteView = view.findViewById(R.id.tv_thre_detele);
        TextView editView = view.findViewById(R.id.tv_thre_edit);
        tvPush = view.findViewById(R.id.tv_three_push);
        tvCustomWord.setText(entity.getWord());
        tvCustomArea.setText(entity.getAddr());
        tvCustomType.setText(entity.getType());
        deleteView.setSelected(true);
        editView.setSelected(true);
        rootView.findViewById(R.id.tv_thre_detele).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customView.customDelete(entity);

            }
        });
        rootView.findViewById(R.id.tv_thre_edit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customView.customEdit(entity);

            }
        });
        rootView.findViewById(R.id.tv_three_push).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isPushSwitch();

            }
        });
        // Any push value other than 1 is shown as off.
        if (entity.getPush() == 1) {
            switchPush(true);
        } else {
            switchPush(false);
        }
    }

    /**
     * Has no effect before getView has inflated the view. It scales the view to 90% width and
     * shifts it 50 pixels left.
     */
    public void setCustomViewWidth() {
        if (rootView != null) {
            rootView.setScaleX(0.9f);
            rootView.setTranslationX(-50);
        }
    }


    private void isPushSwitch() {
        // target is the opposite of the current state: 1 gives 0, and any other value gives 1.
        final int target = entity.getPush() == 1 ? 0 : 1;
        ZhaoBiaoApi.isPush(entity.getzId() + "", target + "", new BaseCallback<BaseResponse<List<CustomEntity>>>() {
            @Override
            public void onSucc(BaseResponse<List<CustomEntity>> response) {
                // The entity and the label change only on success, so a failed request leaves the
                // shown state matching the stored one.
                entity.setPush(target);
                switchPush(target == 1);
                ToastUtil.showToasts("设置成功");

            }
        }, OKGoTAG, AccountModel.getInstance().isLogin());
    }

    private void switchPush(Boolean bool) {

        tvPush.setSelected(bool);
        tvPush.setText(bool ? "推送开启" : "推送关闭");
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    private void onCreate() {

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private void onDestroy() {
        // Cancelling by OKGoTAG drops a pending push request, so its callback cannot touch the
        // card after the owner is destroyed.
        OkGo.getInstance().cancelTag(OKGoTAG);
    }

    public CustomEntity getEntity() {
        return entity;
    }

    /**
     * Replaces the entity that the delete, edit and push handlers read on their next click.
     */
    public void setEntity(CustomEntity entity) {
        this.entity = entity;
    }
}
