/*
 * Builds RxPopup dialogs: a complaint form, a comment or reply form, a promotion image, a
 * web-based captcha and a location permission prompt. Each factory creates an anonymous RxPopup
 * whose onViewCreated looks up views, wires click handlers and dismisses the popup on close or
 * when a request returns. Results leave the popups through QueryApi calls and EventBus posts:
 * CommentEvent after a comment, CaptchaEvent from JsBridge, and a sticky RegFromEvent before the
 * login check. showLocationRemissions shows its popup itself; the other four return the popup for
 * the caller to show.
 */
package com.torvelix.droid.rxjava.rxpopup;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.torvelix.droid.api.BaseResponse;
import com.torvelix.droid.api.callback.BaseCallback;
import com.torvelix.droid.api.remote.QueryApi;
import com.torvelix.droid.event.CaptchaEvent;
import com.torvelix.droid.event.CommentEvent;
import com.torvelix.droid.event.RegFromEvent;
import com.torvelix.droid.model.AccountModel;
import com.torvelix.droid.model.UMModel;
import com.torvelix.droid.model.entity.MessageDtoListEntity;
import com.torvelix.droid.model.entity.OpenWindowEntity;
import com.torvelix.droid.model.entity.SearchHomeEntity;
import com.torvelix.droid.model.entity.UserEntity;
import com.torvelix.droid.model.entity.WebEntity;
import com.torvelix.droid.module.UIHelper;
import com.torvelix.droid.presenters.UnifyDialogHelper;
import com.torvelix.droid.rxjava.EventObserver;
import com.torvelix.droid.rxjava.cache.UserDataFactory;
import com.torvelix.droid.util.core.ToastUtil;
import com.mengdie.zhaobiao.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

public class RxPopupManager {
    /**
     * Complaint form for the item with the given id. The four type labels act as checkboxes, at
     * least one must be selected, and the selection is sent to saveComplaints together with the
     * free text.
     */
    public static RxPopup showIntegral(String id) {
        return new RxPopup() {
            @Override
            protected void onViewCreated(@NotNull View view) {
                setViewOnClick1(R.id.iv_close, view1 -> dismiss());
                EditText content = view.findViewById(org.angmarch.views.R.id.content);
                TextView type1 = view.findViewById(R.id.type1);
                // Each tap flips the label's selected state, and that state is the only record of
                // the user's choice.
                type1.setOnClickListener(v -> type1.setSelected(!type1.isSelected()));
                TextView type2 = view.findViewById(R.id.type2);
                type2.setOnClickListener(v -> type2.setSelected(!type2.isSelected()));
                TextView type3 = view.findViewById(R.id.type3);
                type3.setOnClickListener(v -> type3.setSelected(!type3.isSelected()));
                TextView type4 = view.findViewById(R.id.type4);
                type4.setOnClickListener(v -> type4.setSelected(!type4.isSelected()));
                view.findViewById(R.id.submit).setOnClickListener(v -> {
                    // With nothing selected, only a toast is shown and the popup stays open.
                    if (!type1.isSelected() && !type2.isSelected() && !type3.isSelected() && !type4.isSelected()) {
                        ToastUtil.showToasts("至少选择一个选项");
                        return;
                    }
                    List<String> list = new ArrayList<>();
                    if (type1.isSelected()) {
                        list.add("1");
                    }
                    if (type2.isSelected()) {
                        list.add("2");
                    }
                    if (type3.isSelected()) {
                        list.add("3");
                    }
                    if (type4.isSelected()) {
                        list.add("4");
                    }
                    // Joins the selected codes with commas in fixed order. For example, type1 and
                    // type3 selected gives "1,3", because no comma is added after the last item.
                    StringBuffer stringBuffer = new StringBuffer();
                    for (int i = 0; i < list.size(); i++) {
                        stringBuffer.append(list.get(i));
                        if (i != list.size() - 1)
                            stringBuffer.append(",");
                    }

                    Map<String, String> param = new HashMap<>();
                    param.put("complaints", stringBuffer.toString());
                    param.put("complaintsContent", content.getText().toString());
                    param.put("infromationId", id);
                    QueryApi.saveComplaints(param, new BaseCallback<BaseResponse<String>>() {
                        @Override
                        public void onSucc(BaseResponse<String> response) {
                            ToastUtil.showToasts("提交成功");
                            dismiss();
                        }

                        // The base callback handles the error first; dismissing here too means
                        // both outcomes close the form.
                        @Override
                        public void onError(Response response, Exception e) {
                            super.onError(response, e);
                            dismiss();
                        }
                    }, "api/hb/saveComplaints", AccountModel.getInstance().isLogin());
                });
            }
        };
    }

