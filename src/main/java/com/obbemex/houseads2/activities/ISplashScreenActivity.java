/*
 * Splash screen that forwards to the activity named by getActivityToStart, copying the incoming
 * action and extras into the new intent. Subclasses choose a mode with isLoading. If false, it
 * waits getDelay milliseconds and then starts the activity. If true, it shows a progress bar, runs
 * onLoad on the io scheduler, and on the main thread calls onComplete before starting the
 * activity, or onError on failure. onDestroy cancels both the subscription and any pending delayed
 * start.
 */
package com.obbemex.houseads2.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewStub;
import android.widget.ProgressBar;

import com.obbemex.houseads2.R;
import com.obbemex.houseads2.activity.RxAppCompatActivity;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public abstract class ISplashScreenActivity<T> extends RxAppCompatActivity {
    public static final int DEFAULT_ENTER_ANIMATION = android.R.anim.fade_in;
    public static final int DEFAULT_EXIT_ANIMATION = android.R.anim.fade_out;
    public static final long DELAY = 1000;

    private ProgressBar progressBar;
    /**
     * Created on the thread that builds the activity, so the delayed start runs on that thread's
     * looper.
     */
    private Handler handler = new Handler();

    /**
     * Collects the load subscription so onDestroy can cancel it and no callback reaches a
     * destroyed activity.
     */
    private CompositeSubscription mSubscriptions = new CompositeSubscription();

    private Subscription loadAsync(final Intent intent) {
        return Observable.create(new Observable.OnSubscribe<T>() {
            @Override
            public void call(Subscriber<? super T> subscriber) {
                try {
                    // Runs on an io thread, so onLoad must not touch views. Exactly one value is
                    // emitted and onCompleted is never called.
                    subscriber.onNext(onLoad());
                } catch (Exception e) {
                    subscriber.onError(e);
                }
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<T>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ISplashScreenActivity.this.onError(e);
                        // After an error the splash stays on screen without the progress bar, and
                        // no activity is started.
                        progressBar.setVisibility(View.GONE);
                    }

                    @Override
                    public void onNext(T t) {
                        // Called before startMyActivity, so a subclass can still add extras to the
                        // intent that will be launched.
                        onComplete(t, intent);

                        startMyActivity(intent);
                        progressBar.setVisibility(View.GONE);
                    }
                });
    }

    private void startMyActivity(Intent intent) {
        startActivity(intent);
        finish();
        overridePendingTransition(getEnterAnimation(), getExitAnimation());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash_screen);

        final Intent intent = new Intent(ISplashScreenActivity.this, getActivityToStart());
        Intent currentIntent = getIntent();
        if (currentIntent != null) {
            if (currentIntent.getAction() != null)
                intent.setAction(currentIntent.getAction());

            if (currentIntent.getExtras() != null)
                intent.putExtras(currentIntent.getExtras());
        }

        // progressBar is inflated only in this branch and stays null otherwise. Only the load
        // callbacks use it, and they run only in this branch.
        if (isLoading()) {
            ViewStub errorStub = ((ViewStub) findViewById(R.id.stub));
            progressBar = (ProgressBar) errorStub.inflate();
            progressBar.setVisibility(View.VISIBLE);

            mSubscriptions.add(loadAsync(intent));
        } else {
            // If the activity is destroyed first, onDestroy removes this runnable, so backing out
            // never launches the target.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    startMyActivity(intent);
                }
            }, getDelay());
        }
    }

    public abstract Class getActivityToStart();

    public void onError(Throwable e) {

    }


    public boolean isLoading() {
        return false;
    }

    public void onComplete(T result, Intent intent) {

    }

    public long getDelay() {
        return DELAY;
    }

    public int getEnterAnimation() {
        return DEFAULT_ENTER_ANIMATION;
    }

    public int getExitAnimation() {
        return DEFAULT_EXIT_ANIMATION;
    }

    public T onLoad() {
        return null;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unsubscribing after destroy also stops the subscriber from calling onComplete or
        // startMyActivity on a dead activity.
        mSubscriptions.unsubscribe();
        handler.removeCallbacksAndMessages(null);
    }
}
