/*
 * Static navigation helper that opens the app's screens and dialogs. Activities are started
 * through each target's own intent factory, and two methods also finish the calling activity.
 * Dialog fragments are shown only when the activity's FragmentManager holds no fragment under the
 * same tag, so any dialogs that share a tag block one another. The three payment entry points
 * first make a remote call and choose the payment screen inside its success callback. One dialog
 * is shown after a delay and checks the activity's state again before it commits.
 */
package com.torvelix.droid.module;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.lzy.imagepicker.ui.ImageGridActivity;
import com.torvelix.droid.api.BaseResponse;
import com.torvelix.droid.api.callback.BaseCallback;
import com.torvelix.droid.api.remote.JavaApi;
import com.torvelix.droid.common.JumpType;
import com.torvelix.droid.model.AccountModel;
import com.torvelix.droid.model.entity.AllEntity;
import com.torvelix.droid.model.entity.BuiltEntity;
import com.torvelix.droid.model.entity.DemandEntity;
import com.torvelix.droid.model.entity.DemandTypeDetailEntity;
import com.torvelix.droid.model.entity.FirmDetailEntity;
import com.torvelix.droid.model.entity.FirmMainV4Entity;
import com.torvelix.droid.model.entity.OpenWindowEntity;
import com.torvelix.droid.model.entity.OrderEnity;
import com.torvelix.droid.model.entity.PayAddressCityEntity;
import com.torvelix.droid.model.entity.PayCityEntity;
import com.torvelix.droid.model.entity.PayModel;
import com.torvelix.droid.model.entity.PaySuccessEntity;
import com.torvelix.droid.model.entity.SearchEntity;
import com.torvelix.droid.model.entity.SearchModel;
import com.torvelix.droid.model.entity.SignEntity;
import com.torvelix.droid.model.entity.TenderEntity;
import com.torvelix.droid.model.entity.WebEntity;
import com.torvelix.droid.module.account.activity.LoginActivity;
import com.torvelix.droid.module.account.activity.RegistActivity;
import com.torvelix.droid.module.auth.AuthActivity;
import com.torvelix.droid.module.category.activity.AllClassActivity;
import com.torvelix.droid.module.custom.dialog.AddKeyDialogFragment;
import com.torvelix.droid.module.custom.dialog.CustomEmailFragment;
import com.torvelix.droid.module.custom.dialog.CustomExportFragment;
import com.torvelix.droid.module.custom.dialog.CustomReuseDialogFragment;
import com.torvelix.droid.module.custom.dialog.CustomReuseDialogFragment1;
import com.torvelix.droid.module.custom.dialog.CustomReuseDialogFragment2;
import com.torvelix.droid.module.custom.dialog.PushDialogFragment;
import com.torvelix.droid.module.custom.dialog.TimeRangeSelectDialogFragment;
import com.torvelix.droid.module.custom.dialog.VipDialogFragment;
import com.torvelix.droid.module.database.activity.DatabaseDetailActivity;
import com.torvelix.droid.module.database.activity.DatabaseSearchActivity;
import com.torvelix.droid.module.demand.activity.PushDemandActivity;
import com.torvelix.droid.module.demand.dialog.PushDemandTypeDialogFragment;
import com.torvelix.droid.module.detail.activity.DetailActivity;
import com.torvelix.droid.module.detail.activity.ReplyDetailActivity;
import com.torvelix.droid.module.detail.dialog.PDFSuccessDialog;
import com.torvelix.droid.module.detail.dialog.ReplyDeleteDialogFragment;
import com.torvelix.droid.module.detail.dialog.ReplyDialogFragment;
import com.torvelix.droid.module.expand.ExpandActivity;
import com.torvelix.droid.module.expand.MoreExpandActivity;
import com.torvelix.droid.module.expand.activity.BuiltDetailActivity;
import com.torvelix.droid.module.feed.activity.FeedBackActivity;
import com.torvelix.droid.module.feed.activity.FeedBackRecordActivity;
import com.torvelix.droid.module.feed.activity.FeedBackSubmitActivity;
import com.torvelix.droid.module.hobby.activity.HobbyActivity;
import com.torvelix.droid.module.home.activity.HomeActivity;
import com.torvelix.droid.module.home.activity.MyFollowActivity;
import com.torvelix.droid.module.home.dialog.AddCompanyFragment;
import com.torvelix.droid.module.home.dialog.AddCompanyPersonFragment;
import com.torvelix.droid.module.home.dialog.BindPhoneDialogFragment;
import com.torvelix.droid.module.home.dialog.CacheDialogFragment;
import com.torvelix.droid.module.home.dialog.CommentDialogFragment;
import com.torvelix.droid.module.home.dialog.ComplaintDialogFragment;
import com.torvelix.droid.module.home.dialog.CooperationDialogFragment;
import com.torvelix.droid.module.home.dialog.DelMonitorDialogFragment;
import com.torvelix.droid.module.home.dialog.FindDialogFragment;
import com.torvelix.droid.module.home.dialog.FollowupStatusFragment;
import com.torvelix.droid.module.home.dialog.GeneralDialogFragment;
import com.torvelix.droid.module.home.dialog.PackagePayDialogFragment;
import com.torvelix.droid.module.home.dialog.ProgressDialogFragment;
import com.torvelix.droid.module.home.dialog.RedPacketDialogFragment;
import com.torvelix.droid.module.home.dialog.ScoreDialogFragment;
import com.torvelix.droid.module.home.dialog.SignDialog1Fragment;
import com.torvelix.droid.module.home.dialog.UnifyDialogFragment;
import com.torvelix.droid.module.main.MainActivity;
import com.torvelix.droid.module.main.dialog.DeleteDialogFragment;
import com.torvelix.droid.module.main.dialog.OpenNotificationDialogFragment;
import com.torvelix.droid.module.query.activity.QueryChildActivity;
import com.torvelix.droid.module.query.activity.QueryDetailActivity;
import com.torvelix.droid.module.query.activity.QueryFirmDetailActivity2;
import com.torvelix.droid.module.query.activity.QuerySearchActivity;
import com.torvelix.droid.module.search.activity.MultiSearchActivity;
import com.torvelix.droid.module.search.activity.SearchActivity;
import com.torvelix.droid.module.search.dialog.SearchCustomDialogFragment;
import com.torvelix.droid.module.sign.dialog.SignDialogFragment;
import com.torvelix.droid.module.sign.dialog.SignExDialogFragment;
import com.torvelix.droid.module.start.activity.GuideActivity;
import com.torvelix.droid.module.user.activity.BuyRecordActivity;
import com.torvelix.droid.module.user.activity.FollowActivity;
import com.torvelix.droid.module.user.activity.InoviceActivity;
import com.torvelix.droid.module.user.activity.PayActivity;
import com.torvelix.droid.module.user.activity.PayActivityWap;
import com.torvelix.droid.module.user.activity.PayOrderActivity;
import com.torvelix.droid.module.user.activity.ProfileActivity;
import com.torvelix.droid.module.user.activity.RedActivity;
import com.torvelix.droid.module.user.dialog.AgeDialogFragment;
import com.torvelix.droid.module.user.dialog.BusinessDialogFragment;
import com.torvelix.droid.module.user.dialog.BuySuccessFragment;
import com.torvelix.droid.module.user.dialog.DelayPayDailgoFragment;
import com.torvelix.droid.module.user.dialog.InfoSuccessDialogFragment;
import com.torvelix.droid.module.user.dialog.PromotionDialogFragment;
import com.torvelix.droid.module.user.dialog.RecordDeleteDialogFragment;
import com.torvelix.droid.module.user.dialog.SexDialogFragment;
import com.torvelix.droid.module.user.dialog.ShareDialogFragment;
import com.torvelix.droid.module.vip.dialog.CityDialog;
import com.torvelix.droid.module.web.activity.FirmRelationWebActivity;
import com.torvelix.droid.module.web.activity.PromotionActivity;
import com.torvelix.droid.module.web.activity.WebViewActivity;
import com.torvelix.droid.module.web.activity.WebViewActivity1;
import com.torvelix.droid.module.web.dialog.PayDialogFragment;
import com.torvelix.droid.module.web.dialog.PayFialDialogFragment;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Holds only static members and no instance state, so callers use it without creating an instance;
 * every method acts on the Activity or Context passed in.
 */
