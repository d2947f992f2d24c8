/*
 * Builds two ShanYanUIConfig layouts for a one-tap phone-number screen: getCJSConfig for login or
 * registration and getBinConfig for binding a number. Each method loads drawables from the
 * context's resources, creates a horizontally centered TextView as a custom view, and chains the
 * builder with fixed offsets, sizes and colors. The only link back to the caller is that a tap on
 * that text calls configListener.onOtherLogin. The two differ in logo size, button width,
 * agreement entries and checkbox visibility, and getBinConfig also changes the status bar of the
 * Activity passed as context.
 */
package com.torvelix.droid.module.auth.utils;

import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chuanglan.shanyan_sdk.listener.ShanYanCustomInterface;
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;
import com.gyf.immersionbar.ImmersionBar;
import com.torvelix.droid.common.URLManager;
import com.torvelix.droid.model.UMModel;
import com.mengdie.zhaobiao.R;
import com.scwang.smartrefresh.layout.util.DensityUtil;

/**
 * Holds no state; each call creates its own TextView and builder, so configs from separate calls
 * share no views.
 */
public class ConfigUtils {
    /**
     * configListener is captured by the click callback and must be non-null by the time the custom
     * text is tapped. The return value is the fully built config.
     */
    public static ShanYanUIConfig getCJSConfig(final ConfigListener configListener, Context context) {
        // Each resource id must exist, or Resources throws NotFoundException before any config is
        // built.
        Drawable bgDrawable = context.getResources().getDrawable(R.drawable.shape_ffffff_round_corner_0);
        Drawable logoDrawable = context.getResources().getDrawable(R.mipmap.ic_app_logo_img);

        Drawable loginBtnBg = context.getResources().getDrawable(R.drawable.shape_0d86ff_round_corner_5);//登录按钮背景

        Drawable navCloseImgDrawable = context.getResources().getDrawable(R.mipmap.login_close);//头部导航图标
        Drawable uncheckedImgDrawable = context.getResources().getDrawable(R.mipmap.ic_login_unselect);//未选中的图片
        Drawable checkedImgDrawable = context.getResources().getDrawable(R.mipmap.ic_login_select);//选中的图片

        ImageView closeIV = new ImageView(context);
        closeIV.setImageResource(R.mipmap.login_close);

        RelativeLayout.LayoutParams otherlp = new RelativeLayout.LayoutParams(
                WRAP_CONTENT, WRAP_CONTENT);
        otherlp.setMargins(0, AbScreenUtils.dp2px(context, 20),
                AbScreenUtils.dp2px(context, 20), 0);
        otherlp.width = AbScreenUtils.dp2px(context, 16);
        otherlp.height = AbScreenUtils.dp2px(context, 16);
        otherlp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);

        closeIV.setLayoutParams(otherlp);



        // This text becomes the custom view added to the builder; a tap on it is routed to
        // configListener.onOtherLogin.
        TextView tv = new TextView(context);
        tv.setText("其他方式登录");
        // setTextColor takes a packed ARGB int, so the leading FF makes the color fully opaque. It
        // is the same value used for the number field and the agreement names.
        tv.setTextColor(0xFF0d86ff);
        // COMPLEX_UNIT_SP makes the 14 scale with the user's font-size setting.
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        RelativeLayout.LayoutParams otherlp1 = new RelativeLayout.LayoutParams(
                WRAP_CONTENT, WRAP_CONTENT);
        // Both margins are converted with dp2px before use. The vertical place comes from the top
        // margin of 350, while CENTER_HORIZONTAL below centers the text across the parent.
        otherlp1.setMargins(AbScreenUtils.dp2px(context, 20), AbScreenUtils.dp2px(context, 350), 0, 0);
        otherlp1.addRule(RelativeLayout.CENTER_HORIZONTAL);


        tv.setLayoutParams(otherlp1);

        //授权界面
        ShanYanUIConfig authActivityConfig = new ShanYanUIConfig.Builder()

                .setNavColor(Color.TRANSPARENT)//标题栏颜色
                .setNavText("用户登录")//标题栏文字
                .setNavTextColor(0xFF333333)//标题栏文字颜色
                .setAuthNavHidden(false)//授权界面标题栏是否隐藏

                .setNavReturnImgPath(navCloseImgDrawable)//导航图标资源图片

                .setNavReturnImgHidden(false)//导航图标是否隐藏
                .setNavReturnBtnOffsetRightX(12)//导航图标右侧偏移量
                .setNavTextSize(18)//标题栏文字大小
                .setNavReturnBtnHeight(16)//导航图标高度
                .setNavReturnBtnWidth(16)//导航图标宽度
                .setAuthBGImgPath(bgDrawable)//授权页背景图片


