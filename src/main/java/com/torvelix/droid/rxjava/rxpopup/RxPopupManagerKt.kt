/*
 * Top-level factories that build anonymous RxPopup dialogs, each overriding onViewCreated to wire
 * clicks, text and embedded views in the inflated layout. The functions that return an RxPopup
 * leave the layout choice and display to the caller. The others call showFragment themselves with
 * a fixed layout and return nothing when the FragmentManager or activity is null. Most buttons
 * call the caller's listener or lambda first and then dismiss. The QR-code dialogs save a bitmap
 * under the external download folder, register it with the media scanner, set the WxQRodeUtil
 * refresh flag and open another app by package name.
 */
@file:JvmName("RxPopupManagerKt")

package com.torvelix.droid.rxjava.rxpopup

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.media.MediaScannerConnection
import android.os.Environment
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ImageUtils
import com.torvelix.droid.module.UIHelper
import com.torvelix.droid.presenters.SearchTypeProvider
import com.torvelix.droid.rxjava.ViewBitMapObservable
import com.torvelix.droid.rxjava.WxQRodeUtil
import com.torvelix.droid.util.WebViewUtil
import com.torvelix.droid.util.core.ToastUtil
import com.mengdie.zhaobiao.R

import io.reactivex.functions.Consumer

import java.io.File

//region search类弹框
fun showProbject(listener: SearchTypeProvider.DatabaseTypeListener,mActivity:Activity): RxPopup = object : RxPopup() {
    // The click listener on the root view closes the dialog when a tap reaches it and no child
    // handles it. The type picker fills the ll_expand_conditions container through
    // SearchTypeProvider.
    override fun onViewCreated(view: View) {
        view.setOnClickListener { dismiss() }
        setViewOnClick(R.id.iv_close) { dismiss() }
        val typeTv = view.findViewById<TextView>(R.id.type)
        typeTv.setText("项目类型")
        val conditions = view.findViewById<LinearLayout>(R.id.ll_expand_conditions)
        // The inner listener calls super first. It then passes both id and item to the caller's
        // listener and closes the popup, so one pick ends the dialog.
        val mTypeProvider = SearchTypeProvider(conditions, mActivity,true).apply {
            openChooseView(SearchTypeProvider.DatabaseType.TYPE, object : SearchTypeProvider.DatabaseTypeListener() {
                override fun onIdItemSelect(id: String?, item: String?) {
                    super.onIdItemSelect(id, item)
                    listener.onIdItemSelect(id, item)
                    dismiss()
                }
            })
        }
    }
}

fun showIndustry(listener:SearchTypeProvider.DatabaseTypeListener,mActivity:Activity): RxPopup = object : RxPopup() {
    override fun onViewCreated(view: View) {
        view.setOnClickListener { dismiss() }
        setViewOnClick(R.id.iv_close) { dismiss() }

        val typeTv = view.findViewById<TextView>(R.id.type)
        typeTv.setText("行业类型")

        val conditions = view.findViewById<LinearLayout>(R.id.ll_expand_conditions)
        val mIndustryProvider = SearchTypeProvider(conditions, mActivity,true).apply {
            // Unlike the project-type picker, only the item text reaches the caller, through
            // onItemSelect. The id is dropped.
            openChooseView(SearchTypeProvider.DatabaseType.CATEGORY, object : SearchTypeProvider.DatabaseTypeListener() {
                override fun onIdItemSelect(id: String?, item: String?) {
                    super.onIdItemSelect(id, item)
                    listener.onItemSelect(item)
                    dismiss()
                }
            })
        }
    }
}

fun showallArea1(listener:SearchTypeProvider.DatabaseTypeListener,mActivity:Activity): RxPopup = object : RxPopup() {
    override fun onViewCreated(view: View) {
        view.setOnClickListener { dismiss() }

        setViewOnClick(R.id.iv_close) { dismiss() }

        val typeTv = view.findViewById<TextView>(R.id.type)
        typeTv.setText("选择地区")

        val conditions = view.findViewById<LinearLayout>(R.id.ll_expand_conditions)
        val mAreaProvider = SearchTypeProvider(conditions, mActivity,true)
        // This works like the industry picker but uses the PROVINCEMORE data set. Only the
        // selected item text is forwarded.
        mAreaProvider.openChooseView(SearchTypeProvider.DatabaseType.PROVINCEMORE, object : SearchTypeProvider.DatabaseTypeListener() {
            override fun onIdItemSelect(id: String?, item: String?) {
                super.onIdItemSelect(id, item)
                listener.onItemSelect(item)
                dismiss()
            }
        })
    }
}