public class UIHelper {

    /**
     * Many of these strings serve as FragmentManager tags in this class, and TYPE is the most
     * widely shared; changing a value changes which dialogs can block each other, and changing one
     * used as an intent extra key changes what the receiving screen must read.
     */
    public static final String HOT_TYPE = "hot_type";
    public static final String ENTITY = "entity";
    public static final String HOT = "hot";
    public static final String SUCCESS = "success";
    public static final String NUM = "num";
    public static final String CUSTOM = "custom";
    public static final String CUSTOM_EXPORT = "custom_export";
    public static final String CUSTOM_MESSAGE = "custom_message";
    public static final String PDF_MESSAGE = "pdf_message";
    public static final String ADD_LAB = "add_lab";
    public static final String ADVERT = "advert";
    public static final String WORD = "word";
    public static final String TYPE = "type";
    public static final String NAME = "name";
    public static final String JUMP_TYPE = "jump_type";
    public static final String STATUS = "status";
    public static final String ID = "ID";
    public static final String MONEY = "money";
    public static final String WEBVIEW = "webview";
    public static final String CONTENT = "content";
    public static final String COMPANY_NAME = "company_name";
    public static final String COMPANY_WEBSITE = "company_website";
    public static final String COMPANY_PRODUCT = "company_product";
    public static final String SOURCE = "source";
    public static final String PHONE = "phone";
    public static final String BUY_SUCCESS = "buy_success";
    public static final String PROMOTION_DIALOG = "promotion_dialog";
    public static final String CUSTOM_MESSAGE_SIMPLE = "custom_message_simple";
    public static final String PAY = "pay";
    public static final String PAK = "pak";
    public static final String TITLE = "title";
    public static final String BOOLEAN = "boolean";
    public static final String TIME_SELECT = "time_select";
    public static final String VIP = "vip";
    /**
     * Request codes for startActivityForResult; the caller's onActivityResult receives the same
     * number back, so codes must stay distinct to tell the results apart (1 for feedback images,
     * 23 and 24 available to selectIdCard).
     */
    public static final int FEEDBACK_ADD_IMG = 1;
    public static final int CERT_ADD_IMG_F = 23;
    public static final int CERT_ADD_IMG_B = 24;
    public static final String SERIALIZABLE = "Serializable";
    public static final String FIND = "find";
    public static final String FIAL = "fial";
    public static final String PUSH = "push";
    public static final int RC_WRITE_CONTACTS_PERM = 123;

    /**
     * Starts the guide screen and then finishes the caller, so Back from the guide does not return
     * to the screen that launched it.
     */
    public static void showGuide(Activity from) {
        Intent i_getvalue = new Intent(from, GuideActivity.class);
        from.startActivity(i_getvalue);
        from.finish();
    }

    /**
     * Both login overloads pass their strings unchanged to LoginActivity's factory; the extra
     * third argument only travels as another value for that factory.
     */
    public static void goLoginPage(Activity from, String isForce) {
        from.startActivity(LoginActivity.newInstance(from, isForce));
    }

    public static void goLoginPage(Activity from, String isForce, String from1) {
        from.startActivity(LoginActivity.newInstance(from, isForce, from1));
    }

    /**
     * The registration overloads differ only in whether an account string is passed through along
     * with the invite phone.
     */
    public static void goRegistPage(Activity from, String invitePhone) {
        from.startActivity(RegistActivity.newInstance(from, invitePhone));
    }

    public static void goRegistPage(Activity from, String invitePhone, String account) {
        from.startActivity(RegistActivity.newInstance(from, invitePhone, account));
    }

    /**
     * The jump type is fixed to JumpType.HOBBY, so callers only supply the index string.
     */
    public static void goHobbyPage(Activity from, String index) {
        from.startActivity(HobbyActivity.newInstance(from, JumpType.HOBBY, index));
    }

    /**
     * Like showGuide, the caller is finished right after the start call, which removes it from the
     * back stack in favour of MainActivity.
     */
    public static void goMainPage(Activity from) {
        Intent i_getvalue = new Intent(from, MainActivity.class);
        from.startActivity(i_getvalue);
        from.finish();
    }

