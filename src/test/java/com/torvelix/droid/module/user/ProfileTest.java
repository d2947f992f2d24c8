package com.torvelix.droid.module.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.mengdie.zhaobiao.R;
import com.torvelix.droid.common.JumpType;
import com.torvelix.droid.module.detail.Screens;
import com.torvelix.droid.module.UIHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Jobs 12 and 15: the profile form saves name, sex, age, contact and business areas, and the
 * certification form asks for the identity card's photos through the image picker.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    @Test
    public void editProfileIsSavedAndShownAgain() throws Exception {
        UserPages.signIn("13900001201");
        Activity me = UserPages.mePage();
        Activity info = UserPages.tap(me, R.id.rl_personal_info);
        UserPages.type(info, R.id.et_info_name, "张三");
        UserPages.type(info, R.id.et_info_company, "北京朝阳城建集团有限公司");
        UserPages.type(info, R.id.et_info_email, "zhang@example.com");
        UserPages.type(info, R.id.et_info_job, "经理");
        UserPages.type(info, R.id.et_info_industry, "建筑业");
        UserPages.click(info, R.id.rl_info_sex);
        UserPages.pick(info, 1);
        UserPages.click(info, R.id.rl_info_age);
        UserPages.pick(info, 2);
        Screens.await(() -> true);
        UserPages.click(info, R.id.rl_info_business);
        UserPages.pick(info, 0);
        assertEquals("女", Screens.text(info, R.id.tv_info_sex));
        assertEquals("26-30岁", Screens.text(info, R.id.tv_info_age));
        UserPages.click(info, R.id.tv_info_submit);
        Screens.await(() -> UserPages.toast().equals("保存成功"));
        assertEquals("保存成功", UserPages.toast());

        Activity again = UserPages.tap(me, R.id.rl_personal_info);
        Screens.await(() -> Screens.text(again, R.id.et_info_name).equals("张三"));
        assertEquals("张三", Screens.text(again, R.id.et_info_name));
        assertEquals("建筑工程", Screens.text(again, R.id.tv_info_business));
    }

    @Test
    public void certificationAsksForTheCardPhotos() throws Exception {
        UserPages.signIn("13900001501");
        Activity host = Screens.host();
        UIHelper.goProfilePage(host, JumpType.CERTIFICATION);
        Activity cert = Screens.next(host);
        UserPages.type(cert, R.id.et_real_name, "张三");
        UserPages.type(cert, R.id.et_id_card, "11010519491231002X");
        UserPages.click(cert, R.id.tv_submit);
        assertEquals(cert.getString(R.string.idcard_img), UserPages.toast());

        UserPages.click(cert, R.id.iv_idcard_f);
        Intent picker = shadowOf(cert).getNextStartedActivityForResult().intent;
        assertTrue(picker.getComponent().getClassName().endsWith("ImageGridActivity"));
    }
}
