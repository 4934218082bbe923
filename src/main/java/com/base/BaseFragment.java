/*
 * Sets context to the hosting activity in onAttach; every helper after that passes it to the
 * shared utilities, so they only work while the page is attached. Requests go through OkHttp,
 * whose answer comes back on the main thread to the IHttpRequest given. One ProgressDialog is made
 * on the first startLoad and reused after that.
 */
package com.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.widget.ImageView;

import com.base.http.IHttpRequest;
import com.base.http.OkHttp;
import com.common.CommonUntil;
import com.common.ImageLoad;
import com.custom.Loger;

/**
 * Base of every page: the hosting activity as context, requests, a loading indicator and screen
 * starts.
 */
public class BaseFragment extends Fragment {
    protected FragmentActivity context;
    private ProgressDialog loading;

    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);
        // context is null before onAttach, so no helper can be used earlier.
        context = getActivity();
    }

    public void httpGetRequset(IHttpRequest request, String url, Class<?> clazz, Object object, int type) {
        // Returns at once; the result or failure arrives later at request on the main thread.
        OkHttp.GetRequset(request, url, clazz, object, type);
    }

    public void startLoad(int type) {
        // Made once, so repeated startLoad calls show the same dialog and never stack new ones.
        if (loading == null) {
            loading = new ProgressDialog(context);
        }
        loading.show();
    }

    public void stopLoad() {
        // A stopLoad before any startLoad does nothing.
        if (loading != null) {
            loading.dismiss();
        }
    }

    public void Toast(String msg) {
        CommonUntil.Toast(context, msg);
    }

    public void LoadImage(ImageView imageView, String url) {
        ImageLoad.getInstance().displayImage(context, imageView, url);
    }

    public void StartActivity(Class<?> className) {
        // Starts the screen with no extras from the hosting activity.
        CommonUntil.StartActivity(context, className);
    }

    public void StartActivity(Class<?> className, Bundle bundle) {
        CommonUntil.StartActivity(context, className, bundle);
    }

    public void Log(String msg) {
        Loger.e(msg);
    }
}
