/*
 * Fills one shared FirmDetailEntity for a company by starting fourteen independent
 * getFirmOtherDetail requests from getFirmDetails, one per section key, without waiting between
 * them. Each success callback copies only its own section's fields into the entity, then tells the
 * listener which detail group changed (COMPANY, BUSINESS, DANGER or PROPERTY). As a result the
 * listener can be called many times per group, in any order. Every request carries the same tag,
 * and as a LifecycleObserver the helper cancels that tag when its lifecycle reaches ON_DESTROY,
 * cancelling requests still pending.
 */
package com.torvelix.droid.presenters;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.lzy.okgo.OkGo;
import com.torvelix.droid.api.BaseResponse;
import com.torvelix.droid.api.callback.BaseCallback;
import com.torvelix.droid.api.remote.QueryApi;
import com.torvelix.droid.model.AccountModel;
import com.torvelix.droid.model.entity.FirmDetailEntity;
import com.torvelix.droid.module.query.fragment.FirmDetailType;

public class FirmDetailsHelper implements LifecycleObserver {
    /**
     * This field is static, so every instance shares the tag, and cancelling it in one instance's
     * ON_DESTROY reaches pending requests started by any instance.
     */
    private static String FirmDetailsTAG = "FirmDetailsHelper.GET";
    /**
     * Supplied by the caller and changed in place; the listener receives this same instance on
     * every update.
     */
    private FirmDetailEntity entity;
    private onDataUpdateListener updateListener;

    public FirmDetailsHelper(FirmDetailEntity entity, onDataUpdateListener updateListener) {
        this.updateListener = updateListener;
        this.entity = entity;
    }