//endregion

//region 公共配置

fun showSetNewWork(listener: View.OnClickListener): RxPopup = object : RxPopup() {
    override fun onViewCreated(view: View) {
        // The listener receives the clicked tv_set view before the dialog closes. Cancel only
        // dismisses.
        setViewOnClick(R.id.tv_set) {
            listener.onClick(it)
            dismiss()
        }
        setViewOnClick(R.id.cancel) { dismiss() }
    }
}

fun showGps(listener: View.OnClickListener): RxPopup = object : RxPopup() {
    override fun onViewCreated(view: View) {
        // This wiring is the same as showSetNewWork. Any difference between the two dialogs comes
        // only from the layout the caller passes to showFragment.
        setViewOnClick(R.id.tv_set) {
            listener.onClick(it)
            dismiss()
        }
        setViewOnClick(R.id.cancel) { dismiss() }
    }
}

fun showSuccess(listener: View.OnClickListener): RxPopup = object : RxPopup() {
    override fun onViewCreated(view: View) {
        setViewOnClick(R.id.close) { dismiss() }
        // Both buttons share one listener and neither dismisses the popup. The listener must tell
        // them apart by view id and close the dialog itself if needed.
        view.findViewById<View>(R.id.go_user).setOnClickListener(listener)
        view.findViewById<View>(R.id.tv_continue).setOnClickListener(listener)
    }
}

fun showGoSupplyRenzheng(content: String, listener: View.OnClickListener): RxPopup = object : RxPopup() {
    override fun onViewCreated(view: View) {
        setViewOnClick(R.id.close) { dismiss() }
        val tv_content = view.findViewById<TextView>(R.id.content)
        tv_content.setText(content)
        // The listener runs before dismiss, so it still sees the popup's view.
        setViewOnClick(R.id.go) { listener.onClick(it);dismiss() }
    }
}

fun showPayModel(listener: View.OnClickListener,mActivity:Activity): RxPopup = object : RxPopup() {
    override fun onViewCreated(view: View) {
        view.setOnClickListener { dismiss() }

        // Both payment rows pass their own view to the same listener, so the caller can branch on
        // ll_pay_wechat versus ll_pay_alipay.
        setViewOnClick(R.id.ll_pay_wechat) {
            listener.onClick(it)
            dismiss()
        }
        setViewOnClick(R.id.ll_pay_alipay) {
            listener.onClick(it)
            dismiss()
        }
    }
}
//endregion

//region 弹窗
fun showSimplePop(fragmentManager: FragmentManager?) {
    // With a null manager the function returns silently and no dialog is created.
    fragmentManager ?: return
    object : RxPopup() {
        override fun onViewCreated(view: View) {
            setCancelable(true)
            setViewOnClick(R.id.ic_close) {
                dismiss()
            }
            val tv_description = view.findViewById<TextView>(R.id.tv_description)
        }
    }.showFragment(fragmentManager, R.layout.dialog_activity_descrip)
}


fun showQCCodePopFollow(mActivity: FragmentActivity?, bitmap: Bitmap, name: String) {
    mActivity ?: return
    val supportFragmentManager = mActivity.supportFragmentManager
    object : RxPopup() {
        override fun onViewCreated(view: View) {
            setCancelable(true)
            val img = view.findViewById<ImageView>(R.id.iv_qc_code)
            img.setImageBitmap(bitmap)
            img.setOnLongClickListener {
                // The name is used as the file name exactly as given, so it must carry its own
                // extension. For example, "qr.png" becomes the external storage root plus
                // "/download/qr.png".
                val filePath = Environment.getExternalStorageDirectory().toString() + "/download/${name}"
                // The follow-up steps run only when the save reports success. On failure nothing
                // is shown, and the long press is still consumed.
                if (ImageUtils.save(bitmap, File(filePath), Bitmap.CompressFormat.PNG)) {
                    scanFile(mActivity, filePath)
                    ToastUtil.showToasts("二维码已保存到本地")
                    WxQRodeUtil.setNeedRefreshData(true)
                    AppUtils.launchApp("com.tencent.mm")
                }
                // Returning true marks the long press as handled.
                true
            }
            view.setOnClickListener { dismiss() }

        }
    }.showFragment(supportFragmentManager, R.layout.dialog_qc_code_image)
}

