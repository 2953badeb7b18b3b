/*
 * Splash screen that routes by the boolean "isLogin" intent extra. If the extra is false or
 * missing, it opens LoginActivity and finishes. If it is true, it requests the advert list and
 * waits for the reply in onCompleteData. A successful reply loads the image URLs into the banner
 * and starts a three-second timer; when the timer ends, HomeActivity opens and this screen
 * finishes. A failed reply goes to initReturnBack and the timer is not started. onDestroy cancels
 * the timer so that it cannot fire after the screen is gone.
 */
package com.galvara.activity;

import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;

import butterknife.BindView;

import com.base.baseClass.BaseActivity;
import com.base.model.Base;
import com.galvara.R;
import com.galvara.model.AdvertListBeans;
import com.galvara.net.API;
import com.galvara.shopview.activity.HomeActivity;
import com.galvara.utils.MyImageLoader;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;

import java.util.ArrayList;
import java.util.List;

/**
 * 广告图页面
 */
public class WelcomeActivity extends BaseActivity {


    @BindView(R.id.banner)
    Banner banner;
    /**
     * Set only from the intent, defaulting to false when the extra is absent.
     */
    private boolean isLogin;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            isImmersion = true;
        super.onCreate(savedInstanceState);
    }

    /**
     * Runs for 3000 ms with 1000 ms ticks. onTick does nothing, so only onFinish matters: it opens
     * HomeActivity and then finishes this screen.
     */
    private CountDownTimer countDownTimer = new CountDownTimer(3000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {

        }

        @Override
        public void onFinish() {
            goActivity(HomeActivity.class);
            finishAnim();
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_welcome;
    }

    @Override
    protected void initView() {
        isLogin = getIntent().getBooleanExtra("isLogin", false);
        if (isLogin) {
            // The argument is passed to advertList as given.
            new API(this, AdvertListBeans.getClassType()).advertList("10E");
        } else {
            goActivity(LoginActivity.class);
            finishAnim();
        }
    }

    @Override
    public void onCompleteData(Base base, int requestCode) {
        super.onCompleteData(base, requestCode);
        closeLoadingDialog();
        switch (requestCode) {
            case 100012:
                // Code "0" means success; any other code shows the server message instead.
                if (base.getCode().equals("0")) {
                    closeLoadingDialog();
                    AdvertListBeans data = (AdvertListBeans) base.getData();
                    List<String> images = new ArrayList<>();
                    // Each pass adds one URL and sets up and starts the banner with the list built
                    // so far. With three items it starts three times, and the last start holds all
                    // three images. With zero items the banner is never set up, but the timer
                    // still starts.
                    for (int i = 0; i < data.getList().size(); i++) {
                        images.add(data.getList().get(i).getUrl());
                        banner.setBannerAnimation(Transformer.DepthPage);
                        banner.setImages(images);
                        banner.setImageLoader(new MyImageLoader());
                        banner.isAutoPlay(true);
                        banner.setDelayTime(500);
                        banner.start();
                    }
                    // Started only after a successful reply, so a failed reply leaves the user on
                    // this screen.
                    countDownTimer.start();
                } else {
                    closeLoadingDialog();
                    initReturnBack(base.getMsg());
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Cancelling first stops onFinish from opening HomeActivity after this activity is
        // destroyed.
        countDownTimer.cancel();
        super.onDestroy();
    }
}