    /**
     * Each showHomePage overload hands its jumpType and extra arguments to the HomeActivity
     * factory with the same parameter list; the overload chosen only decides which extras go
     * along.
     */
    public static void showHomePage(final Activity context, JumpType jumpType) {
        context.startActivity(HomeActivity.newInstance(context, jumpType));
    }

    /**
     * Accepts a plain Context rather than an Activity, so it can be called from places that only
     * hold a Context; the keyword overload below adds one more string.
     */
    public static void showBidDetailPage(Context from, String content) {
        from.startActivity(DetailActivity.newInstance(from, content));
    }

    public static void showBidDetailPage(Context from, String content, String keyword) {
        from.startActivity(DetailActivity.newInstance(from, content, keyword));
    }

    /**
     * Passes a whole TenderEntity instead of a content string, and HomeActivity's factory is not
     * involved.
     */
    public static void showBidDetailPage(Activity from, TenderEntity entity) {
        from.startActivity(DetailActivity.newInstance(from, entity));
    }

    public static void showHomePage(final Activity context, JumpType jumpType, String content) {
        context.startActivity(HomeActivity.newInstance(context, jumpType, content));
    }

    /**
     * Java picks between this overload and the String-position one by the static type of the
     * argument: showHomePage(a, t, 2, "x") lands here, while showHomePage(a, t, "2", "x") goes to
     * the String version.
     */
    public static void showHomePage(final Activity context, JumpType jumpType, int position, String content) {
        context.startActivity(HomeActivity.newInstance(context, jumpType, position, content));
    }

    public static void showHomePage(final Activity context, JumpType jumpType, int position) {
        context.startActivity(HomeActivity.newInstance(context, jumpType, position));
    }

    public static void showHomePage(final Activity context, JumpType jumpType, String position, String content) {
        context.startActivity(HomeActivity.newInstance(context, jumpType, position, content));
    }

    public static void showHomePage(final Activity context, JumpType jumpType, String position, String content,String other) {
        context.startActivity(HomeActivity.newInstance(context, jumpType, position, content,other));
    }

    /**
     * Takes a position, a TenderEntity and a custom type string together; all three are forwarded
     * in that order.
     */
    public static void showHomePage(final Activity context, JumpType jumpType, final int position, final TenderEntity content, String customType) {
        context.startActivity(HomeActivity.newInstance(context, jumpType, position, content, customType));
    }

    public static void showHomePage(final Activity context, JumpType jumpType, DemandEntity entity) {
        context.startActivity(HomeActivity.newInstance(context, jumpType, entity));
    }

    public static void showHomePage(final Activity context, JumpType jumpType, DemandTypeDetailEntity entity) {
    }

    /**
     * Overload resolution favours the more specific parameter type, so an argument whose static
     * type is DemandEntity goes to the DemandEntity overload, and only arguments typed as some
     * other Serializable reach this one.
     */
    public static void showHomePage(final Activity context, JumpType jumpType, Serializable entity) {
        context.startActivity(HomeActivity.newInstance(context, jumpType, entity));
    }

    /**
     * Used directly and by goQueryFirmPage, which builds a minimal entity before calling here.
     */
    public static void showQueryFirmDetail(Activity context, Serializable entity) {
        context.startActivity(QueryFirmDetailActivity2.newInstance(context, entity));
    }

    public static void showClassPage(Activity from, String id) {
        from.startActivity(AllClassActivity.newInstance(from, id));
    }

    /**
     * Wraps the two strings in a new SearchModel so both search entry points reach SearchActivity
     * with the same model type.
     */
    public static void showSearchPage(Activity from, String content, String word) {
        SearchModel model = new SearchModel(content, word);
        from.startActivity(SearchActivity.newInstance(from, model));
    }

    public static void showSearchPage(Activity from, SearchModel model) {
        from.startActivity(SearchActivity.newInstance(from, model));
    }
    /**
     * Unlike showSearchPage, this takes a SearchEntity and opens the multi-search screen.
     */
    public static void showMultiSearch(Activity from, SearchEntity model) {
        from.startActivity(MultiSearchActivity.newInstance(from, model));
    }

    /**
     * The index and title are passed through unchanged to the database search screen's factory.
     */
    public static void showDatabaseSearchPage(Activity from, int index, String title) {
        from.startActivity(DatabaseSearchActivity.newInstance(from, index, title));
    }

    /**
     * The showDatabaseDetail overloads come in Activity and Context pairs with otherwise identical
     * arguments; an Activity argument binds to the Activity version because it is more specific.
     */
    public static void showDatabaseDetail(Activity from, JumpType index, String id) {
        from.startActivity(DatabaseDetailActivity.newInstance(from, index, id));
    }

    public static void showDatabaseDetail(Context from, JumpType index, String id) {
        from.startActivity(DatabaseDetailActivity.newInstance(from, index, id));
    }

    /**
     * The extra int is forwarded as is; the String companyMd5 overload below is a separate path
     * chosen by the argument's static type.
     */
    public static void showDatabaseDetail(Activity from, JumpType index, String id, int num) {
        from.startActivity(DatabaseDetailActivity.newInstance(from, index, id, num));
    }

    public static void showDatabaseDetail(Context from, JumpType index, String id, int num) {
        from.startActivity(DatabaseDetailActivity.newInstance(from, index, id, num));
    }

    public static void showDatabaseDetail(Activity from, JumpType index, String id, String companyMd5) {
        from.startActivity(DatabaseDetailActivity.newInstance(from, index, id, companyMd5));
    }

    /**
     * Opens the invoice screen for one order entity.
     */
    public static void showInovicePage(Activity from, OrderEnity entity) {
        from.startActivity(InoviceActivity.newInstance(from, entity));
    }

    /**
     * Unlike most detail pages here, the reply detail screen is keyed by an int rather than a
     * string or entity.
     */
    public static void showReplyDetailPage(Activity from, int entity) {
        from.startActivity(ReplyDetailActivity.newInstance(from, entity));
    }