fun showQCCodePopSubscribe(mActivity: FragmentActivity?, bitmap: Bitmap, name: String) {
    mActivity ?: return
    val supportFragmentManager = mActivity.supportFragmentManager
    object : RxPopup() {
        override fun onViewCreated(view: View) {
            setCancelable(true)
            val rllt = view.findViewById<RelativeLayout>(R.id.rllt)
            val imgClose = view.findViewById<ImageView>(R.id.iv_unify_close)
            val img = view.findViewById<ImageView>(R.id.iv_qc_code)
            img.setImageBitmap(bitmap)
            // Long press saves a snapshot of the whole dialog view
            rllt.setOnLongClickListener {
                // The saved image is the rendered dialog view delivered to the Consumer, not the
                // bitmap argument. Whatever surrounds the code in the layout ends up in the file.
                ViewBitMapObservable.viewToBitmap(view, Consumer { bitmap1 ->
                    val filePath = Environment.getExternalStorageDirectory().toString() + "/download/${name}"
                    if (ImageUtils.save(bitmap1, File(filePath), Bitmap.CompressFormat.PNG)) {
                        scanFile(mActivity, filePath)
                        ToastUtil.showToasts("二维码已保存到本地")
                        WxQRodeUtil.setNeedRefreshData(true)
                        AppUtils.launchApp("com.tencent.mm")
                        // Unlike showQCCodePopFollow, this dialog closes itself after a successful
                        // save.
                        dismiss()
                    }
                })
                true
            }
            imgClose.setOnClickListener { dismiss() }

        }
    }.showFragment(supportFragmentManager, R.layout.dialog_qc_code_subscribe)
}

/**
 * The media scanner indexes the file so gallery apps can list it. The completion callback does
 * nothing, and any exception is printed and swallowed, so callers get no result.
 */
fun scanFile(context: Context, filePath: String) {
    try {
        MediaScannerConnection.scanFile(
            context, arrayOf<String>(filePath), null
        ) { path, uri ->
            // Scan completed
        }
    } catch (e: Exception) {
        e.printStackTrace()

    }

}

fun showUpgradeVip(
    fragmentManager: FragmentManager?, mess: String?,
    goBuy: () -> Unit,
    onDismiss: () -> Unit
) {

    fragmentManager ?: return
    object : RxPopup() {
        override fun onViewCreated(view: View) {
            // The dialog is not cancelable, so the back key and outside taps do not close it. Only
            // the two buttons can.
            setCancelable(false)
            // The equals call on a nullable String returns false for null, so a null message still
            // shows the buttons. A message of "完成" dismisses immediately inside onViewCreated, and
            // neither goBuy nor onDismiss runs.
            if(mess.equals("完成")){
                dismiss()
            }else {
                setViewOnClick(R.id.iv_vip_go) {
                    // On the buy path, onDismiss is never called. The caller gets exactly one of
                    // the two callbacks.
                    goBuy()
                    dismiss()

                }
                setViewOnClick(R.id.iv_vip_close) {
                    dismiss()
                    // Here dismiss comes first, so onDismiss runs after the popup has already been
                    // asked to close.
                    onDismiss()
                }
            }
        }

    }.showFragment(fragmentManager, R.layout.dialog_buy_enterprise_vip)
}



fun showBuySuccessZQ(context: Context, fragmentManager: FragmentManager?, ranking: CharSequence) {
    fragmentManager ?: return
    object : RxPopup() {
        override fun onViewCreated(view: View) {
            setCancelable(true)
            val tv_ranking = view.findViewById<TextView>(R.id.tv_ranking)
            tv_ranking.setText(ranking)
            setViewOnClick(R.id.iv_dialog_close) {
                dismiss()
            }
            setViewOnClick(R.id.iv_trick_buy) {
                // The supplied context is used for navigation, not the popup's own context, so it
                // must still be valid when the button is tapped.
                UIHelper.goPersonalPage(context, "1", "BuySuccessZQ")
                dismiss()
            }
        }
    }.showFragment(fragmentManager, R.layout.dialog_buy_success_zhongqiu)
}


fun showWebDialog(fragmentManager: FragmentManager?){
    fragmentManager ?: return
    object : RxPopup() {
        override fun onViewCreated(view: View) {
            setCancelable(true)
            val webView = view.findViewById<WebView>(R.id.web_activity)

            // WebViewUtil configures the view with the flag true. The transparent background lets
            // the dialog layout show through the web content.
            WebViewUtil.initWebView(webView, true)
            webView.setBackgroundColor(Color.TRANSPARENT)
            setViewOnClick(R.id.iv_close) {
                dismiss()
            }
        }
    }.showFragment(fragmentManager, R.layout.dialog_activity_web)
}

//endregion
