// Stand-in for weigan LoopView (not served): told the index that the wheel settles on.
package com.weigan.loopview;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
