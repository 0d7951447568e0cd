/*
 * Shows a full-screen progress screen while a theme is applied. onCreate reads the theme package
 * from the "package_name" intent extra, binds the views and calls showThemeProgress, which fills
 * in the theme title and its "theme_apply_image" drawable through ThemeInfoUtil. The percentage
 * depends on elapsed time alone: a background thread posts one message per step to mHandler. The
 * handler runs on the activity's own thread and is the only place the bar and text change after
 * start.
 */
package com.sec.android.app.themechooser;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.sec.android.app.themechooser.utils.ThemeInfoUtil;

public class ApplyThemeProgress extends Activity {

    TextView mProgressText;
    ProgressBar mProgress;
    ImageView background;
    TextView applyThemeText;
    String mThemePackageName;
    View mView;

    private static final int MSG_UPDATE_THEME_PROGRESS = 1;

    /**
     * Created without a Looper argument, so it binds to the looper of the thread that builds the
     * activity; that is what lets the worker thread hand each step to the views, which must not be
     * touched from the worker itself.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_UPDATE_THEME_PROGRESS: {
                    int result = msg.arg1;
                    mProgress.setProgress(result);
                    mProgressText.setText(String.valueOf(result) + " %");
                    break;
                }
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.apply_theme_dialog);
        mThemePackageName = getIntent().getExtras().getString("package_name");
        background = (ImageView) findViewById(R.id.wallpaper_bg);
        applyThemeText = (TextView) findViewById(R.id.applyThemeText);
        mProgress = (ProgressBar) findViewById(R.id.progress);
        mProgressText = (TextView) findViewById(R.id.progress_state);
        showThemeProgress();
        // Screens whose smallest width is 600dp or more keep the unspecified orientation; narrower
        // screens are locked to portrait.
        if (getResources().getConfiguration().smallestScreenWidthDp >= 600) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    private void showThemeProgress() {
        applyThemeText.setText(ThemeInfoUtil.getTitleByPackageName(getApplicationContext(),
                mThemePackageName));
        Drawable draw = ThemeInfoUtil.getDrawableByPackageName(getApplicationContext(),
                mThemePackageName, "theme_apply_image");
        background.setImageDrawable(draw);
        // Resets to 0 before the thread starts, so the first posted step (1) moves the bar forward
        // from a known value.
        mProgress.setProgress(0);
        mProgressText.setText(String.valueOf(0) + " %");
        (new Thread() {
            @Override
            public void run() {
                int progressTime = 0;
                // Counts from 1 to 100 with a 35 ms sleep per step, so the bar reaches 100 % after
                // about 3.5 seconds. An interrupted sleep is printed and the loop continues.
                while (progressTime < 100) {
                    progressTime++;
                    try {
                        Message msg = new Message();
                        msg.what = MSG_UPDATE_THEME_PROGRESS;
                        msg.arg1 = progressTime;
                        mHandler.sendMessage(msg);
                        sleep(35);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }).start();
    }
}