    /**
     * Builds a PayModel and asks the server, through getAppInfoYinShang, which payment screen to
     * open; the screen starts inside the callback, not before this method returns, and the index
     * argument is not read.
     */
    public static void goPersonalPage(Context activity, final String index, final String status, String... fromTypeBuy) {
        // The model is built with 0, while goBuyBidPage builds it with 1; the value is passed
        // unchanged to PayModel's constructor.
        final PayModel payModel = new PayModel(0);
        payModel.setStatus(status);
        // Only the first vararg is read: with no extra arguments the buy source stays unset, and
        // with two or more everything after the first is ignored.
        if (fromTypeBuy.length >= 1) {
            payModel.setFromTypeBuy(fromTypeBuy[0]);
        }
        // The tag string and the current login flag from AccountModel are sent along with the
        // request; payModel and activity are captured by the anonymous callback and used when the
        // reply arrives.
        JavaApi.getAppInfoYinShang(new BaseCallback<BaseResponse<Integer>>() {
            // Holds the chosen intent in a field of the anonymous callback; it is assigned on each
            // success before it is used.
            Intent intent;

            @Override
            public void onSucc(BaseResponse<Integer> o) {
                // A reply of 0 selects the WAP payment screen and any other value selects
                // PayActivity; for example 0 gives PayActivityWap while 1 or 2 both give
                // PayActivity.
                if (o.getData() == 0) {
                    intent = PayActivityWap.newInstance(activity, payModel);
                } else {
                    intent = PayActivity.newInstance(activity, payModel);
                }
                // Starting here, inside onSucc, means no payment screen opens if the success
                // callback is never invoked.
                activity.startActivity(intent);
            }
        }, "UHELPER", AccountModel.getInstance().isLogin());
    }

    /**
     * Same server-driven choice as goPersonalPage, but the model is built with 1 and carries the
     * index as status plus the bid id and purchase origin.
     */
    public static void goBuyBidPage(Context activity, String index, String zBId, String origin) {
        final PayModel payModel = new PayModel(1);
        payModel.setStatus(index);
        payModel.setzBId(zBId);
        payModel.setBuyOrigin(origin);
        // Identical routing callback to goPersonalPage: a reply of 0 opens PayActivityWap, and any
        // other value opens PayActivity with the same payModel.
        JavaApi.getAppInfoYinShang(new BaseCallback<BaseResponse<Integer>>() {
            Intent intent;

            @Override
            public void onSucc(BaseResponse<Integer> o) {
                if (o.getData() == 0) {
                    intent = PayActivityWap.newInstance(activity, payModel);
                } else {
                    intent = PayActivity.newInstance(activity, payModel);
                }
                activity.startActivity(intent);
            }
        }, "UHELPER", AccountModel.getInstance().isLogin());
    }

    /**
     * For callers that already hold a complete PayModel; it goes through the same remote check and
     * the same screen choice as the two methods above.
     */
    public static void goPayPage(Context activity, final PayModel payModel) {
        JavaApi.getAppInfoYinShang(new BaseCallback<BaseResponse<Integer>>() {
            Intent intent;

            @Override
            public void onSucc(BaseResponse<Integer> o) {
                if (o.getData() == 0) {
                    intent = PayActivityWap.newInstance(activity, payModel);
                } else {
                    intent = PayActivity.newInstance(activity, payModel);
                }
                activity.startActivity(intent);
            }
        }, "UHELPER", AccountModel.getInstance().isLogin());
    }

    /**
     * This no-argument overload makes no remote call and goes straight to the order payment
     * screen.
     */
    public static void goPayPage(Context activity) {
        activity.startActivity(PayOrderActivity.newInstance(activity));
    }

    /**
     * Two overloads reach QuerySearchActivity, one with an index and title and one with only a
     * title.
     */
    public static void goQuerySearchPage(Context activity, int index, String title) {
        activity.startActivity(QuerySearchActivity.newInstance(activity, index, title));
    }

    public static void goQuerySearchPage(Context activity, String title) {
        activity.startActivity(QuerySearchActivity.newInstance(activity, title));
    }

    /**
     * Builds a FirmDetailEntity whose main part holds only the company md5 and name, then opens
     * the firm detail page through showQueryFirmDetail; the disabled argument is not read.
     */
    public static void goQueryFirmPage(Activity activity, String md5, String companyName, int disabled) {
        FirmDetailEntity entity = new FirmDetailEntity();
        FirmMainV4Entity firmMainEntity = new FirmMainV4Entity();
        firmMainEntity.setCompanyMD5(md5);
        firmMainEntity.setCompany(companyName);
        entity.setMain(firmMainEntity);
        // Delegates so this path and direct callers of showQueryFirmDetail open the same screen
        // with the same kind of entity.
        UIHelper.showQueryFirmDetail(activity, entity);
    }

    /**
     * A String md5 binds to this overload rather than the Serializable one because String is the
     * more specific type.
     */
    public static void goQueryPage(Context activity, JumpType index, String comMd5) {
        activity.startActivity(QueryDetailActivity.newInstance(activity, index, comMd5));
    }

    public static void goQueryPage(Context activity, JumpType index, Serializable entity) {
        activity.startActivity(QueryDetailActivity.newInstance(activity, index, entity));
    }

    /**
     * The goQueryChildPage overloads mirror goQueryPage; the md5-and-name variant forwards both
     * strings.
     */
    public static void goQueryChildPage(Context activity, JumpType index, Serializable entity) {
        activity.startActivity(QueryChildActivity.newInstance(activity, index, entity));
    }

    public static void goQueryChildPage(Context activity, JumpType index, String md5) {
        activity.startActivity(QueryChildActivity.newInstance(activity, index, md5));
    }

    public static void goQueryChildPage(Context activity, JumpType index, String md5, String name) {
        activity.startActivity(QueryChildActivity.newInstance(activity, index, md5, name));
    }

    /**
     * Among the goProfilePage overloads, a String argument binds to the String money version
     * rather than the Serializable one, and an int binds to the num version; for example
     * goProfilePage(c, t, "5") goes to the String version.
     */
    public static void goProfilePage(Context activity, JumpType index) {
        activity.startActivity(ProfileActivity.newInstance(activity, index));
    }

    /**
     * Takes no arguments beyond the context; MyFollowActivity's factory builds the intent.
     */
    public static void goMyFollow(Context activity){
        activity.startActivity(MyFollowActivity.newInstance(activity));
    }

