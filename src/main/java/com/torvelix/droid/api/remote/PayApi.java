/*
 * Static wrappers that send payment, package, order and invoice requests by posting to fixed
 * relative paths through ApiHttpClient.post. Each method picks one path constant and, when needed,
 * builds a small String-to-String parameter map. It then forwards the caller's callback, tag and
 * outage flag unchanged, so beyond the path and parameters only the response type each callback
 * declares differs between calls. The class holds no state and needs no call order; results come
 * back only through the callback.
 */
package com.torvelix.droid.api.remote;

import com.torvelix.droid.api.BaseResponse;
import com.torvelix.droid.api.callback.BaseCallback;
import com.torvelix.droid.api.helper.ApiHttpClient;
import com.torvelix.droid.model.entity.InoviceRecordEntity;
import com.torvelix.droid.model.entity.NewPackageEntity;
import com.torvelix.droid.model.entity.PackageEntity;
import com.torvelix.droid.model.entity.PayEntity;
import com.torvelix.droid.model.entity.PayResultEntity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 支付相关的接口
 */
public class PayApi {
    /**
     * buy包年
     * 中标库
     */
    private static final String ZB_BUY_ONE = "zbnew/buy/buy_one";

    /**
     * 采购库
     */
    private static final String ZB_BUY_ONE_CAIGOU = "zbnew/buy/buy_purchase";
    /**
     * 数据库
     */
    private static final String ZB_BUY_ONE_DATABASE = "zbnew/buy/buy_win_one";

    /**
     * 获取商品套餐
     * 中标库
     */
    private static final String ZB_GET_PAK = "zbnew/buy/get_pak";
    /**
     * 获取商品信息(新)
     * 中标库
     */
    private static final String ZB_GET_PAK_NEW = "zbnew/buy/get_pak";
    /**
     * 获取商品信息(最新)
     * 中标库
     */
    private static final String ZB_GET_PAK_NEW_V3 = "zbnew/buy/get_pak_v3";
    /**
     * 创建订单
     * 中标库
     */
    private static final String ZB_CREATE_ORDER = "zhaobiao/buy/create_order";
    /**
     * 创建订单(新)
     * 中标库
     */
    private static final String ZB_CREATE_ORDER_NEW = "zbnew/buy/create_order";
    /**
     * 获取订单列表
     * 中标库
     */
    private static final String ZB_GET_ORDER = "zhaobiao/buy/get_order";
    /**
     * 获取订单列表 (新)
     * 中标库
     */
    private static final String ZB_GET_ORDER_NEW = "zbnew/buy/get_order";
    /**
     * 获取发票历史记录
     * 中标库
     */
    private static final String ZB_GET_INVOICE_RECORD = "zbnew/user/get_invoice";
    /**
     * 生成新订单(新)
     * 中标库
     */
    private static final String ZB_NEW_CREATE_ORDER = "zbnew/buy/create_new_order";

    /**
     * 新pk接口
     */
    private static final String ZB_NEW_PAK = "zbnew/buy/pak";

    /**
     * 获取支付结果
     * 中标库
     */
    private static final String ZB_GET_PAY_RESULT = "api/hborder/getOrderStatus";
    /**
     * 生成发票
     * 中标库
     */
    private static final String ZB_MAKE_INVOICE = "zbnew/user/make_invoice";

    /**
     * 获取商品套餐
     * 中标库
     */
    private static final String ZB_GET_PAK_NEW_V4 = "zbnew/buy/get_pak_v4";
    /**
     * 获取商品套餐
     * 中标库
     */
    private static final String ZB_GET_PAK_NEW_V5 = "zbnew/buy/get_pak_v5";
    /**
     * 获取商品套餐
     * 中标库
     */
    private static final String ZB_GET_PAK_NEW_V6 = "zbnew/buy/get_pak_v6";


    /**
     * Same path string as RetrofitApi.GETORDERSTATUS, so gerOrderStatus here and the Retrofit
     * method of that name reach one endpoint through two different clients.
     */
    private static final String GETORDERSTATUS = "api/hbMallPay/gerOrderStatus";

    /**
     * 获取套餐
     */
    public static void getPakList(BaseCallback<BaseResponse<List<PackageEntity>>> callback, Object tag, boolean outage) {
        // ZB_GET_PAK_NEW holds the same path as ZB_GET_PAK, so this posts to the same endpoint as
        // getPakListNew, but through the overload of post that takes no parameter map.
        ApiHttpClient.post(ZB_GET_PAK_NEW, callback, tag, outage);
    }

    /**
     * 获取套餐   新版
     */
    public static void getPakListNew(BaseCallback<BaseResponse<List<PackageEntity>>> callback, Object tag, boolean outage) {
        Map<String, String> param = new HashMap<>();
        // This "version" field is the only difference from getPakList; its value is sent as the
        // literal string "8".
        param.put("version", "8");
        ApiHttpClient.post(ZB_GET_PAK_NEW, param, callback, tag, outage);
    }

    /**
     * 获取支付订单
     */
    public static void createOrder(Map<String, String> params, BaseCallback<BaseResponse<PayEntity>> callback, Object tag, boolean outage) {
        // The caller's map is forwarded as-is, so the caller decides every field; this path sits
        // under "zhaobiao/", while createOrderNew posts the same kind of map under "zbnew/".
        ApiHttpClient.post(ZB_CREATE_ORDER, params, callback, tag, outage);
    }

