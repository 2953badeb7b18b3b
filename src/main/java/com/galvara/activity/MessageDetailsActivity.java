/*
 * Shows a notice's title and HTML body, both taken from intent extras, with a back button.
 */
package com.galvara.activity;

import android.text.Html;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.base.baseClass.BaseActivity;
import com.galvara.R;

/**
 * 消息详情: the notice's content (extra "url") under the title (extra "title").
 */
public class MessageDetailsActivity extends BaseActivity {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.text)
    TextView text;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_message_details;
    }

    @Override
    protected void initView() {
        imgBack.setOnClickListener(v -> onBackKey());
        tvTitle.setText(getIntent().getStringExtra("title"));
        // The body arrives under the "url" key but is rendered as HTML markup, not loaded as an
        // address.
        String content = getIntent().getStringExtra("url");
        // A missing extra shows empty text instead of passing null to Html.fromHtml.
        text.setText(Html.fromHtml(content == null ? "" : content));
    }
}