    /**
     * The JumpType is forwarded so FollowActivity's factory receives it.
     */
    public static void goFollowPage(Context activity, JumpType type){
        activity.startActivity(FollowActivity.newInstance(activity, type));
    }

    public static void goProfilePage(Context activity, JumpType index, String money) {
        activity.startActivity(ProfileActivity.newInstance(activity, index, money));
    }

    public static void goProfilePage(Context activity, JumpType index, int num) {
        activity.startActivity(ProfileActivity.newInstance(activity, index, num));
    }

    public static void goProfilePage(Context activity, JumpType index, String money, String invite) {
        activity.startActivity(ProfileActivity.newInstance(activity, index, money, invite));
    }

    /**
     * Reached only when the third argument's static type is neither String nor int.
     */
    public static void goProfilePage(Context activity, JumpType index, Serializable money) {
        activity.startActivity(ProfileActivity.newInstance(activity, index, money));
    }

    public static void goRedPage(Context activity) {
        activity.startActivity(RedActivity.newInstance(activity));
    }

    /**
     * The money string is forwarded to the buy record screen's factory as is.
     */
    public static void goBuyRecordPage(Context activity, String money) {
        activity.startActivity(BuyRecordActivity.newInstance(activity, money));
    }

    /**
     * Shows the dialog only if no fragment is already attached under TYPE; since many dialogs
     * below use the same tag, an open delete, progress or sign dialog also blocks this one.
     */
    public static void showShareDialog(FragmentActivity activity, String url) {
        FragmentManager fm = activity.getSupportFragmentManager();
        if (fm.findFragmentByTag(TYPE) == null) {
            ShareDialogFragment.newInstance(url).show(fm, TYPE);
        }
    }

    /**
     * Same TYPE guard as showShareDialog; the owner string goes to the dialog's factory.
     */
    public static void showDeleteDialog(FragmentActivity activity, String owner) {
        FragmentManager fm = activity.getSupportFragmentManager();
        if (fm.findFragmentByTag(TYPE) == null) {
            RecordDeleteDialogFragment.newInstance(owner).show(fm, TYPE);
        }
    }

    /**
     * Shares the TYPE tag, so a cache dialog is skipped while any other TYPE dialog is attached.
     */
    public static void showCacheDialog(FragmentActivity activity) {
        FragmentManager fm = activity.getSupportFragmentManager();
        if (fm.findFragmentByTag(TYPE) == null) {
            CacheDialogFragment.newInstance().show(fm, TYPE);
        }
    }

    public static void showDelMonitorDialog(FragmentActivity activity, String id) {
        FragmentManager fm = activity.getSupportFragmentManager();
        if (fm.findFragmentByTag(TYPE) == null) {
            DelMonitorDialogFragment.newInstance(id).show(fm, TYPE);
        }
    }

    /**
     * Uses its own VIP tag, so it is blocked only by another VIP dialog and can appear on top of a
     * TYPE dialog.
     */
    public static void showVipDialog(FragmentActivity activity) {
        FragmentManager fm = activity.getSupportFragmentManager();
        if (fm.findFragmentByTag(VIP) == null) {
            VipDialogFragment.newInstance().show(fm, VIP);
        }
    }

    /**
     * The three showCustomDialog variants take the same arguments and differ only in which
     * CustomReuseDialogFragment class they create; all share TYPE, so at most one of them is
     * attached at a time.
     */
    public static void showCustomDialog(FragmentActivity activity, String customName, AllEntity entity, int is_email) {
        FragmentManager fm = activity.getSupportFragmentManager();
        if (fm.findFragmentByTag(TYPE) == null) {
            CustomReuseDialogFragment.newInstance(customName, entity, is_email).show(fm, TYPE);
        }
    }

    public static void showCustomDialog1(FragmentActivity activity, String customName, AllEntity entity, int is_email) {
        FragmentManager fm = activity.getSupportFragmentManager();
        if (fm.findFragmentByTag(TYPE) == null) {
            CustomReuseDialogFragment1.newInstance(customName, entity, is_email).show(fm, TYPE);
        }
    }

    public static void showCustomDialog2(FragmentActivity activity, String customName, AllEntity entity, int is_email) {
        FragmentManager fm = activity.getSupportFragmentManager();
        if (fm.findFragmentByTag(TYPE) == null) {
            CustomReuseDialogFragment2.newInstance(customName, entity, is_email).show(fm, TYPE);
        }
    }

    /**
     * The parent address entry and the city entry are both passed to CityDialog's factory.
     */
    public static void showCityDialog(FragmentActivity activity, PayAddressCityEntity parent, PayCityEntity entity) {
        FragmentManager fm = activity.getSupportFragmentManager();
        if (fm.findFragmentByTag(TYPE) == null) {
            CityDialog.newInstance(parent, entity).show(fm, TYPE);
        }
    }

    /**
     * A progress dialog under TYPE stops every other TYPE dialog in this class from being shown
     * until it is removed.
     */
    public static void showProgressDialog(FragmentActivity activity) {
        FragmentManager fm = activity.getSupportFragmentManager();
        if (fm.findFragmentByTag(TYPE) == null) {
            ProgressDialogFragment.newInstance().show(fm, TYPE);
        }
    }

    public static void showComplaiontDialog(FragmentActivity activity, String content) {
        FragmentManager fm = activity.getSupportFragmentManager();
        if (fm.findFragmentByTag(TYPE) == null) {
            ComplaintDialogFragment.newInstance(content).show(fm, TYPE);
        }
    }

    /**
     * The content, path and entity are forwarded in order to CommentDialogFragment's factory.
     */
    public static void showCommentDialog(FragmentActivity activity, String content, String path, Serializable entity) {
        FragmentManager fm = activity.getSupportFragmentManager();
        if (fm.findFragmentByTag(TYPE) == null) {
            CommentDialogFragment.newInstance(content, path, entity).show(fm, TYPE);
        }
    }

    /**
     * Both time range overloads use the TIME_SELECT tag, so the index-and-id variant is skipped
     * while the plain one is attached, and the other way round.
     */
    public static void showTimeRangeSelectDialog(FragmentActivity activity) {
        FragmentManager fm = activity.getSupportFragmentManager();
        if (fm.findFragmentByTag(TIME_SELECT) == null) {
            TimeRangeSelectDialogFragment.newInstance().show(fm, TIME_SELECT);
        }
    }

