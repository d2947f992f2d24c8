/*
 * The first test fills the profile form once it has loaded and picks sex, age and business area
 * from dialog lists through UserPages.pick. It shows that a malformed email is refused by a toast
 * before a well-formed one saves, then reopens the form from the same me page to see the saved
 * values. The second test opens the certification page directly and shows that submitting without
 * photos is refused. It then answers the image picker once per card side through pickPhoto and
 * expects the page to finish after submitting.
 */
package com.torvelix.droid.module.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.mengdie.zhaobiao.R;
import com.torvelix.droid.common.JumpType;
import com.torvelix.droid.module.detail.Screens;
import com.torvelix.droid.module.UIHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

/**
 * The profile form saves name, sex, age, contact and business areas, and the
 * certification form sends the name, the card number and the card's photos picked in the image
 * picker, asking for the photos first.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    @Test
    public void editProfileIsSavedAndShownAgain() throws Exception {
        UserPages.signIn("13900001201");
        Activity me = UserPages.mePage();
        Activity info = UserPages.tap(me, R.id.rl_personal_info);
        // the form is filled from the loaded profile first, which names its button; typing
        // before that would be overwritten
        Screens.await(() -> Screens.text(info, R.id.tv_info_submit).startsWith("确认"));
        UserPages.type(info, R.id.et_info_name, "张三");
        UserPages.type(info, R.id.et_info_company, "北京朝阳城建集团有限公司");
        UserPages.type(info, R.id.et_info_email, "zhang@example.com");
        UserPages.type(info, R.id.et_info_job, "经理");
        UserPages.type(info, R.id.et_info_industry, "建筑业");
        UserPages.click(info, R.id.rl_info_sex);
        // Row 1 gives the sex and row 2 the age range asserted below. Row 0 of the business dialog
        // is the value checked after reopening.
        UserPages.pick(info, 1);
        UserPages.click(info, R.id.rl_info_age);
        UserPages.pick(info, 2);
        // The condition is already true, so this only passes through Screens.await once before the
        // business dialog is opened.
        Screens.await(() -> true);
        UserPages.click(info, R.id.rl_info_business);
        UserPages.pick(info, 0);
        assertEquals("女", Screens.text(info, R.id.tv_info_sex));
        assertEquals("26-30岁", Screens.text(info, R.id.tv_info_age));
        // Dropping the @ makes the submit fail locally. The toast can be read right after the
        // click because click idles the main looper.
        UserPages.type(info, R.id.et_info_email, "zhang.example.com");
        UserPages.click(info, R.id.tv_info_submit);
        assertEquals("邮箱格式不正确", UserPages.toast());
        UserPages.type(info, R.id.et_info_email, "zhang@example.com");
        UserPages.click(info, R.id.tv_info_submit);
        // The save answer arrives later, so the success toast is awaited rather than read at once.
        Screens.await(() -> UserPages.toast().equals("保存成功"));
        assertEquals("保存成功", UserPages.toast());

        // Reopens from the same me page. The name check waits until the reloaded form shows the
        // saved value.
        Activity again = UserPages.tap(me, R.id.rl_personal_info);
        Screens.await(() -> Screens.text(again, R.id.et_info_name).equals("张三"));
        assertEquals("张三", Screens.text(again, R.id.et_info_name));
        assertEquals("建筑工程", Screens.text(again, R.id.tv_info_business));
    }

    /** Picks a photo for the card side that view asks for, as the image picker answers. */
    private static void pickPhoto(Activity cert, int view) throws Exception {
        UserPages.click(cert, view);
        // The click must have started an activity for result. getNextStartedActivityForResult
        // takes it from the queue, and the class-name check makes sure it is the grid page.
        ShadowActivity.IntentForResult picker = shadowOf(cert).getNextStartedActivityForResult();
        assertTrue(picker.intent.getComponent().getClassName().endsWith("ImageGridActivity"));
        // A real 2048-byte temp file gives the page a path that exists; its content is all zero
        // bytes.
        File photo = File.createTempFile("card", ".jpg");
        Files.write(photo.toPath(), new byte[2048]);
        ArrayList<ImageItem> items = new ArrayList<>();
        items.add(new ImageItem(photo.getPath()));
        // Answers the started intent with the one-item list under ImagePicker's result-items
        // extra, as the picker would.
        shadowOf(cert).receiveResult(picker.intent, 1004, new Intent().putExtra(ImagePicker.EXTRA_RESULT_ITEMS, items));
    }

    @Test
    public void certificationSendsNameCardAndPhotos() throws Exception {
        UserPages.signIn("13900001501");
        Activity host = Screens.host();
        // Opens the profile host in certification mode directly, without going through the me
        // page.
        UIHelper.goProfilePage(host, JumpType.CERTIFICATION);
        Activity cert = Screens.next(host);
        UserPages.type(cert, R.id.et_real_name, "张三");
        UserPages.type(cert, R.id.et_id_card, "11010519491231002X");
        UserPages.click(cert, R.id.tv_submit);
        // Name and card number alone are not enough: the submit shows the photo prompt string as a
        // toast.
        assertEquals(cert.getString(R.string.idcard_img), UserPages.toast());

        pickPhoto(cert, R.id.iv_idcard_f);
        // The delete icon of a side turning visible shows its photo was taken in; the back side is
        // picked only after that.
        Screens.await(() -> cert.findViewById(R.id.iv_delete_f).getVisibility() == View.VISIBLE);
        pickPhoto(cert, R.id.iv_idcard_b);
        Screens.await(() -> cert.findViewById(R.id.iv_delete_b).getVisibility() == View.VISIBLE);
        UserPages.click(cert, R.id.tv_submit);
        // The page finishing is what the test takes as an accepted submission.
        Screens.await(cert::isFinishing);
        assertTrue(cert.isFinishing());
    }
}
