/*
 * Shows one advert image under a fixed title. On start it requests the advert list for the code
 * "10F". The 100012 reply loads the first entry's URL into the image view with Glide. A failed
 * reply passes its message to initReturnBack, and replies with other codes get only the base
 * handling.
 */
package com.galvara.activity;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.base.baseClass.BaseActivity;
import com.base.model.Base;
import com.bumptech.glide.Glide;
import com.galvara.R;
import com.galvara.model.AdvertListBeans;
import com.galvara.net.API;
import com.gyf.barlibrary.ImmersionBar;

import java.util.List;

public class ImageActivity extends BaseActivity {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.tv_title)
    TextView title;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_image;
    }

    @Override
    protected void initView() {
        ImmersionBar.with(this).statusBarDarkFont(true).fitsSystemWindows(true).statusBarColor(R.color.white).flymeOSStatusBarFontColor(R.color.black).init();
        // No loading dialog is shown for this request, though onCompleteData still calls
        // closeLoadingDialog when the reply arrives.
        new API(this, AdvertListBeans.getClassType()).advertList("10F");
        title.setText("展业规则");
        imgBack.setOnClickListener(view -> finishAnim());

    }

    @Override
    public void onCompleteData(Base data, int requestCode) {
        super.onCompleteData(data, requestCode);
        closeLoadingDialog();
        if (requestCode == 100012) {

            if (data.getCode().equals("0")) {
                closeLoadingDialog();
                AdvertListBeans adverts = (AdvertListBeans) data.getData();
                // Only the first entry's URL is used; with no entry nothing is shown.
                if (adverts == null || adverts.getList() == null || adverts.getList().isEmpty()) {
                    return;
                }
                List<AdvertListBeans.ListBean> list = adverts.getList();

                // Glide loads the image asynchronously and ties the request to this activity's
                // lifecycle.
                Glide.with(this).load(list.get(0).getUrl()).into(image);


            } else {
                closeLoadingDialog();
                initReturnBack(data.getMsg());
            }

        }

    }
}