                .setLogoImgPath(logoDrawable)//Logo图片
                .setLogoWidth(70)//logo宽度
                .setLogoHeight(115)//logo高度
                .setLogoOffsetY(60)//logo y 轴偏移量
                .setLogoHidden(false)//是否隐藏logo

                .setNumberColor(0xFF0d86ff)//号码栏字体颜色
                .setNumFieldOffsetY(200)//号码栏Y坐标偏移量
                .setNumFieldWidth(110)//号码栏宽度
                .setNumberSize(18)//号码栏字体大小


                .setLogBtnText("本机号码一键登录/注册")//登录按钮文字
                .setLogBtnTextColor(0xFFFFFFFF)//登录按钮文字颜色
                .setLogBtnImgPath(loginBtnBg)//登录按钮背景

                .setLogBtnOffsetY(280)//登录按钮Y坐标偏移量
                .setLogBtnTextSize(15)//登录按钮字体大小
                .setLogBtnHeight(45)//登录按钮高度
                .setLogBtnWidth(AbScreenUtils.getScreenWidth(context,true)-80)//登录按钮宽度InDp


                .setAppPrivacyOne("云禾用户协议", "http://www.app.example/wap/service_policy")//自定义协议一
                .setAppPrivacyTwo("云禾隐私协议", "http://www.app.example/wap/privacy_policy")//自定义协议二
                .setAppPrivacyColor(0xFF777777, 0xFF0d86ff)//协议文字颜色，协议名称颜色
                .setPrivacyOffsetBottomY(50)//协议距底部偏移量

                .setCheckBoxHidden(false)//是否隐藏协议勾选框
                .setPrivacyState(false)//协议默认勾选状态
                .setUncheckedImgPath(uncheckedImgDrawable)
                .setCheckedImgPath(checkedImgDrawable)



                .setSloganTextColor(0xFF666666)//slogan字体颜色
                .setSloganOffsetY(230)//slogan Y坐标偏移量

			.addCustomView(tv,
				false, false,
                new ShanYanCustomInterface() {
					// Both arguments are ignored, and the click is only forwarded to the listener.
					@Override
					public void onClick(Context context, View view) {
						//点击事件回调
                        configListener.onOtherLogin();
					}
				})//添加自定义控件
                .build();

