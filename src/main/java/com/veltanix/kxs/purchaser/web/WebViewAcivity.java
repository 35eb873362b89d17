/*
 * Shows web content in one of two modes chosen by the intent. An article passed as a serializable
 * MessageBean is rendered from its HTML content with its title in the header; otherwise the url
 * extra is loaded. There is no presenter, so setupActivityComponent does nothing, and back only
 * finishes the screen.
 */
package com.veltanix.kxs.purchaser.web;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.frame.library.utils.StatusBarUtil;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;
import com.veltanix.kxs.purchaser.R;
import com.veltanix.kxs.purchaser.mvp.main.model.entity.MessageBean;

/**
 * @desc 网页: a page by its url, or an article's title and HTML content
 */
public class WebViewAcivity extends BaseActivity<IPresenter> {
    @BindView(R.id.title)
    TextView tvTitle;
    @BindView(R.id.web_view)
    WebView webView;

    public static void startActivity(Activity activity, String url) {
        Intent intent = new Intent(activity, WebViewAcivity.class);
        intent.putExtra("url", url);
        activity.startActivity(intent);
    }

    public static void startActivityForArticle(Activity activity, MessageBean article) {
        Intent intent = new Intent(activity, WebViewAcivity.class);
        intent.putExtra("article", article);
        activity.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_web;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.init(this);
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps links that are followed inside this view instead of handing
        // them to another app.
        webView.setWebViewClient(new WebViewClient());
        MessageBean article = (MessageBean) getIntent().getSerializableExtra("article");
        // The article extra wins when both extras are present; when neither is present, loadUrl
        // receives null.
        if (article != null) {
            tvTitle.setText(article.getTitle());
            // A null base URL leaves relative links in the content with no base to resolve
            // against; the content is declared as UTF-8 HTML.
            webView.loadDataWithBaseURL(null, article.getContent(), "text/html", "utf-8", null);
        } else {
            // In url mode the title view keeps whatever text the layout gives it.
            webView.loadUrl(getIntent().getStringExtra("url"));
        }
    }

    @OnClick(R.id.back)
    public void onClick(View v) {
        finish();
    }
}
