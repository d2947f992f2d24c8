/*
 * Shows the app's non-cancelable VIP and purchase popups, each as an anonymous RxPopup whose
 * onViewCreated wires click handlers onto views of a given layout before showFragment displays it.
 * Most popups report the user's choice to the caller's onSelect as a FindEvent keyed by a string
 * such as "vip_buy" or "dismiss". Two popups instead navigate through UIHelper and take no
 * callback. Each function returns without showing anything when its FragmentManager is null.
 */
package com.torvelix.droid.rxjava.rxpopup

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.torvelix.droid.common.JumpType
import com.torvelix.droid.event.FindEvent
import com.torvelix.droid.model.UserModel
import com.torvelix.droid.model.entity.ProvinceOrderEntity
import com.torvelix.droid.module.UIHelper
import com.torvelix.droid.util.StringBuilderUtil
import com.mengdie.zhaobiao.R
import org.json.JSONException
import org.json.JSONObject

@JvmOverloads
fun FragmentManager?.showBuyVip(
    onSelect: (FindEvent) -> Unit
) {
    // The when has only an else branch, so the price is read but every value leads to
    // showNoSingleBuyVip.
    when (UserModel.getInstance().singleZbPrice) {
        else -> showNoSingleBuyVip(this, onSelect)
    }
}

/**
 * 没有开启单次购买
 */
fun showNoSingleBuyVip(
    fragmentManager: FragmentManager?,
    onSelect: (FindEvent) -> Unit
) {
    // With no FragmentManager nothing is shown and onSelect is never called.
    if (fragmentManager == null) return
    //show
    object : RxPopup() {
        override fun onViewCreated(view: View) {
            // Back presses and outside touches cannot close it, so the popup ends through the
            // buttons below, each reporting its event before dismissing.
            setCancelable(false)
            setViewOnClick(R.id.iv_vip_go) {
                // Here the callback runs before dismiss; showBuyProvince dismisses first.
                onSelect(FindEvent("vip_buy"))
                dismiss()
            }
            setViewOnClick(R.id.iv_vip_close) {
                onSelect(FindEvent("dismiss"))
                dismiss()
            }
        }
    }.showFragment(fragmentManager, R.layout.dialog_buy_vip)
}

/**
 * 公告框
 */
fun showGongyingBuyVip(
    fragmentManager: FragmentManager?,
    activity: Activity
) {
    // Without a FragmentManager no popup appears and no navigation happens.
    if (fragmentManager == null) return

    //show
    object : RxPopup() {
        override fun onViewCreated(view: View) {
            setCancelable(false)
            // Reuses the dialog_buy_vip layout but replaces its background image, so the buttons
            // keep the same ids as in showNoSingleBuyVip.
            view.findViewById<ImageView>(R.id.iv_dialog_bg).setImageResource(R.mipmap.ic_gongying_vip)
            setViewOnClick(R.id.iv_vip_go) {
                // Navigates directly rather than reporting to a caller; close just dismisses.
                UIHelper.showHomePage(activity, JumpType.ADDSUPPLIER,"ADD")
                dismiss()
            }
            setViewOnClick(R.id.iv_vip_close) {
                dismiss()
            }
        }
    }.showFragment(fragmentManager, R.layout.dialog_buy_vip)
}

/**
 * Differs from the FragmentManager extension showUpgradeVip by signature: it takes a Context and
 * opens the personal page itself instead of calling back.
 */
fun showUpgradeVip(
    fragmentManager: FragmentManager?,
    activity: Context
) {
    if (fragmentManager == null) return

    //show
    object : RxPopup() {
        override fun onViewCreated(view: View) {
            setCancelable(false)
            setViewOnClick(R.id.iv_vip_go) {
                UIHelper.goPersonalPage(activity, "1","5")
                dismiss()
            }
            setViewOnClick(R.id.iv_vip_close) {
                dismiss()
            }
        }
    }.showFragment(fragmentManager, R.layout.dialog_buy_enterprise_vip)
}

/**
 * 单条购买框
 */
fun showSingleBuyVip(
    fragmentManager: FragmentManager?,
    onSelect: (FindEvent) -> Unit
) {
    if (fragmentManager == null) return

    //show
    object : RxPopup() {
        override fun onViewCreated(view: View) {
            setCancelable(false)
            // Offers three outcomes, "single_buy", "vip_buy" and "dismiss", each sent before
            // dismissing.
            setViewOnClick(R.id.iv_vip_single) {
                onSelect(FindEvent("single_buy"))
                dismiss()
            }
            setViewOnClick(R.id.iv_vip_go) {
                onSelect(FindEvent("vip_buy"))
                dismiss()
            }
            setViewOnClick(R.id.iv_vip_close) {
                onSelect(FindEvent("dismiss"))
                dismiss()
            }
        }
    }.showFragment(fragmentManager, R.layout.dialog_single_buy_vip)
}

