/*
 * Turns server status codes into VIP purchase, upgrade, province, boost or share prompts on the
 * host activity. The user's choice in a prompt is routed to a payment, personal, promotion or
 * share page. The bid id comes from setBidShare and is read later when share links and payment
 * models are built. Each onMessageGet call records shouldBack, which later decides whether a
 * dismissed prompt, an unmatched choice or a PayFailEvent of type "fail" removes the current
 * fragment. The object observes the lifecycle and registers on the default EventBus when it is
 * built, and it unregisters on destroy.
 */
package com.torvelix.droid.presenters

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.blankj.utilcode.util.ObjectUtils
import com.torvelix.droid.base.BaseCommonActivity
import com.torvelix.droid.event.FindEvent
import com.torvelix.droid.event.PayFailEvent
import com.torvelix.droid.event.PaySEvent
import com.torvelix.droid.model.AccountModel
import com.torvelix.droid.model.UMModel
import com.torvelix.droid.model.entity.PayModel
import com.torvelix.droid.model.entity.WebEntity
import com.torvelix.droid.module.UIHelper
import com.torvelix.droid.rxjava.rxpopup.showBoostVip
import com.torvelix.droid.rxjava.rxpopup.showBuyProvince
import com.torvelix.droid.rxjava.rxpopup.showBuyVip
import com.torvelix.droid.rxjava.rxpopup.showShareVip
import com.torvelix.droid.rxjava.rxpopup.showUpgradeVip
import com.torvelix.droid.util.core.ToastUtil
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class VipDialogManager(val activity: BaseCommonActivity?, lifecycle: Lifecycle) : LifecycleObserver {

    /**
     * Assigned in init because its share listener calls back into this presenter and reads mId.
     */
    private var sharePresenter: ShareBidPresenter
    /**
     * Overwritten on every onMessageGet call and read by onSelect and onMessageEvent.
     */
    private var shouldBack = false
    /**
     * Null or empty sends buy choices to the personal page instead of the bid purchase page.
     */
    private var mId: String? = ""
    init {
        lifecycle.addObserver(this)
        // The guard prevents a second registration, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this)

        sharePresenter = ShareBidPresenter(lifecycle,object : UMShareListener {
            // Only a successful share reports the share for the current mId. Success, cancel and
            // error all post PaySEvent "1".
            override fun onResult(p0: SHARE_MEDIA?) {
                sharePresenter.noticeBidShare(mId)
                EventBus.getDefault().post(PaySEvent("1"))
            }

            override fun onCancel(p0: SHARE_MEDIA?) {
                EventBus.getDefault().post(PaySEvent("1"))
            }

            override fun onError(p0: SHARE_MEDIA?, p1: Throwable?) {
                EventBus.getDefault().post(PaySEvent("1"))
            }

            override fun onStart(p0: SHARE_MEDIA?) {}
        })
    }

    /**
     * 是否点击按钮后需要从模块栈中移除
     */
    @JvmOverloads
    fun onMessageGet(code: Int, message: String = "",shouldBack:Boolean = false) {
        this.shouldBack = shouldBack
        // For example, code 101110 with message M opens the province prompt with M. Code 101100
        // does nothing, and any code not listed only shows the message as a toast.
        when (code) {
            101100 -> {
                //该状态码不做任何提示
            }
            101108 -> {
                activity?.supportFragmentManager.showBuyVip(onSelect)
            }
            101109 -> {
                activity?.supportFragmentManager.showUpgradeVip(message, onSelect)
            }
            101110 -> {
                activity?.supportFragmentManager.showBuyProvince(message, onSelect)
            }
            101111 -> {
                activity?.supportFragmentManager.showBoostVip(onSelect)
            }
            101112 -> {
                // Share info is prepared before the prompt is shown, so the share choice can open
                // its window directly. The link joins the share base URL, the current mId and the
                // account token.
                sharePresenter.initShareInfo(activity as Activity?, message, "帮我看看这个项目怎么样", UMModel.getInstance().shareZbUrl + "?id=" + mId +"&token=" + AccountModel.getInstance().token)
                activity?.supportFragmentManager.showShareVip(onSelect)
            }
            else -> {
                ToastUtil.showToast(message)
            }
        }
    }


    /**
     * 界面交互回调
     */
    private val onSelect: (FindEvent) -> Unit = {
        when (it.type) {
            "single_buy","vip_buy" -> {
                // ObjectUtils.isEmpty is true for both null and "", so without a bid id the user
                // lands on the personal page.
                if(ObjectUtils.isEmpty(mId)) {
                    UIHelper.goPersonalPage(activity, "1", "7")
                }else {
                    UIHelper.goBuyBidPage(activity, "9", mId, "detail_fragment")
                }
            }
            "boost_buy" -> {
                //直接弹出
                var detailUrl = UMModel.getInstance().assistZbUrl
                val urlEntity = WebEntity("助力看标", detailUrl)
                urlEntity.zbId = mId
                UIHelper.showPromotionPage(activity as Activity?, urlEntity)
            }
            "province_buy" -> {
                it.entity.run {
                    // Builds a PayModel with 2, using the selected entity's city as the province,
                    // and ties it to the current bid id.
                    val payModel = PayModel(2)
                    payModel.province = city
                    payModel.setzBId(mId)
                    UIHelper.goPayPage(activity, payModel)
                }
            }
            "share_buy" -> sharePresenter.showShareWindow(activity as FragmentActivity?, mId)
            "dismiss" ->{
                // Dismiss and unmatched types behave alike: the fragment is removed only if the
                // latest onMessageGet passed shouldBack true.
                if(shouldBack){
                    activity?.removeFragment()
                }
            }
            else -> {
                if(shouldBack){
                    activity?.removeFragment()
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: PayFailEvent) {
        // Delivered on the main thread. Only events of type "fail" act, and only when shouldBack
        // is set.
        if(event.type == "fail"){
            if(shouldBack){
                activity?.removeFragment()
            }
        }
    }

    /**
     * Call this before onMessageGet with 101112, because the share URL reads mId at that moment.
     */
    fun setBidShare(mId: String?) {
        this.mId = mId
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private fun onDestroy() {
        // Pairs with the registration in init, so EventBus keeps no reference once the lifecycle
        // owner is destroyed.
        EventBus.getDefault().unregister(this)
    }
}