    /**
     * A type of "评论" posts a new comment on item id. Any other type posts a reply to entity, which
     * needs the user's uid and so goes through UserDataFactory.subscribe first. adaptetrId is only
     * passed along in CommentEvent.
     */
    public static RxPopup showComment(String type, String id, MessageDtoListEntity entity, int adaptetrId) {
        return new RxPopup() {
            @Override
            protected void onViewCreated(@NotNull View view) {
                setViewOnClick1(R.id.iv_close, view1 -> dismiss());
                EditText content = view.findViewById(org.angmarch.views.R.id.content);
                setViewOnClick1(R.id.submit, view1 -> {
                    // ObjectUtils.isEmpty only rejects zero-length text, so a form containing only
                    // spaces is still sent.
                    if (ObjectUtils.isEmpty(content.getText().toString())) {
                        ToastUtil.showToasts("请输入您要评论的内容");
                        return;
                    }
                    if (type.equals("评论")) {
                        Map<String, String> params = new HashMap<>();
                        params.put("content", content.getText().toString());
                        params.put("informationId", id);
                        QueryApi.saveComments(params, new BaseCallback<BaseResponse<SearchHomeEntity>>() {
                            @Override
                            public void onSucc(BaseResponse<SearchHomeEntity> response) {
                                ToastUtil.showToasts("评论成功");
                                // The event is posted before dismissing, so listeners learn of the
                                // new comment on id together with adaptetrId.
                                EventBus.getDefault().post(new CommentEvent(id, adaptetrId));
                                dismiss();
                            }
                        }, "", AccountModel.getInstance().isLogin());
                    } else {
                        // Uses the cached profile if there is one, otherwise fetches it;
                        // commentsUid comes from that profile and commentsId from the entity being
                        // replied to.
                        UserDataFactory.subscribe(new EventObserver<UserEntity>() {

                            @Override
                            public void onSuccess(UserEntity userEntity) {
                                Map<String, String> params = new HashMap<>();
                                params.put("content", content.getText().toString());
                                params.put("informationId", id);
                                params.put("commentsId", "" + entity.getId());
                                params.put("commentsUid", "" + userEntity.getUid());
                                QueryApi.saveComments(params, new BaseCallback<BaseResponse<SearchHomeEntity>>() {
                                    @Override
                                    public void onSucc(BaseResponse<SearchHomeEntity> response) {
                                        ToastUtil.showToasts("回复成功");
                                        EventBus.getDefault().post(new CommentEvent(id, adaptetrId));
                                        dismiss();
                                    }
                                }, "", AccountModel.getInstance().isLogin());
                            }

                            // Nothing happens on failure, so the form stays open with its text and
                            // no reply is sent.
                            @Override
                            public void onFailed(String message) {

                            }
                        });


                    }


                });
            }
        };
    }