    /**
     * Returns at once and results arrive later through the callbacks in no fixed order, so an
     * entity read inside onUpdate may still have other sections unfilled.
     */
    public void getFirmDetails(String firmName) {
        QueryApi.getFirmOtherDetail(firmName,"1", "company", new BaseCallback<BaseResponse<FirmDetailEntity>>() {
            @Override
            public void onSucc(BaseResponse<FirmDetailEntity> response) {
                // A response without data is ignored: the entity keeps its earlier values and the
                // listener is not called for it.
                if (response.getData() == null) return;
                entity.setGudong(response.getData().getGudong());
                entity.setInvest(response.getData().getInvest());
                entity.setBranch(response.getData().getBranch());
                // Two requests report COMPANY: this one and the partner request at the end.
                updateListener.onUpdate(entity, FirmDetailType.COMPANY);
            }
        }, FirmDetailsTAG, AccountModel.getInstance().isLogin());
        QueryApi.getFirmOtherDetail(firmName,"1", "business", new BaseCallback<BaseResponse<FirmDetailEntity>>() {
            @Override
            public void onSucc(BaseResponse<FirmDetailEntity> response) {
                if (response.getData() == null) return;
                entity.setZhaopin(response.getData().getZhaopin());
                entity.setSwlevel(response.getData().getSwlevel());
                entity.setCertificate(response.getData().getCertificate());
                entity.setWeixin(response.getData().getWeixin());
                entity.setRonghzi(response.getData().getRonghzi());
                // Five requests report BUSINESS: business, zhaobiao, architect, credit and
                // license.
                updateListener.onUpdate(entity, FirmDetailType.BUSINESS);
            }
        }, FirmDetailsTAG, AccountModel.getInstance().isLogin());
        QueryApi.getFirmOtherDetail(firmName,"1", "danger", new BaseCallback<BaseResponse<FirmDetailEntity>>() {
            @Override
            public void onSucc(BaseResponse<FirmDetailEntity> response) {
                if (response.getData() == null) return;
                entity.setCourtNotcie(response.getData().getCourtNotcie());
                entity.setPunish(response.getData().getPunish());
                // Six requests report DANGER: danger, court, violation, broke, judicial and
                // abnormal.
                updateListener.onUpdate(entity, FirmDetailType.DANGER);
            }
        }, FirmDetailsTAG, AccountModel.getInstance().isLogin());
        QueryApi.getFirmOtherDetail(firmName,"1", "property", new BaseCallback<BaseResponse<FirmDetailEntity>>() {
            @Override
            public void onSucc(BaseResponse<FirmDetailEntity> response) {
                if (response.getData() == null) return;
                entity.setSite(response.getData().getSite());
                entity.setPright2(response.getData().getPright2());
                entity.setSoft(response.getData().getSoft());
                entity.setZhuanli(response.getData().getZhuanli());
                entity.setShangbiao(response.getData().getShangbiao());
                // The property request is the only one reported as PROPERTY.
                updateListener.onUpdate(entity, FirmDetailType.PROPERTY);
            }
        }, FirmDetailsTAG, AccountModel.getInstance().isLogin());
        QueryApi.getFirmOtherDetail(firmName,"1", "zhaobiao", new BaseCallback<BaseResponse<FirmDetailEntity>>() {
            @Override
            public void onSucc(BaseResponse<FirmDetailEntity> response) {
                if (response.getData() == null) return;
                entity.setZhaobiao(response.getData().getZhaobiao());
                updateListener.onUpdate(entity, FirmDetailType.BUSINESS);
            }
        }, FirmDetailsTAG, AccountModel.getInstance().isLogin());
        QueryApi.getFirmOtherDetail(firmName,"1", "architect", new BaseCallback<BaseResponse<FirmDetailEntity>>() {
            @Override
            public void onSucc(BaseResponse<FirmDetailEntity> response) {
                if (response.getData() == null) return;
                entity.setArchitectList(response.getData().getArchitectList());
                updateListener.onUpdate(entity, FirmDetailType.BUSINESS);
            }
        }, FirmDetailsTAG, AccountModel.getInstance().isLogin());
        // credit and license pass null as the second argument, where every other request passes
        // "1".
        QueryApi.getFirmOtherDetail(firmName,null, "credit", new BaseCallback<BaseResponse<FirmDetailEntity>>() {
            @Override
            public void onSucc(BaseResponse<FirmDetailEntity> response) {
                if (response.getData() == null) return;
                entity.setCredit(response.getData().getCredit());
                updateListener.onUpdate(entity, FirmDetailType.BUSINESS);
            }
        }, FirmDetailsTAG, AccountModel.getInstance().isLogin());
        QueryApi.getFirmOtherDetail(firmName,null, "license", new BaseCallback<BaseResponse<FirmDetailEntity>>() {
            @Override
            public void onSucc(BaseResponse<FirmDetailEntity> response) {
                if (response.getData() == null) return;
                entity.setLicense(response.getData().getLicense());
                updateListener.onUpdate(entity, FirmDetailType.BUSINESS);
            }
        }, FirmDetailsTAG, AccountModel.getInstance().isLogin());
        QueryApi.getFirmOtherDetail(firmName,"1", "court", new BaseCallback<BaseResponse<FirmDetailEntity>>() {
            @Override
            public void onSucc(BaseResponse<FirmDetailEntity> response) {
                if (response.getData() == null) return;
                entity.setCourtReport(response.getData().getCourtReport());
                updateListener.onUpdate(entity, FirmDetailType.DANGER);
            }
        }, FirmDetailsTAG, AccountModel.getInstance().isLogin());
        QueryApi.getFirmOtherDetail(firmName,"1", "violation", new BaseCallback<BaseResponse<FirmDetailEntity>>() {
            @Override
            public void onSucc(BaseResponse<FirmDetailEntity> response) {
                if (response.getData() == null) return;
                entity.setViolation(response.getData().getViolation());
                updateListener.onUpdate(entity, FirmDetailType.DANGER);
            }
        }, FirmDetailsTAG, AccountModel.getInstance().isLogin());
        QueryApi.getFirmOtherDetail(firmName,"1", "broke", new BaseCallback<BaseResponse<FirmDetailEntity>>() {
            @Override
            public void onSucc(BaseResponse<FirmDetailEntity> response) {
                if (response.getData() == null) return;
                entity.setBroke(response.getData().getBroke());
                updateListener.onUpdate(entity, FirmDetailType.DANGER);
            }
        }, FirmDetailsTAG, AccountModel.getInstance().isLogin());
        QueryApi.getFirmOtherDetail(firmName,"1", "judicial", new BaseCallback<BaseResponse<FirmDetailEntity>>() {
            @Override
            public void onSucc(BaseResponse<FirmDetailEntity> response) {
                if (response.getData() == null) return;
                entity.setLaws(response.getData().getLaws());
                updateListener.onUpdate(entity, FirmDetailType.DANGER);
            }
        }, FirmDetailsTAG, AccountModel.getInstance().isLogin());
        QueryApi.getFirmOtherDetail(firmName,"1", "abnormal", new BaseCallback<BaseResponse<FirmDetailEntity>>() {
            @Override
            public void onSucc(BaseResponse<FirmDetailEntity> response) {
                if (response.getData() == null) return;
                entity.setAbnormal(response.getData().getAbnormal());
                updateListener.onUpdate(entity, FirmDetailType.DANGER);
            }
        }, FirmDetailsTAG, AccountModel.getInstance().isLogin());
        QueryApi.getFirmOtherDetail(firmName,"1", "partner", new BaseCallback<BaseResponse<FirmDetailEntity>>() {
            @Override
            public void onSucc(BaseResponse<FirmDetailEntity> response) {
                if (response.getData() == null) return;
                entity.setPartner(response.getData().getPartner());
                updateListener.onUpdate(entity, FirmDetailType.COMPANY);
            }
        }, FirmDetailsTAG, AccountModel.getInstance().isLogin());
    }

    /**
     * Runs only when the helper has been added as an observer of a Lifecycle; otherwise nothing
     * here cancels the tagged requests.
     */
    @OnLifecycleEvent(value = Lifecycle.Event.ON_DESTROY)
    private void cancelGetFirmDetails() {
        OkGo.getInstance().cancelTag(FirmDetailsTAG);
    }

    /**
     * Called once per section response that has data, so one group can arrive several times; for
     * example, DANGER can arrive up to six times per getFirmDetails call.
     */
    public interface onDataUpdateListener {
        void onUpdate(FirmDetailEntity entity, FirmDetailType detailType);
    }
}
