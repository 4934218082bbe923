/*
 * Shows the home sections in a vertical RecyclerView built in code. Once the activity exists, it
 * sends one GET carrying the stored token. A reply whose code is "40000" is parsed whole into
 * HomeNewEntity, and its sections go to a new HomeNewAdapterTp15; any other reply shows its hint
 * as a toast.
 */
package moban15.home;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSON;
import com.base.BaseFragment;
import com.base.http.IHttpRequest;
import com.common.UserUntil;
import com.entity.HomeNewEntity;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The "home" tab's page: the home sections, one a row, shown by HomeNewAdapterTp15.
 */
public class Fragment1Tp15 extends BaseFragment implements IHttpRequest {
    private RecyclerView sections;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        sections = new RecyclerView(context);
        sections.setLayoutManager(new LinearLayoutManager(context));
        return sections;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Sent here rather than earlier, so sections already exists when responseSucceed sets its
        // adapter.
        httpGetRequset(this, "apps/FeatureCollection/indexTp15/v15?token=" + UserUntil.getToken(context), null, null, 0);
    }

    @Override
    public void responseSucceed(int type, String json, Object mClass) {
        try {
            JSONObject object = new JSONObject(json);
            // optString does not throw, so a reply with no code also falls to the toast branch.
            if (object.optString("code").equals("40000")) {
                HomeNewEntity entity = JSON.parseObject(json, HomeNewEntity.class);
                sections.setAdapter(new HomeNewAdapterTp15(context, entity.getList().getSection(), new ArrayList<>()));
            } else {
                Toast(object.optString("hint"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * A failed request shows nothing, and the list stays empty.
     */
    @Override
    public void requestFailure(Request request, IOException e) {
    }
}