/**
 * 升级弹窗
 * @mess 授权信息
 */
fun FragmentManager?.showUpgradeVip(
    mess: String?,
    onSelect: (FindEvent) -> Unit
) {
    val fragmentManager = this ?: return
    //show
    object : RxPopup() {
        override fun onViewCreated(view: View) {
            setCancelable(false)
            // String?.equals is null-safe, so a null mess keeps the popup; only the exact literal
            // dismisses it at once, before any handler is set, and onSelect is then never called.
            if (mess.equals("完成")) {
                dismiss()
                return
            }
            setViewOnClick(R.id.iv_vip_go) {
                onSelect(FindEvent("vip_buy"))
                dismiss()
            }
            setViewOnClick(R.id.iv_vip_close) {
                onSelect(FindEvent("dismiss"))
                dismiss()
            }
        }
    }.showFragment(fragmentManager, R.layout.dialog_buy_enterprise_vip)
}

/**
 * 购买弹窗
 * @mess 包含 citys、local、money 的 JSON 字符串
 */
fun FragmentManager?.showBuyProvince(
    mess: String?,
    onSelect: (FindEvent) -> Unit
) {
    val fragmentManager = this ?: return
    //show
    object : RxPopup() {
        override fun onViewCreated(view: View) {
            setCancelable(false)
            // A JSONException is printed and leaves json null.
            var json: JSONObject? = null
            try {
                json = JSONObject(mess)
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            // Without parsed JSON the texts and click handlers below are never set up.
            if (json == null) return
            //当前地区会员字符串
            val tvNowCity = view.findViewById<TextView>(R.id.tv_now_city)
            //当前地区信息
            val tvCurrentCity = view.findViewById<TextView>(R.id.tv_current_city)
            //描述
            val tvDescription = view.findViewById<TextView>(R.id.tv_description)
            //当前城市列表字符串
            val citys = json.optString("citys")
            //当前城市
            val currentCity = json.optString("local")
            //所需金额
            val money = json.optString("money")
            tvNowCity.text = String.format("您目前会员省份为：\n%s", citys)
            // For local "A" and money "30", both values are inserted into the template and then
            // passed with the full text to StringChangeYellow.
            val currentCityText = String.format("该信息所属省份-%s，您还未开通\n仅需%s元即可查看该地区所有信息", currentCity, money)
            tvCurrentCity.text = StringBuilderUtil.StringChangeYellow(currentCityText, currentCity, money)
            // Only the substring "特惠" is given the #ff4a2d color.
            tvDescription.text = StringBuilderUtil.StringChangeColor("今日升级会员享特惠，更多地区更多商机", "特惠", Color.parseColor("#ff4a2d"))

            setViewOnClick(R.id.iv_vip_upgrade) {
                // Dismisses before reporting, and the event carries a ProvinceOrderEntity built
                // from the local value plus the fixed "appwxpay".
                dismiss()
                onSelect(FindEvent("province_buy",ProvinceOrderEntity(currentCity,"appwxpay")))
            }
            setViewOnClick(R.id.iv_vip_close) {
                dismiss()
                onSelect(FindEvent("dismiss"))
            }
        }
    }.showFragment(fragmentManager, R.layout.dialog_upgrade_province)
}

fun FragmentManager?.showBoostVip(
    onSelect: (FindEvent) -> Unit
) {
    val fragmentManager = this ?: return

    //show
    object : RxPopup() {
        override fun onViewCreated(view: View) {
            setCancelable(false)
            // Adds a "boost_buy" outcome beside the usual VIP and dismiss choices.
            setViewOnClick(R.id.iv_vip_boost) {
                onSelect(FindEvent("boost_buy"))
                dismiss()
            }
            setViewOnClick(R.id.iv_vip_go) {
                onSelect(FindEvent("vip_buy"))
                dismiss()
            }
            setViewOnClick(R.id.iv_vip_close) {
                onSelect(FindEvent("dismiss"))
                dismiss()
            }
        }
    }.showFragment(fragmentManager, R.layout.dialog_buy_boost_vip)
}

fun FragmentManager?.showShareVip(
    onSelect: (FindEvent) -> Unit
) {
    val fragmentManager = this ?: return

    //show
    object : RxPopup() {
        override fun onViewCreated(view: View) {
            setCancelable(false)
            // Adds a "share_buy" outcome beside the usual VIP and dismiss choices.
            setViewOnClick(R.id.iv_vip_share) {
                onSelect(FindEvent("share_buy"))
                dismiss()
            }
            setViewOnClick(R.id.iv_vip_go) {
                onSelect(FindEvent("vip_buy"))
                dismiss()
            }
            setViewOnClick(R.id.iv_vip_close) {
                onSelect(FindEvent("dismiss"))
                dismiss()
            }
        }
    }.showFragment(fragmentManager, R.layout.dialog_buy_share)
}
