/*
 * Shows PersonalModel rows with RecyclerView's ListAdapter, which compares each submitted list
 * with the previous one using the DiffUtil callback passed in and then issues only the needed
 * insert, remove and change updates. Holders are built from the item_personal layout.
 */
package com.torvelix.droid.module.user.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.torvelix.droid.model.entity.PersonalModel;
import com.mengdie.zhaobiao.R;

public class PersonalAdapter2 extends ListAdapter<PersonalModel, BaseViewHolder> {

    /**
     * The callback decides item identity and content equality, and ListAdapter consults it on
     * every submitList call.
     */
    public PersonalAdapter2(@NonNull DiffUtil.ItemCallback<PersonalModel> diffCallback) {
        super(diffCallback);
    }

    /**
     * 创建Holder
     */
    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // attachToRoot is false because RecyclerView adds the row itself, while passing the parent
        // still applies its layout params.
        View inflate = layoutInflater.inflate(R.layout.item_personal, parent, false);
        return new BaseViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {


    }
}
