/*
 * Collects a tender form and posts it as a flat string map. loadData fetches the tender parameters
 * into mParameter and the province tree into mProList. onViewClicked opens choosers that read
 * these, writes each pick into its text view and remembers the province index that the city
 * chooser needs. Picking a file copies it into the cache directory and uploads it, keeping the
 * returned path in mFilePath. submitTender checks the required fields in a fixed order, then sends
 * every field's trimmed text together with mFilePath.
 */
package com.torvelix.droid.module.home.fragment;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.OpenableColumns;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.blankj.utilcode.util.ObjectUtils;
import com.torvelix.droid.api.BaseResponse;
import com.torvelix.droid.api.callback.BaseCallback;
import com.torvelix.droid.api.remote.JavaApi;
import com.torvelix.droid.api.remote.ZhaoBiaoApi;
import com.torvelix.droid.base.BaseTitleFragment;
import com.torvelix.droid.model.AccountModel;
import com.torvelix.droid.model.entity.CityEntity;
import com.torvelix.droid.model.entity.NetImageEntity;
import com.torvelix.droid.model.entity.TenderTypeEntity;
import com.torvelix.droid.util.core.ToastUtil;
import com.mengdie.zhaobiao.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Response;

/**
 * 发布招标: the form that publishes a tender (api/issuedTender/insertIssuedTender). The types and
 * industries come from api/issuedTender/getIssuedTenderParameter, the regions from the city list;
 * an attachment is uploaded first and sent as its server path. Reached through ExpandActivity
 * ISSUE, behind the login gate.
 */
public class IssueTenderFragment extends BaseTitleFragment {
    /**
     * Request code passed to startActivityForResult and matched in onActivityResult to recognise
     * the file picker's result.
     */
    private static final int PICK_FILE = 31;
    /**
     * Fixed choices for the mode chooser; the chosen label itself is sent, not its index.
     */
    private static final String[] MODES = {"公开招标", "邀请招标", "竞争性谈判", "竞争性磋商", "单一来源", "询价"};
    private static final String[] AGENCY = {"自行招标", "委托代理机构"};

    EditText unitName;
    TextView tendertype;
    TextView tenderdailitype;
    EditText contacts;
    EditText phone;
    EditText title;
    EditText money;
    TextView fileName;
    TextView province;
    TextView city;
    EditText address;
    TextView modeltype;
    TextView industrytype;
    EditText content;
    RelativeLayout ll_filename;
    TextView addfile;
    TextView submit;

    /**
     * Null until getIssuedTenderParameter answers; the type and industry choosers treat null as an
     * empty list.
     */
    private TenderTypeEntity mParameter;
    /**
     * Replaced only by a non-null response, so it never becomes null and the province chooser can
     * iterate it directly.
     */
    private List<CityEntity> mProList = new ArrayList<>();
    /**
     * Position of the chosen province in mProList, or -1 until one is picked; the city chooser
     * needs it to find the child list.
     */
    private int mProIndex = -1;
    /**
     * Server path of the uploaded attachment, or "" when there is none; sent as filePath.
     */
    private String mFilePath = "";

    /**
     * Stores content in the arguments under "content".
     */
    public static IssueTenderFragment getInstance(String content) {
        Bundle args = new Bundle();
        args.putString("content", content);
        IssueTenderFragment fragment = new IssueTenderFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_issue_tender;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        setCommonTitle("发布招标");
    }

