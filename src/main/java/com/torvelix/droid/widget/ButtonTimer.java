/*
 * Turns a button into a countdown for resending a verification code. beginRun starts a Runnable
 * that reposts itself every 1000 ms, lowers the remaining count and stores it through MDAppUtils,
 * and shows the count followed by afterText. At zero it shows beforeText again and re-enables the
 * button. Call setTimes before beginRun, because the count starts at 0. stopRun cancels the
 * pending tick.
 */
package com.torvelix.droid.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

import com.torvelix.droid.util.core.MDAppUtils;
import com.mengdie.zhaobiao.R;

@SuppressLint("AppCompatCustomView")
public class ButtonTimer extends Button implements Runnable{

    private String beforeText;
    private String afterText;

    /**
     * Goes down by one on each tick, and ticks are 1000 ms apart, so it holds the seconds left.
     */
    private long msecond;//时间
    private boolean run = false; //是否启动了

    public ButtonTimer(Context context, AttributeSet attributeSet){
        super(context, attributeSet);
        beforeText = "获取验证码";
        afterText = "s后重新发送";
    }

    public void setTimes(long msecond){
        this.msecond = msecond;
    }

    public void setBeforeText(String text){
        beforeText = text;
    }

    public void setAfterText(String text){
        afterText = text;
    }

    /**
     * 计数并保存剩余时间
     */
    private void ComputeTime() {
        msecond--;
        // The clamp means a count of 0 ends on the first tick instead of going negative.
        if (msecond < 0)
            msecond = 0;

        MDAppUtils.setCountRemainTime(msecond);
    }

    public boolean isRun(){
        return run;
    }

    public void beginRun(){
        run = true;
        // run is called at once, so the first decrement happens right away. With setTimes(3) the
        // button shows 2, then 1, and resets on the third tick.
        this.run();
    }

    /**
     * Removes the pending callback at once.
     */
    public void stopRun(){
        MDAppUtils.setTimenubmer(1);
        run = false;
        removeCallbacks(this);
    }

    /**
     * Reposts itself every second while running. When the count reaches 0 it resets the text,
     * re-enables the button and clears the flag, and posts no further call.
     */
    public void run() {
        if(run){
            ComputeTime();

            if (msecond != 0){
                //更新界面
                String strTime = msecond+afterText;
                setBackgroundColor(getResources().getColor(R.color.reveal));
                setText(strTime);
                setTextColor(getResources().getColor(R.color.color_909399));

            } else {
                MDAppUtils.setTimenubmer(0);
                setText(beforeText);
                setTextColor(getResources().getColor(R.color.color_0d86ff));
                setBackgroundColor(getResources().getColor(R.color.reveal));
                setEnabled(true);
                run = false;
            }
            // The tick is reposted only if the finish branch has not cleared run, which ends the
            // chain.
            if (run) postDelayed(this, 1000);
        } else
            removeCallbacks(this);
    }

}