    /**
     * Shows entity's image in the popup. The close button is made visible only in onResourceReady,
     * so this code never reveals it when the image fails to load.
     */
    public static RxPopup showPromotion(FragmentActivity activity, WebEntity entity) {
        return new RxPopup() {
            @Override
            protected void onViewCreated(@NotNull View view) {
                ImageView promotion = view.findViewById(R.id.iv_promotion);
                promotion.setOnClickListener(v -> {
                    // Every tap dismisses the popup, but navigation happens only for logged-in
                    // users; otherwise isLogin opens the login page. A missing open target or a
                    // route of "url" opens the promotion page, and any other route goes to
                    // UnifyDialogHelper.showPage.
                    if (isLogin(activity, "首页弹窗")) {
                        OpenWindowEntity open = entity.getOpen();
                        if (open == null) {
                            UIHelper.showPromotionPage(activity, entity);
                        } else if (open.getRoute().equals("url")) {
                            UIHelper.showPromotionPage(activity, entity);
                        } else {
                            UnifyDialogHelper.showPage(activity, open, "Win");
                        }
                    }
                    dismiss();
                });
                ImageView iv_dialog_close = view.findViewById(R.id.iv_dialog_close);
                iv_dialog_close.setOnClickListener(v -> dismiss());
                Glide.with(activity).load(entity.getImg()).listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        iv_dialog_close.setVisibility(View.VISIBLE);
                        return false;
                    }
                }).into(promotion);
            }
        };
    }

    public static class JsBridge {

        String type;

        public JsBridge(String s) {
            this.type = s;
        }

        @JavascriptInterface
        public void getData(String data) {
            // JavaScript interface calls arrive on a WebView background thread, not the main
            // thread, so the thread a subscriber receives the event on depends on its EventBus
            // thread mode.
            EventBus.getDefault().post(new CaptchaEvent(type, data));
        }

    }

    /**
     * The sticky post happens on both paths, so subscribers that register later still receive the
     * type, even when the user is already logged in and no login page opens.
     */
    private static boolean isLogin(Activity activity, String type) {
        EventBus.getDefault().postSticky(new RegFromEvent(type));
        if (!AccountModel.getInstance().isLogin()) {
            UIHelper.goLoginPage(activity, "");
            return false;
        }
        return true;
    }

    /**
     * Loads the captcha page from UMModel's verify URL with platform and captcha id query
     * parameters; the page's result comes back through JsBridge as a CaptchaEvent tagged with
     * type.
     */
    public static RxPopup showCAPTCHA(String type) {
        return new RxPopup() {
            @Override
            protected void onViewCreated(@NotNull View view) {
                WebView web = view.findViewById(R.id.web);
                WebSettings webSettings = web.getSettings();
                webSettings.setUseWideViewPort(true);// 设置此属性，可任意比例缩放。大视图模式
                webSettings.setLoadWithOverviewMode(true);// 和setUseWideViewPort(true)一起解决网页自适应问题
                webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);// 设置不使用缓存，只从网络获取数据
                //设置不用系统浏览器打开,直接显示在当前Webview
                web.setWebViewClient(new WebViewClient() {
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        // Loading the URL here and returning true keeps links inside this WebView
                        // instead of handing them to another app.
                        view.loadUrl(url);
                        return true;
                    }
                });
                // JavaScript must be enabled for the page to run and reach jsBridge.
                webSettings.setJavaScriptEnabled(true);
                web.addJavascriptInterface(new JsBridge(type), "jsBridge");

                web.loadUrl(UMModel.getInstance().getVerifyUrl() + "?platform=android" + "&" + "captchaid=" + UMModel.getInstance().getTxCaptchaAppId());
            }
        };
    }

    //地理位置授权
    public static void showLocationRemissions(FragmentManager supportFragmentManager, String title, String tips, View.OnClickListener onClickListener, View.OnClickListener onClickListener2
    ) {
        // Returns without doing anything when there is no fragment manager; this factory shows the
        // popup itself with the dialog_location_rermissions layout.
        if (supportFragmentManager == null) return;
        new RxPopup() {
            @Override
            protected void onViewCreated(@NotNull View view) {
                TextView tv_success = view.findViewById(R.id.tv_success);
                tv_success.setText(title);
                TextView tv_tips = view.findViewById(R.id.tv_tips);
                tv_tips.setText(tips);
                // Each button runs the caller's listener before dismissing, so the listener
                // receives the clicked view while the popup is still showing.
                setViewOnClick(R.id.cancel, view13 -> {
                    onClickListener.onClick(view13);
                    dismiss();
                    return null;
                });
                // R.id.clean runs onClickListener2, the second action supplied by the caller.
                setViewOnClick(R.id.clean, view13 -> {
                    onClickListener2.onClick(view13);
                    dismiss();
                    return null;
                });
            }
        }.showFragment(supportFragmentManager, R.layout.dialog_location_rermissions);


    }

}
