/*
 * Shows one string passed in through the launching intent's "string" extra on a data-bound screen
 * with a white-titled toolbar. When the intent has no extras the text view keeps whatever its
 * layout sets.
 */
package com.zxing;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;

import com.base.BaseActivity;

import org.obvaren.stcyz.R;
import org.obvaren.stcyz.databinding.ActivityStringBinding;

public class ActivityString extends BaseActivity {

    private ActivityStringBinding mBinding = null;


    private String mString = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding has to exist before initToolBar, because the toolbar comes from it.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_string);
        this.initToolBar(mBinding.toolbar);
        mBinding.toolbar.setTitle(context.getString(R.string.detail));
        mBinding.toolbar.setTitleTextColor(ContextCompat.getColor(context, R.color.app_text_white));


        Intent intent = getIntent();

        Bundle bundle = intent.getExtras();

        if (bundle != null){
            Log("-----------ActivityString");
            mString = bundle.getString("string");
            mBinding.tvName.setText(mString);
        }

    }
}