    @Override
    protected void loadData() {
        super.loadData();
        // The response replaces mParameter as it comes, including with null data.
        ZhaoBiaoApi.getIssuedTenderParameter(new BaseCallback<BaseResponse<TenderTypeEntity>>() {
            @Override
            public void onSucc(BaseResponse<TenderTypeEntity> result) {
                mParameter = result.getData();
            }
        }, getOKGoTag(), AccountModel.getInstance().isLogin());
        // A null data list keeps the current province list.
        ZhaoBiaoApi.getAllCity1(new BaseCallback<BaseResponse<List<CityEntity>>>() {
            @Override
            public void onSucc(BaseResponse<List<CityEntity>> result) {
                if (result.getData() != null) {
                    mProList = result.getData();
                }
            }
        }, getOKGoTag(), false);
    }

    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tendertype) {
            // Type names are taken from the TypeBean entries in server order; with no parameters
            // the list stays empty and choose shows a toast instead.
            List<String> types = new ArrayList<>();
            if (mParameter != null && mParameter.getType() != null) {
                for (TenderTypeEntity.TypeBean bean : mParameter.getType()) {
                    types.add(bean.getName());
                }
            }
            choose("招标类型", types, tendertype, null);
        } else if (id == R.id.industrytype) {
            // The category list is used directly as the names to show.
            choose("所属行业", mParameter == null || mParameter.getCategory() == null
                    ? Collections.emptyList() : mParameter.getCategory(), industrytype, null);
        } else if (id == R.id.modeltype) {
            choose("招标方式", Arrays.asList(MODES), modeltype, null);
        } else if (id == R.id.tenderdailitype) {
            choose("招标组织形式", Arrays.asList(AGENCY), tenderdailitype, null);
        } else if (id == R.id.province) {
            List<String> names = new ArrayList<>();
            for (CityEntity entity : mProList) {
                names.add(entity.getShortName());
            }
            // Picking a province records its index and clears the city, because the old city
            // belongs to the previous province's child list.
            choose("省份", names, province, position -> {
                mProIndex = position;
                city.setText("");
            });
        } else if (id == R.id.city) {
            // Without a province index there is no child list to offer, so the user is asked to
            // pick a province first.
            if (mProIndex < 0) {
                ToastUtil.showToasts("请先选择省份");
                return;
            }
            List<String> names = new ArrayList<>();
            // A province with no children gives an empty list, which choose reports as having
            // nothing to pick.
            if (mProList.get(mProIndex).getChild() != null) {
                for (CityEntity.ChildBean bean : mProList.get(mProIndex).getChild()) {
                    names.add(bean.getShortName());
                }
            }
            choose("城市", names, city, null);
        } else if (id == R.id.addfile) {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("*/*");
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            startActivityForResult(intent, PICK_FILE);
        } else if (id == R.id.im_del) {
            // Clearing mFilePath as well as the label means a removed attachment is not sent with
            // the form.
            mFilePath = "";
            fileName.setText("");
            ll_filename.setVisibility(View.GONE);
        } else if (id == R.id.submit) {
            submitTender();
        }
    }

    /**
     * Extra work after a pick; position is the index into the list that was passed to choose.
     */
    private interface OnChosen {
        void chosen(int position);
    }

    /**
     * Shows the items as a list dialog and writes the picked string into target; an empty list
     * only shows a "暂无…可选" toast. The picked index matches items because toArray keeps the list's
     * order.
     */
    private void choose(String label, List<String> items, TextView target, @Nullable OnChosen onChosen) {
        if (items.isEmpty()) {
            ToastUtil.showToasts("暂无" + label + "可选");
            return;
        }
        new AlertDialog.Builder(mActivity).setTitle(label)
                .setItems(items.toArray(new String[0]), (dialog, which) -> {
                    target.setText(items.get(which));
                    if (onChosen != null) {
                        onChosen.chosen(which);
                    }
                }).show();
    }

    private void submitTender() {
        // Each row pairs a value with the toast shown when that value is empty. The loop stops at
        // the first empty one, so the unit name is checked before the project name, and so on down
        // the list.
        String[][] required = {{text(unitName), "请输入招标单位"}, {text(title), "请输入项目名称"},
                {text(tendertype), "请选择招标类型"}, {text(province), "请选择省份"},
                {text(contacts), "请输入联系人"}, {text(phone), "请输入联系电话"}, {text(content), "请输入招标内容"}};
        for (String[] field : required) {
            if (ObjectUtils.isEmpty(field[0])) {
                ToastUtil.showToasts(field[1]);
                return;
            }
        }
        // Optional fields outside the required list are sent as "" when blank.
        Map<String, String> map = new HashMap<>();
        map.put("unitName", text(unitName));
        map.put("tenTitle", text(title));
        map.put("tenderType", text(tendertype));
        map.put("tenderDailiType", text(tenderdailitype));
        map.put("tenderMode", text(modeltype));
        map.put("industry", text(industrytype));
        map.put("province", text(province));
        map.put("city", text(city));
        // Joins province and city with a space and trims the result, so an empty city gives just
        // the province: "A" and "" become "A".
        map.put("tenderRegion", (text(province) + " " + text(city)).trim());
        map.put("address", text(address));
        map.put("money", text(money));
        map.put("contacts", text(contacts));
        map.put("phone", text(phone));
        map.put("content", text(content));
        map.put("fileName", text(fileName));
        map.put("filePath", mFilePath);
        // On success the form closes through removeFragment.
        JavaApi.getInsertIssuedTender(map, new BaseCallback<BaseResponse<String>>() {
            @Override
            public void onSucc(BaseResponse<String> result) {
                ToastUtil.showToasts("发布成功，等待审核");
                removeFragment();
            }
        }, getOKGoTag(), AccountModel.getInstance().isLogin());
    }

    /**
     * Trims the text, so a field holding only spaces counts as empty in the required checks.
     */
    private static String text(TextView view) {
        return view.getText().toString().trim();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores other request codes and cancelled or empty results.
        if (requestCode != PICK_FILE || data == null || data.getData() == null) {
            return;
        }
        Uri uri = data.getData();
        // Used when the provider returns no row for the display name.
        String name = "附件";
        try (Cursor cursor = mActivity.getContentResolver().query(uri, null, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                // getName keeps only the last path segment, so a display name containing slashes
                // still lands directly in the cache directory.
                name = new File(cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME))).getName();
            }
        }
        // The file is copied into the cache directory because the upload takes a File rather than
        // a content URI; an earlier file with the same name is overwritten.
        File file = new File(mActivity.getCacheDir(), name);
        try (InputStream in = mActivity.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            // Copies in 8192-byte chunks; read returns -1 at the end of the stream, which ends the
            // loop.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        } catch (IOException | NullPointerException e) {
            ToastUtil.showToasts("文件读取失败");
            return;
        }
        // Effectively final copy of name, for use inside the callback.
        String shownName = name;
        ZhaoBiaoApi.upLoadImages(Collections.singletonList(file), new BaseCallback<BaseResponse<List<NetImageEntity>>>() {
            @Override
            public void onSucc(BaseResponse<List<NetImageEntity>> result) {
                // An empty result leaves the previous attachment state unchanged.
                if (ObjectUtils.isEmpty(result.getData())) {
                    return;
                }
                // Only the first entry is used, since one file was uploaded. The label and row
                // appear only after the server path is known, so a shown attachment always has a
                // path to send.
                mFilePath = result.getData().get(0).getPath();
                fileName.setText(shownName);
                ll_filename.setVisibility(View.VISIBLE);
            }

            @Override
            public void onError(Response response, Exception e) {
                ToastUtil.showToasts("上传失败");
            }
        }, getOKGoTag(), AccountModel.getInstance().isLogin());
    }
}
