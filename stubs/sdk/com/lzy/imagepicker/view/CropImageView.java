// Stand-in for lzy imagepicker (not served): the crop frame's shapes.
package com.lzy.imagepicker.view;

public class CropImageView {

    public enum Style {
        RECTANGLE, CIRCLE
    }
}
