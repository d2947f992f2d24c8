/*
 * Reports bid click and dwell-time records to the server through JavaApi. An instance tied to a
 * Lifecycle times one detail screen: onResume stamps a start time, and onDestroy turns the elapsed
 * time into a depth label, sets identity from the user's VIP state and sends the record. The
 * static listClick overloads each build a fresh record for a list-title click, with an identity
 * code and source, and send it at once. Every record passes through bidClick, which adds terminal,
 * app version and uid before posting it as JSON.
 */
package com.torvelix.droid.rxjava;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.torvelix.droid.AppContext;
import com.torvelix.droid.api.BaseResponse;
import com.torvelix.droid.api.callback.BaseCallback;
import com.torvelix.droid.api.remote.JavaApi;
import com.torvelix.droid.model.AccountModel;
import com.torvelix.droid.model.SinglePurchaseModel;
import com.torvelix.droid.model.UserModel;
import com.torvelix.droid.model.entity.BidClickEntity;
import com.torvelix.droid.model.entity.BidVipListEntity;
import com.torvelix.droid.model.entity.BiddingProcurementEntity;
import com.torvelix.droid.model.entity.BiddingProcurementListEntity;
import com.torvelix.droid.model.entity.BuiltEntity;
import com.torvelix.droid.model.entity.FirmBidEntity;
import com.torvelix.droid.model.entity.TenderEntity;
import com.torvelix.droid.util.JsonUtils;

import okhttp3.Response;

/**
 * 详情运营数据-点击信息
 */
public class BidDetailClickUtil implements LifecycleObserver {
    /**
     * Wall-clock millis of the last ON_RESUME; if no resume happens it stays 0, so onDestroy's
     * elapsed time is huge and the over-five-seconds label is chosen.
     */
    private long depthStartTime = 0;

    /**
     * One record per instance, sent once on destroy; callers fill the other fields through
     * getEntity, since onDestroy sets only depth and identity.
     */
    private BidClickEntity entity = new BidClickEntity();

    /**
     * Registering as observer lets the lifecycle drive onResume and onDestroy, so timing needs no
     * manual calls.
     */
    public BidDetailClickUtil(Lifecycle lifecycle) {
        lifecycle.addObserver(this);
    }

    /**
     * Returns the live instance rather than a copy, so changes made by callers appear in the
     * destroy-time report.
     */
    public BidClickEntity getEntity() {
        return entity;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private void onResume() {
        // Overwritten on every resume, so after pause and resume the timing restarts and earlier
        // viewing time is dropped.
        depthStartTime = System.currentTimeMillis();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private void onDestroy() {
        // Strict comparison: resume at 1000 and destroy at 6000 gives exactly 5000, which is not
        // greater, so the under-five-seconds label is used.
        if (System.currentTimeMillis() - depthStartTime > 5000) {
            entity.setDepth("大于五秒");
        } else {
            entity.setDepth("小于五秒");
        }
        // Here identity is only 2 for VIP or 1 otherwise; the value 0 used by the list clicks
        // never appears.
        entity.setIdentity(UserModel.getInstance().isVip() ? 2 : 1);
        bidClick(entity);
    }

    /**
     * A null item sends nothing; otherwise a new record gets the title-click depth label and the
     * given source.
     */
    public static void listClick(TenderEntity entity, String source) {
        if (entity == null) {
            return;
        }
        BidClickEntity bidClickEntity = new BidClickEntity();
        bidClickEntity.setZbId(entity.getzId());
        bidClickEntity.setDepth("点击标题");
        // Identity 2 when the item's VIP flag is 1, else 1 if bought by flag or by
        // SinglePurchaseModel.isBuyThis, else 0; e.g. isVip 0, isBuy 0, isBuyThis true gives 1.
        bidClickEntity.setIdentity(entity.getIsVip() == 1 ? 2 : (entity.getIsBuy() == 1 || SinglePurchaseModel.isBuyThis(entity.getzId())) ? 1 : 0);
        bidClickEntity.setSource(source);
        bidClick(bidClickEntity);
    }

    /**
     * VIP status comes from the caller's isVip argument rather than the entity.
     */
    public static void listClick(BuiltEntity entity, String source, int isVip) {
        if (entity == null) {
            return;
        }
        BidClickEntity bidClickEntity = new BidClickEntity();
        bidClickEntity.setZbId(entity.getId());
        bidClickEntity.setDepth("点击标题");
        bidClickEntity.setIdentity(isVip == 1 ? 2 : (entity.getIsBuy() == 1 || SinglePurchaseModel.isBuyThis(entity.getId())) ? 1 : 0);
        bidClickEntity.setSource(source);
        bidClick(bidClickEntity);
    }

    public static void listClick(FirmBidEntity entity, String source) {
        if (entity == null) {
            return;
        }
        BidClickEntity bidClickEntity = new BidClickEntity();
        // The md5 serves as the record id; this and the other three overloads below always set
        // identity 2 regardless of the user.
        bidClickEntity.setZbId(entity.getMd5());
        bidClickEntity.setDepth("点击标题");
        bidClickEntity.setIdentity(2);
        bidClickEntity.setSource(source);
        bidClick(bidClickEntity);
    }

    public static void listClick(BiddingProcurementEntity.ListBean entity, String source) {
        if (entity == null) {
            return;
        }
        BidClickEntity bidClickEntity = new BidClickEntity();
        bidClickEntity.setZbId(entity.getEsMetadataId());
        bidClickEntity.setDepth("点击标题");
        bidClickEntity.setIdentity(2);
        bidClickEntity.setSource(source);
        bidClick(bidClickEntity);
    }

    public static void listClick(BiddingProcurementListEntity.ListBean entity, String source) {
        if (entity == null) {
            return;
        }
        BidClickEntity bidClickEntity = new BidClickEntity();
        bidClickEntity.setZbId(entity.getEsMetadataId());
        bidClickEntity.setDepth("点击标题");
        bidClickEntity.setIdentity(2);
        bidClickEntity.setSource(source);
        bidClick(bidClickEntity);
    }

    public static void listClick(BidVipListEntity entity, String source) {
        if (entity == null) {
            return;
        }
        BidClickEntity bidClickEntity = new BidClickEntity();
        bidClickEntity.setZbId(entity.getId());
        bidClickEntity.setDepth("点击标题");
        bidClickEntity.setIdentity(2);
        bidClickEntity.setSource(source);
        bidClick(bidClickEntity);
    }

    /**
     * Stamps shared fields, serializes the whole record and posts it; both callbacks are empty, so
     * failures are silently dropped and nothing retries.
     */
    private static void bidClick(BidClickEntity entity) {
        entity.setTerminal("Android");
        entity.setVersion(AppContext.getInstance().getVersion());
        entity.setUid(UserModel.getInstance().getUid());
        // The setters must run first because toJson captures the record's state at this point.
        JavaApi.bidClick(JsonUtils.toJson(entity), new BaseCallback<BaseResponse<String>>() {
            @Override
            public void onSucc(BaseResponse<String> data) {

            }

            @Override
            public void onError(Response response, Exception e) {

            }
        }, "BidDetailClickUtil", AccountModel.getInstance().isLogin());
    }
}
