/*
 * Shows a web page from the intent's url extra, with a title chosen by its type extra, and the
 * toolbar's back view closes the screen.
 */
package com.evritec.orangerabbitplanet.mvp.ui.login;

import android.annotation.SuppressLint;
import android.view.View;
import android.webkit.WebSettings;

import com.evritec.orangerabbitplanet.base.BaseActivity;
import com.evritec.orangerabbitplanet.databinding.ActivityRuleWebBinding;
import com.evritec.orangerabbitplanet.spacetime.R;

import app.meta.RuntimeTypeMarker;
import app.mvp.base.BasePresenter2;

@RuntimeTypeMarker
public class RuleWebActivity extends BaseActivity<ActivityRuleWebBinding, BasePresenter2> {

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void initIntentData() {
        String url = getIntent().getStringExtra("url");
        int type = getIntent().getIntExtra("type", 0);
        // Types 1 and 2 pick fixed titles; any other value, including the default 0, uses the
        // title extra.
        if (type == 1) {
            titleView.setText("用户协议");
        } else if (type == 2) {
            titleView.setText("隐私政策");
        } else {
            titleView.setText(getIntent().getStringExtra("title"));
        }
        binding.webView.getSettings().setJavaScriptEnabled(true);
        // The cache is cleared and caching is turned off, so each opening fetches the page again.
        binding.webView.clearCache(true);
        binding.webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        binding.webView.loadUrl(url);
    }

    @Override
    public void resetToolbarTitle() {
        super.resetToolbarTitle();
        // Registers the toolbar as the action bar and wires its tv_back view to finish this
        // activity.
        setSupportActionBar(toolbar);
        toolbar.findViewById(R.id.tv_back).setOnClickListener(this::onBackClick);
    }

    private void onBackClick(View view) {
        finish();
    }
}