    public static void showTimeRangeSelectDialog(FragmentActivity activity, int index, int id) {
        FragmentManager fm = activity.getSupportFragmentManager();
        if (fm.findFragmentByTag(TIME_SELECT) == null) {
            TimeRangeSelectDialogFragment.newInstance(index, id).show(fm, TIME_SELECT);
        }
    }

    /**
     * This and the next several dialogs each use a tag of their own, so they are blocked only by a
     * second copy of themselves.
     */
    public static void showCustomExportDialog(FragmentActivity activity) {
        FragmentManager fm = activity.getSupportFragmentManager();
        if (fm.findFragmentByTag(CUSTOM_EXPORT) == null) {
            CustomExportFragment.newInstance().show(fm, CUSTOM_EXPORT);
        }
    }

    public static void showBuySuccess(FragmentActivity activity, PaySuccessEntity entity) {
        FragmentManager fm = activity.getSupportFragmentManager();
        if (fm.findFragmentByTag(BUY_SUCCESS) == null) {
            BuySuccessFragment.newInstance(entity).show(fm, BUY_SUCCESS);
        }
    }

    public static void showPromotionDialog(FragmentActivity activity, WebEntity entity) {
        FragmentManager fm = activity.getSupportFragmentManager();
        if (fm.findFragmentByTag(PROMOTION_DIALOG) == null) {
            PromotionDialogFragment.newInstance(entity).show(fm, PROMOTION_DIALOG);
        }
    }

    public static void showCustomSimpleDialog(FragmentActivity activity) {
        FragmentManager fm = activity.getSupportFragmentManager();
        if (fm.findFragmentByTag(CUSTOM_MESSAGE_SIMPLE) == null) {
            CustomEmailFragment.newInstanceSimple().show(fm, CUSTOM_MESSAGE_SIMPLE);
        }
    }

    /**
     * The file path is passed to the dialog; the PDF_MESSAGE tag keeps a second success dialog
     * from stacking.
     */
    public static void showPDFSuccessDialog(FragmentActivity activity, String filepath) {
        FragmentManager fm = activity.getSupportFragmentManager();
        if (fm.findFragmentByTag(PDF_MESSAGE) == null) {
            PDFSuccessDialog.newInstance(filepath).show(fm, PDF_MESSAGE);
        }
    }

    /**
     * ADD_LAB is shared by five dialogs (add key, add company person, follow-up status, sign and
     * add company), so only one of them can be attached at a time.
     */
    public static void showAddKeyDialog(FragmentActivity activity) {
        FragmentManager fm = activity.getSupportFragmentManager();
        if (fm.findFragmentByTag(ADD_LAB) == null) {
            AddKeyDialogFragment.newInstance().show(fm, ADD_LAB);
        }
    }

    public static void showAddCompanyPersonDialog(FragmentActivity activity) {
        FragmentManager fm = activity.getSupportFragmentManager();
        if (fm.findFragmentByTag(ADD_LAB) == null) {
            AddCompanyPersonFragment.newInstance().show(fm, ADD_LAB);
        }
    }

    public static void showAddFollowDialog(FragmentActivity activity) {
        FragmentManager fm = activity.getSupportFragmentManager();
        if (fm.findFragmentByTag(ADD_LAB) == null) {
            FollowupStatusFragment.newInstance().show(fm, ADD_LAB);
        }
    }

    public static void showAddSignDialog(FragmentActivity activity) {
        FragmentManager fm = activity.getSupportFragmentManager();
        if (fm.findFragmentByTag(ADD_LAB) == null) {
            SignDialog1Fragment.newInstance().show(fm, ADD_LAB);
        }
    }

    public static void showAddCompanyDialog(FragmentActivity activity) {
        FragmentManager fm = activity.getSupportFragmentManager();
        if (fm.findFragmentByTag(ADD_LAB) == null) {
            AddCompanyFragment.newInstance().show(fm, ADD_LAB);
        }
    }

    /**
     * Red packet and score dialogs both use TYPE, so they cannot stack on each other or on the
     * other TYPE dialogs.
     */
    public static void showRedDialog(FragmentActivity activity) {
        FragmentManager fm = activity.getSupportFragmentManager();
        if (fm.findFragmentByTag(TYPE) == null) {
            RedPacketDialogFragment.newInstance().show(fm, TYPE);
        }
    }

    public static void showScoreDialog(FragmentActivity activity) {
        FragmentManager fm = activity.getSupportFragmentManager();
        if (fm.findFragmentByTag(TYPE) == null) {
            ScoreDialogFragment.newInstance().show(fm, TYPE);
        }
    }

    /**
     * The title string is handed to DeleteDialogFragment's factory under the shared TYPE tag.
     */
    public static void showDeteleDialog(FragmentActivity activity, String title) {
        FragmentManager fm = activity.getSupportFragmentManager();
        if (fm.findFragmentByTag(TYPE) == null) {
            DeleteDialogFragment.newInstance(title).show(fm, TYPE);
        }
    }

    /**
     * This showPayDialog uses TYPE while the three-argument overload further down uses PAY, so the
     * two pay dialogs do not block each other.
     */
    public static void showPayDialog(FragmentActivity activity, WebEntity entity) {
        FragmentManager fm = activity.getSupportFragmentManager();
        if (fm.findFragmentByTag(TYPE) == null) {
            PayDialogFragment.newInstance(entity).show(fm, TYPE);
        }
    }

    /**
     * Guarded by the PHONE tag, so only another bind-phone dialog blocks it.
     */
    public static void showBindPhoneDialog(FragmentActivity activity, String phone) {
        FragmentManager fm = activity.getSupportFragmentManager();
        if (fm.findFragmentByTag(PHONE) == null) {
            BindPhoneDialogFragment.newInstance(phone).show(fm, PHONE);
        }
    }

    /**
     * The FIAL tag is used only by this dialog here.
     */
    public static void showPayFialDialog(FragmentActivity activity) {
        FragmentManager fm = activity.getSupportFragmentManager();
        if (fm.findFragmentByTag(FIAL) == null) {
            PayFialDialogFragment.newInstance().show(fm, FIAL);
        }
    }