        // The builder stacks elements by Y offset: logo at 60, number field at 200, slogan at 230
        // and login button at 280, with the agreement text 50 from the bottom. The checkbox is
        // shown and starts unticked with uncheckedImgDrawable. The button width is the screen
        // width from getScreenWidth(context, true) minus 80, so a reported 360 gives 280.
        return authActivityConfig;
    }

    /**
     * context is cast to Activity, so a non-Activity context throws ClassCastException before
     * anything is built.
     */
    public static ShanYanUIConfig getBinConfig(final ConfigListener configListener, Context context) {
        DensityUtil.px2dp(AbScreenUtils.getScreenWidth(context) / 2);
        // Unlike getCJSConfig, this requests a dark status-bar font, passing 0.2f as the alpha
        // argument. init applies it to that Activity's window at once, even if the returned config
        // is never shown.
        ImmersionBar.with((Activity) context).statusBarDarkFont(true, 0.2f).init();
        Drawable bgDrawable = context.getResources().getDrawable(R.drawable.shape_ffffff_round_corner_0);
        Drawable logoDrawable = context.getResources().getDrawable(R.mipmap.ic_app_logo_img);

        Drawable loginBtnBg = context.getResources().getDrawable(R.drawable.shape_0d86ff_round_corner_5);//登录按钮背景

        Drawable navCloseImgDrawable = context.getResources().getDrawable(R.mipmap.login_close);//头部导航图标
        // These checkbox images differ from getCJSConfig's, though this builder hides the checkbox
        // with setCheckBoxHidden(true).
        Drawable uncheckedImgDrawable = context.getResources().getDrawable(R.drawable.umcsdk_uncheck_image);//未选中的图片
        Drawable checkedImgDrawable = context.getResources().getDrawable(R.drawable.umcsdk_check_image);//选中的图片

        ImageView closeIV = new ImageView(context);
        closeIV.setImageResource(R.mipmap.login_close);

        RelativeLayout.LayoutParams otherlp = new RelativeLayout.LayoutParams(
                WRAP_CONTENT, WRAP_CONTENT);
        otherlp.setMargins(0, AbScreenUtils.dp2px(context, 20),
                AbScreenUtils.dp2px(context, 20), 0);
        otherlp.width = AbScreenUtils.dp2px(context, 16);
        otherlp.height = AbScreenUtils.dp2px(context, 16);
        otherlp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);

        closeIV.setLayoutParams(otherlp);

        // The placement matches the login variant's text, but the color is read from the
        // color_0d86ff resource rather than a literal.
        TextView tv = new TextView(context);
        tv.setText("其他方式绑定");
        tv.setTextColor(context.getResources().getColor(R.color.color_0d86ff));
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        RelativeLayout.LayoutParams otherlp1 = new RelativeLayout.LayoutParams(
                WRAP_CONTENT, WRAP_CONTENT);
        otherlp1.setMargins(AbScreenUtils.dp2px(context, 20), AbScreenUtils.dp2px(context, 350), 0, 0);
        otherlp1.addRule(RelativeLayout.CENTER_HORIZONTAL);

        tv.setLayoutParams(otherlp1);

        //绑定手机号界面
        ShanYanUIConfig bindActivityConfig = new ShanYanUIConfig.Builder()

                .setNavColor(Color.TRANSPARENT)//标题栏颜色
                .setNavText("")//标题栏文字
                .setNavTextColor(Color.parseColor("#333333"))//标题栏文字颜色
                .setAuthNavHidden(false)//授权界面标题栏是否隐藏

                .setNavReturnImgPath(navCloseImgDrawable)//导航图标资源图片

                .setNavReturnImgHidden(false)//导航图标是否隐藏
                .setNavReturnBtnOffsetRightX(12)//导航图标右侧偏移量
                .setNavTextSize(18)//标题栏文字大小
                .setNavReturnBtnHeight(16)//导航图标高度
                .setNavReturnBtnWidth(16)//导航图标宽度
                .setAuthBGImgPath(bgDrawable)//授权页背景图片

                .setLogoImgPath(logoDrawable)//Logo图片
                .setLogoWidth(80)//logo宽度
                .setLogoHeight(80)//logo高度
                .setLogoOffsetY(60)//logo y 轴偏移量
                .setLogoHidden(false)//是否隐藏logo

                .setNumberColor(context.getResources().getColor(R.color.color_0d86ff))//号码栏字体颜色
                .setNumFieldOffsetY(200)//号码栏Y坐标偏移量
                .setNumFieldWidth(110)//号码栏宽度
                .setNumberSize(18)//号码栏字体大小

                .setLogBtnText("本机号码一键绑定")//登录按钮文字
                .setLogBtnTextColor(0xFFFFFFFF)//登录按钮文字颜色
                .setLogBtnImgPath(loginBtnBg)//登录按钮背景

                .setLogBtnOffsetY(280)//登录按钮Y坐标偏移量
                .setLogBtnTextSize(15)//登录按钮字体大小
                .setLogBtnHeight(45)//登录按钮高度
                .setLogBtnWidth(AbScreenUtils.getScreenWidth(context,true)-40)//登录按钮宽度InDp

                .setAppPrivacyOne("云禾用户协议及隐私协议",
                        URLManager.getBaseUrlRandom() + UMModel.getInstance().getXy())//自定义协议
                .setAppPrivacyColor(Color.parseColor("#777777"), Color.parseColor("#0d86ff"))//协议文字颜色，协议名称颜色
                .setPrivacyOffsetBottomY(50)//协议距底部偏移量

                .setCheckBoxHidden(true)//是否隐藏协议勾选框
                .setUncheckedImgPath(uncheckedImgDrawable)
                .setCheckedImgPath(checkedImgDrawable)

                .setSloganTextColor(0xFF666666)//slogan字体颜色
                .setSloganOffsetY(230)//slogan Y坐标偏移量

                .addCustomView(tv,
                        false, false,
                        new ShanYanCustomInterface() {
                            // Forwards the tap to onOtherLogin, as the login variant does.
                            @Override
                            public void onClick(Context context, View view) {
                                //点击事件回调
                                configListener.onOtherLogin();
                            }
                        })//添加自定义控件
                .build();

        // The single agreement URL is built by concatenation at call time, from
        // URLManager.getBaseUrlRandom() and UMModel.getInstance().getXy(), so it reflects whatever
        // those return when this method runs. The logo is 80 by 80, the title text is empty, and
        // the button width is the screen width minus 40, so a reported 360 gives 320.
        return bindActivityConfig;
    }
}
