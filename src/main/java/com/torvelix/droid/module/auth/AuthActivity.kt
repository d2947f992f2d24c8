/*
 * Shows a one-tap phone login screen built on OneKeyLoginManager. At startup it requests the
 * permission group in ConfigContant.PERMISSIONPHONE and then pre-fetches the number. The button
 * requests the same group and then opens the SDK's login authorization page. A cancelable loading
 * dialog covers the wait and is cancelled in both SDK callbacks.
 */
package com.torvelix.droid.module.auth

import android.content.Context
import android.content.Intent
import android.widget.Button
import com.blankj.utilcode.util.PermissionUtils
import com.chuanglan.shanyan_sdk.OneKeyLoginManager
import com.dyhdyh.widget.loading.dialog.LoadingDialog
import com.gyf.immersionbar.ImmersionBar
import com.torvelix.droid.base.BaseAppActivity
import com.torvelix.droid.common.ConfigContant
import com.torvelix.droid.module.auth.utils.AbScreenUtils
import com.torvelix.droid.widget.SimpleDialogFactory
import com.mengdie.zhaobiao.R

class AuthActivity: BaseAppActivity() {
    override fun getContentViewId(): Int = R.layout.activity_auth

    override fun initView() {
        super.initView()
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .init()
        findViewById<Button>(R.id.btAuth).setOnClickListener {
            requestPermission(false)
        }

        // The first request runs with isInit true, so its outcome only triggers the number
        // pre-fetch and never opens the authorization page.
        requestPermission(true)
    }

    private fun requestPermission(isInit: Boolean){
        PermissionUtils
            .permission(*ConfigContant.PERMISSIONPHONE)
            .callback(object : PermissionUtils.FullCallback {
                override fun onGranted(permissionsGranted: MutableList<String>) {
                    // Granted and denied lead to the same call, so the SDK step runs whatever the
                    // user chooses; isInit alone decides between pre-fetch and opening the page.
                    if(isInit)getPhoneInfo() else openLoginAuth()
                }
                override fun onDenied(
                    permissionsDeniedForever: MutableList<String>,
                    permissionsDenied: MutableList<String>
                ) {
                    if(isInit)getPhoneInfo() else openLoginAuth()
                }
            })
            .request()
    }

    /**
     * 闪验预取号，结果不做处理
     */
    private fun getPhoneInfo() {
        OneKeyLoginManager.getInstance().getPhoneInfo { code, result ->  }
    }


    /**
     * 拉起一键登录授权页
     */
    private fun openLoginAuth() {
        // Shown with an empty message before the page is requested.
        startProgressDialog("", true)
        OneKeyLoginManager.getInstance().openLoginAuth(
            false,
            { code, result ->
                stopProgressDialog()
                // Only codes other than 1000 show the SDK's result string as a toast.
                if (code != 1000) {
                    AbScreenUtils.showToast(applicationContext, result)
                }
            }
        ) {code, result ->
            stopProgressDialog()
            // The code and result from the login callback are passed on, and the SDK's
            // authorization page is then closed.
            dataProcessing(code, result)
        }
    }

    /**
     * 一键登录结果回调，关闭授权页
     */
    private fun dataProcessing(code: Int, result: String) {
        OneKeyLoginManager.getInstance().finishAuthActivity()
    }

    fun startProgressDialog(msg: String, canCancel: Boolean) {
        LoadingDialog.make(this, SimpleDialogFactory()).setMessage(msg).setCancelable(canCancel)
            .create().show()
    }

    fun stopProgressDialog() {
        // Called on LoadingDialog itself rather than on the dialog object built in
        // startProgressDialog.
        LoadingDialog.cancel()
    }

    companion object{
        /**
         * Callers start the screen with this intent, which carries no extras.
         */
        fun newInstance(context: Context) = Intent(context, AuthActivity::class.java)
    }
}