    /**
     * 获取支付订单 新版
     */
    public static void createOrderNew(Map<String, String> params, BaseCallback<BaseResponse<PayEntity>> callback, Object tag, boolean outage) {
        ApiHttpClient.post(ZB_CREATE_ORDER_NEW, params, callback, tag, outage);
    }

    /**
     * 获取订单列表
     */
    public static void getOrder(Map<String, String> params, BaseCallback<BaseResponse<Void>> callback, Object tag, boolean outage) {
        // The callback is typed BaseResponse<Void>, so unlike the PayEntity and list callbacks
        // beside it, it declares no payload type.
        ApiHttpClient.post(ZB_GET_ORDER, params, callback, tag, outage);
    }

    /**
     * 获取订单列表 新版
     */
    public static void getOrderNew(Map<String, String> params, BaseCallback<BaseResponse<Void>> callback, Object tag, boolean outage) {
        // Identical to getOrder except that the path lives under "zbnew/" instead of "zhaobiao/".
        ApiHttpClient.post(ZB_GET_ORDER_NEW, params, callback, tag, outage);
    }

    /**
     * buy包年
     */
    public static void buyOne(Map<String, String> params, BaseCallback<BaseResponse<PayEntity>> callback, Object tag, boolean outage) {
        // buyOne, buyDatabaseOne and buyOneCaigou share one signature and the PayEntity response
        // type and differ only in their path, so choosing the method is the only thing that
        // selects the purchase endpoint.
        ApiHttpClient.post(ZB_BUY_ONE, params, callback, tag, outage);
    }

    /**
     * 数据库buy包年
     */
    public static void buyDatabaseOne(Map<String, String> params, BaseCallback<BaseResponse<PayEntity>> callback, Object tag, boolean outage) {
        ApiHttpClient.post(ZB_BUY_ONE_DATABASE, params, callback, tag, outage);
    }

    /**
     * 采购库buy包年
     */
    public static void buyOneCaigou(Map<String, String> params, BaseCallback<BaseResponse<PayEntity>> callback, Object tag, boolean outage) {
        ApiHttpClient.post(ZB_BUY_ONE_CAIGOU, params, callback, tag, outage);
    }

    /**
     * 生成发票
     */
    public static void makeInvoice(Map<String, String> params, BaseCallback<BaseResponse<Void>> callback, Object tag, boolean outage) {
        // Like getOrder, the result is typed Void, so the callback learns only whether the request
        // came back, with no entity.
        ApiHttpClient.post(ZB_MAKE_INVOICE, params, callback, tag, outage);
    }

    /**
     * 获取发票历史记录
     */
    public static void getInvoiceRecord(BaseCallback<BaseResponse<List<InoviceRecordEntity>>> callback, Object tag, boolean outage) {
        // Sends no parameters; the callback expects a list of InoviceRecordEntity.
        ApiHttpClient.post(ZB_GET_INVOICE_RECORD, callback, tag, outage);
    }

    /**
     * pk  新接口
     */
    public static void getPackage(BaseCallback<BaseResponse<NewPackageEntity>> callback, Object tag, boolean outage) {
        // Posts to ZB_NEW_PAK with no parameters; the overload below posts to the same path and
        // adds only ticket_id.
        ApiHttpClient.post(ZB_NEW_PAK, callback, tag, outage);
    }

    /**
     * 获取套餐   新版
     */
    public static void getPackage(int ticketId, BaseCallback<BaseResponse<NewPackageEntity>> callback, Object tag, boolean outage) {
        Map<String, String> params = new HashMap<>();
        // ticketId + "" yields the decimal string, so 42 is sent as "42" and -1 as "-1"; no range
        // check is made.
        params.put("ticket_id", ticketId + "");
        ApiHttpClient.post(ZB_NEW_PAK, params, callback, tag, outage);
    }

    /**
     * 新 生成订单  新接口
     */
    public static void createNewOrder(Map<String, String> params, BaseCallback<BaseResponse<PayEntity>> callback, Object tag, boolean outage) {
        ApiHttpClient.post(ZB_NEW_CREATE_ORDER, params, callback, tag, outage);
    }

    /**
     * 获取支付结果
     */
    public static void getPayResult(Map<String, String> params, BaseCallback<BaseResponse<PayResultEntity>> callback, Object tag, boolean outage) {
        // Takes a caller-built map for ZB_GET_PAY_RESULT; gerOrderStatus below returns the same
        // PayResultEntity type from GETORDERSTATUS with a single orderNo field instead.
        ApiHttpClient.post(ZB_GET_PAY_RESULT, params, callback, tag, outage);
    }
    /**
     * 根据订单号获取支付结果
     */
    public static void gerOrderStatus(String orderNo, BaseCallback<BaseResponse<PayResultEntity>> callback, Object tag, boolean outage) {
        Map<String, String> params = new HashMap<>();
        // The key is exactly "orderNo"; the value is put without trimming or checks, and HashMap
        // accepts a null value here.
        params.put("orderNo", orderNo);
        ApiHttpClient.post(GETORDERSTATUS, params, callback, tag, outage);
    }
}
