/*
 * Adds nothing to CallRecordsAdapter: rows, layout and behaviour all come from it, and only the
 * type differs.
 */
package com.torvelix.droid.module.home.adapter;

import androidx.annotation.Nullable;

import com.torvelix.droid.model.entity.MaillistEntity;

import java.util.List;

/**
 * Rows of the numbers still to call: the same row as a call record, with its call button.
 */
public class WillCallAdapter extends CallRecordsAdapter {
    public WillCallAdapter(@Nullable List<MaillistEntity> data) {
        super(data);
    }
}
