/*
 * ViewPager adapter for ad pages. Each page shows its entry's image, plus a QR code built from the
 * single imgUrl passed to the constructor, with the add logo in the middle. The save button
 * renders the linearShare layout to a bitmap, inserts it into the system image store, sends a
 * media-scan broadcast and then calls itemOnClick.saveClick. The handler calls saveClick without a
 * check, so setItemOnClick must be called before any save tap. Pages are added in instantiateItem
 * and removed in destroyItem, with the page view itself serving as the key object.
 */
package com.galvara.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.provider.MediaStore;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.base.config.BPConfig;
import com.base.qrcode.QRCodeUtils;
import com.bumptech.glide.Glide;
import com.galvara.R;
import com.galvara.model.AdvertListBeans;

import java.util.List;

/**
 * 广告图
 */
public class MyAdapter extends PagerAdapter {

    private Context mContext;
    private List<AdvertListBeans.ListBean> mData;
    private ItemOnClick itemOnClick;
    /**
     * Encoded into the QR code of every page, so all pages carry the same code whichever image
     * they show.
     */
    private String imgUrl;

    public MyAdapter(Context context, List<AdvertListBeans.ListBean> list, String imgUrl) {
        mContext = context;
        mData = list;
        this.imgUrl = imgUrl;
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {


        // Inflated without a parent; the view is added to the container by hand near the end of
        // this method.
        View view = View.inflate(container.getContext(), R.layout.item, null);
        ImageView imageView = (ImageView) view.findViewById(R.id.bg_img);

        ImageView imgQRcode = (ImageView) view.findViewById(R.id.imgQRcode);

        RelativeLayout linearShare = (RelativeLayout) view.findViewById(R.id.linearShare);

        Glide.with(mContext).load(mData.get(position).getUrl()).into(imageView);


        //生成二维码
        Bitmap logo = BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.add);
        // The QR bitmap is built again for every page created, sized from BPConfig.SCREEN_HEIGHT.
        Bitmap qrBitmap = QRCodeUtils.getInstance().createQRCodeBitmap(imgUrl, BPConfig.SCREEN_HEIGHT, "UTF-8", "H", "4", Color.BLACK, Color.WHITE, null, logo, 0.1f);
        imgQRcode.setImageBitmap(qrBitmap);

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


            }
        });
        view.findViewById(R.id.btn_select)
                .setOnClickListener(v -> {
                    // With the drawing cache enabled and built, getDrawingCache returns the layout
                    // as rendered, including the ad image and the QR code.
                    linearShare.setDrawingCacheEnabled(true);
                    linearShare.buildDrawingCache();
                    Bitmap bmp=Bitmap.createBitmap(linearShare.getDrawingCache());
                    // Stores the snapshot in the device image store with an empty title and
                    // description.
                    android.provider.MediaStore.Images.Media.insertImage(mContext.getContentResolver(),
                            bmp, "", "");
                    // 发广播通知系统图库更新
                    Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                    mContext.sendBroadcast(intent);

                    // Runs after the insert and broadcast, whatever the insert returned.
                    itemOnClick.saveClick();



                });

        container.addView(view);

        // The returned view is the key that isViewFromObject and destroyItem receive later.
        return view;
    }

    public ItemOnClick getItemOnClick() {
        return itemOnClick;
    }

    public void setItemOnClick(ItemOnClick itemOnClick) {
        this.itemOnClick = itemOnClick;
    }

    public interface ItemOnClick{
        void saveClick();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes exactly the view that instantiateItem added for this position.
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Identity comparison works because instantiateItem returns the page view itself.
        return view == object;
    }

}