    /**
     * Both find overloads share the FIND tag; the second adds a url string.
     */
    public static void showFindDialog(FragmentActivity activity, String type) {
        FragmentManager fm = activity.getSupportFragmentManager();
        if (fm.findFragmentByTag(FIND) == null) {
            FindDialogFragment.newInstance(type).show(fm, FIND);
        }
    }

    public static void showFindDialog(FragmentActivity activity, String type, String url) {
        FragmentManager fm = activity.getSupportFragmentManager();
        if (fm.findFragmentByTag(FIND) == null) {
            FindDialogFragment.newInstance(type, url).show(fm, FIND);
        }
    }

    /**
     * PUSH is used only by this dialog, keeping it independent of the TYPE group.
     */
    public static void showPushDialog(FragmentActivity activity) {
        FragmentManager fm = activity.getSupportFragmentManager();
        if (fm.findFragmentByTag(PUSH) == null) {
            PushDialogFragment.newInstance().show(fm, PUSH);
        }
    }

    /**
     * Sign and sign-exchange dialogs share TYPE with most other dialogs in this class.
     */
    public static void showSignDialog(FragmentActivity activity, SignEntity entity) {
        FragmentManager fm = activity.getSupportFragmentManager();
        if (fm.findFragmentByTag(TYPE) == null) {
            SignDialogFragment.newInstance(entity).show(fm, TYPE);
        }
    }

    public static void showExDialog(FragmentActivity activity, String id) {
        FragmentManager fm = activity.getSupportFragmentManager();
        if (fm.findFragmentByTag(TYPE) == null) {
            SignExDialogFragment.newInstance(id).show(fm, TYPE);
        }
    }

    /**
     * Three web entry points exist: WebViewActivity, WebViewActivity1, and a typed WebViewActivity
     * variant below.
     */
    public static void showWebPage(Activity from, WebEntity entity) {
        from.startActivity(WebViewActivity.newInstance(from, entity));
    }

    public static void showWebPage1(Activity from, WebEntity entity) {
        from.startActivity(WebViewActivity1.newInstance(from, entity));
    }

    /**
     * Note the argument order flips: this method takes the type before the entity, but
     * newInstanceType receives the entity first.
     */
    public static void showWebPage(Activity from, JumpType from_type, WebEntity entity) {
        from.startActivity(WebViewActivity.newInstanceType(from, entity, from_type));
    }

    /**
     * Opens the promotion screen with the given web entity.
     */
    public static void showPromotionPage(Activity from, WebEntity entity) {
        from.startActivity(PromotionActivity.newInstance(from, entity));
    }

    /**
     * Only the md5 string is passed to the firm relation web screen.
     */
    public static void showFirmRelationPage(Activity from, String md5) {
        from.startActivity(FirmRelationWebActivity.newInstance(from, md5));
    }

    /**
     * The showExpandPage overloads all use ExpandActivity.ExpandType; the id and entity variants
     * add one value each.
     */
    public static void showExpandPage(Activity from, ExpandActivity.ExpandType index) {
        from.startActivity(ExpandActivity.newInstance(from, index));
    }

    /**
     * The id is forwarded to the demand publishing screen's factory.
     */
    public static void goPushDemandPage(Activity from, String id) {
        from.startActivity(PushDemandActivity.newInstance(from, id));
    }

    public static void showExpandPage(Activity from, ExpandActivity.ExpandType index, String id) {
        from.startActivity(ExpandActivity.newInstance(from, index, id));
    }

    public static void showExpandPage(Activity from, ExpandActivity.ExpandType index, Serializable entity) {
        from.startActivity(ExpandActivity.newInstance(from, index, entity));
    }

    /**
     * MoreExpandActivity has its own ExpandType enum, which is a different type from
     * ExpandActivity.ExpandType, so the two cannot be swapped.
     */
    public static void showMoreExpandPage(Activity from, MoreExpandActivity.ExpandType type) {
        from.startActivity(MoreExpandActivity.newInstance(from, type));
    }

    public static void showMoreExpandPage(Activity from, MoreExpandActivity.ExpandType type, String code) {
        from.startActivity(MoreExpandActivity.newInstance(from, type, code));
    }

    /**
     * Opens the detail screen for one BuiltEntity.
     */
    public static void showBuiltPage(Activity from, BuiltEntity entity) {
        from.startActivity(BuiltDetailActivity.newInstance(from, entity));
    }

    /**
     * The caller chooses the request code, so the same image picker can serve several slots, for
     * example 23 and 24; the result returns to the caller's onActivityResult with that code.
     */
    public static void selectIdCard(Activity from, int index) {
        Intent intent = new Intent(from, ImageGridActivity.class);
        from.startActivityForResult(intent, index);
    }

    /**
     * Same image picker as selectIdCard but always with request code FEEDBACK_ADD_IMG (1), so the
     * feedback screen can tell its result apart.
     */
    public static void addImgQuestions(Activity from) {
        Intent intent = new Intent(from, ImageGridActivity.class);
        from.startActivityForResult(intent, FEEDBACK_ADD_IMG);
    }

    public static void goFeedPage(Context from) {
        from.startActivity(FeedBackActivity.newInstance(from));
    }

    /**
     * AuthActivity exposes its factory through a Kotlin companion object, which Java reaches
     * through the Companion field.
     */
    public static void goAuthPAge(Context from) {
        from.startActivity(AuthActivity.Companion.newInstance(from));
    }

    /**
     * The two feedback screens below are opened the same way as goFeedPage, each through its own
     * factory.
     */
    public static void goFeedRecordPage(Context from) {
        from.startActivity(FeedBackRecordActivity.newInstance(from));
    }

    public static void goFeedSubmitPage(Context from) {
        from.startActivity(FeedBackSubmitActivity.newInstance(from));
    }

    /**
     * Uses the PAY tag, which GeneralDialogFragment also uses, so a package pay dialog and a
     * general dialog exclude each other.
     */
    public static void showPayDialog(FragmentActivity activity,String from_type,String vip_type){
        FragmentManager fm = activity.getSupportFragmentManager();
        if (fm.findFragmentByTag(PAY) == null) {
            PackagePayDialogFragment.newInstance(from_type,vip_type).show(fm, PAY);
        }
    }

