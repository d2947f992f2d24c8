package com.torvelix.droid.rxjava;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

/**
 * 根据控件生成一个Bitmap
 */
public class ViewBitMapObservable implements ObservableOnSubscribe<Bitmap> {
    private View targetView;

    /**
     * Renders the view into a bitmap on the calling thread, which must be the main thread, and
     * hands it to the consumer on the main thread.
     */
    public static void viewToBitmap(View targetView, Consumer<Bitmap> mEventObserver)  {
        Observable.create(new ViewBitMapObservable(targetView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mEventObserver);
    }

    public ViewBitMapObservable(View targetView) {
        this.targetView = targetView;
    }

    @Override
    public void subscribe(ObservableEmitter<Bitmap> emitter) throws Exception {
        // Uses the view's current size. A view that has not been laid out has zero width or
        // height, and createBitmap throws IllegalArgumentException.
        int width = targetView.getWidth();
        int height = targetView.getHeight();
        // ARGB_8888 takes 4 bytes per pixel. A 300×200 view needs 240,000 bytes.
        Bitmap bitmap = Bitmap.createBitmap(width,height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);

        // Filling with white first means transparent parts of the view come out white, not clear.
        canvas.drawColor(Color.WHITE);
        // Lays the view out at the origin so it draws from the bitmap's top-left corner at full
        // size.
        targetView.layout(0, 0, width, height);
        targetView.draw(canvas);
        emitter.onNext(bitmap);
    }
}
