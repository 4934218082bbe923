package com.base;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;

import com.custom.Loger;

/**
 * Base of every screen: each carries its own Toolbar, set up by initToolBar.
 */
public class BaseActivity extends AppCompatActivity {
    protected BaseActivity context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        context = this;
        super.onCreate(savedInstanceState);
    }

    /**
     * Makes the toolbar the action bar with a back arrow that finishes the screen. The screen sets
     * the toolbar's title itself, so the action bar shows no window title over it.
     */
    public void initToolBar(Toolbar toolbar) {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(v -> finish());
    }

    public void Log(String msg) {
        Loger.e(msg);
    }
}