    /**
     * Shares PAY with the package pay dialog above, not TYPE.
     */
    public static void showGeneralDialog(FragmentActivity activity, String id){
        FragmentManager fm = activity.getSupportFragmentManager();
        if (fm.findFragmentByTag(PAY) == null) {
            GeneralDialogFragment.newInstance(id).show(fm, PAY);
        }
    }
    /**
     * The reply dialog and the reply delete dialog both use TYPE, so opening one while the other
     * is attached does nothing.
     */
    public static void showReplyDialog(FragmentActivity activity, String id, String replyUserID){
        FragmentManager fm = activity.getSupportFragmentManager();
        if (fm.findFragmentByTag(TYPE) == null) {
            ReplyDialogFragment.newInstance(id,replyUserID).show(fm, TYPE);
        }
    }

    public static void showDeleteReplyDialog(FragmentActivity activity, String id){
        FragmentManager fm = activity.getSupportFragmentManager();
        if (fm.findFragmentByTag(TYPE) == null) {
            ReplyDeleteDialogFragment.newInstance(id).show(fm, TYPE);
        }
    }

    /**
     * Shows immediately; showUnifyDialogDelay below shows the same dialog after a wait.
     */
    public static void showUnifyDialog(FragmentActivity activity, OpenWindowEntity entity){
        FragmentManager fm = activity.getSupportFragmentManager();
        if (fm.findFragmentByTag(TYPE) == null) {
            UnifyDialogFragment.newInstance(entity).show( fm,TYPE);
        }
    }

    /**
     * Waits getDelayTime() seconds before showing; for a delay of 3 the first attempt runs after
     * 3000 ms, and the activity's state is checked again at that point rather than when this
     * method is called.
     */
    public static void showUnifyDialogDelay(FragmentActivity activity, OpenWindowEntity content){
        // A new Handler is created per call, and the retry below posts back onto the same
        // instance.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The activity may have closed during the wait; showing a dialog on a finishing or
                // destroyed activity would fail, so the attempt is dropped.
                if (activity.isFinishing() || activity.isDestroyed()) {
                    return;
                }
                FragmentManager fm = activity.getSupportFragmentManager();
                // DialogFragment.show commits a transaction, and committing after the state is
                // saved throws IllegalStateException.
                if (fm.isStateSaved()) {
                    // Retries every 500 ms while the state stays saved, for example after 3000 ms,
                    // then 3500 ms, and so on, until the activity resumes or the finishing check
                    // above stops it.
                    handler.postDelayed(this, 500);
                    return;
                }
                // The TYPE check happens at fire time, so a TYPE dialog opened during the wait
                // causes this one to be skipped.
                if (fm.findFragmentByTag(TYPE) == null) {
                    UnifyDialogFragment.newInstance(content).show( fm,TYPE);
                }
            }
        },content.getDelayTime()*1000);
    }

    /**
     * Shares TYPE, so the notification prompt is skipped while a unify dialog or any other TYPE
     * dialog is attached.
     */
    public static void showNotificationDialog(FragmentActivity activity,OpenWindowEntity content){
        FragmentManager fm = activity.getSupportFragmentManager();
        if (fm.findFragmentByTag(TYPE) == null) {
            OpenNotificationDialogFragment.newInstance(content).show(fm,TYPE);
        }
    }

    /**
     * The id, entity and index are forwarded in that order to the demand type dialog.
     */
    public static void showPushTypeDialog(FragmentActivity activity,String id, Serializable entity, String index){
        FragmentManager fm = activity.getSupportFragmentManager();
        if (fm.findFragmentByTag(TYPE) == null) {
            PushDemandTypeDialogFragment.newInstance(id,entity,index).show(fm,TYPE);
        }
    }

    /**
     * The name, sex and code strings go to CooperationDialogFragment's factory.
     */
    public static void showCooperationDialog(FragmentActivity activity, String name, String sex, String code){
        FragmentManager fm = activity.getSupportFragmentManager();
        if (fm.findFragmentByTag(TYPE) == null) {
            CooperationDialogFragment.newInstance(name,sex,code).show(fm,TYPE);
        }
    }

    /**
     * The content string is passed to the search custom dialog under TYPE.
     */
    public static void showSearchCustomDialog(FragmentActivity activity,String content){
        FragmentManager fm = activity.getSupportFragmentManager();
        if (fm.findFragmentByTag(TYPE) == null) {
            SearchCustomDialogFragment.newInstance(content).show(fm,TYPE);
        }
    }

    /**
     * Age and sex pickers both use TYPE, so only one can be attached at a time.
     */
    public static void AgeDialog(FragmentActivity activity,String content){
        FragmentManager fm = activity.getSupportFragmentManager();
        if (fm.findFragmentByTag(TYPE) == null) {
            AgeDialogFragment.newInstance(content).show(fm,TYPE);
        }
    }

    public static void showSexDialog(FragmentActivity activity,String content){
        FragmentManager fm = activity.getSupportFragmentManager();
        if (fm.findFragmentByTag(TYPE) == null) {
            SexDialogFragment.newInstance(content).show(fm,TYPE);
        }
    }

    /**
     * Passes the city and the list of business strings to BusinessDialogFragment's factory.
     */
    public static void showBusinessDialog(FragmentActivity activity, String city, ArrayList<String> year_business_entity){
        FragmentManager fm = activity.getSupportFragmentManager();
        if (fm.findFragmentByTag(TYPE) == null) {
            BusinessDialogFragment.newInstance(city,year_business_entity).show(fm,TYPE);
        }
    }

    /**
     * Guarded by SUCCESS, so it is independent of the TYPE group.
     */
    public static void InfoSuccessDialog(FragmentActivity activity){
        FragmentManager fm = activity.getSupportFragmentManager();
        if (fm.findFragmentByTag(SUCCESS) == null) {
            InfoSuccessDialogFragment.newInstance().show(fm,SUCCESS);
        }
    }

    /**
     * The delayed-payment dialog shares TYPE with the other dialogs in that group.
     */
    public static void showDelayDialog(FragmentActivity activity){
        FragmentManager fm = activity.getSupportFragmentManager();
        if (fm.findFragmentByTag(TYPE) == null) {
            DelayPayDailgoFragment.newInstance().show(fm,TYPE);
        }
    }
}
