// Stand-in for lwkandroid ImagePicker (not served): how many images a pick may return.
package com.lwkandroid.imagepicker.data;

public enum ImagePickType {
    SINGLE, MULTI
}
