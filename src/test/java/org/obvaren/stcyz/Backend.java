package org.obvaren.stcyz;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.base.http.OkHttp;
import com.common.CommonUntil;
import com.common.Constant;
import com.common.LSharePreference;
import com.services.LocationService;

import java.io.IOException;
import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import okhttp3.OkHttpClient;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.util.ReflectionHelpers;

/**
 * The backend for the screens under test: a MockWebServer that answers each request with the
 * document given for the longest matching start of its path and query, and records what was
 * asked. Constant.APP_BASE_URL points at it.
 */
public class Backend extends ExternalResource {
    public final MockWebServer server = new MockWebServer();
    public final List<String> asked = new CopyOnWriteArrayList<>();
    /** The location service a bind reaches: the host creates it, as Android does. */
    public LocationService locationService;
    private final Map<String, String> answers = new ConcurrentHashMap<>();

    @Override
    protected void before() throws IOException {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String target = request.getPath().substring(1);
                asked.add(target + (request.getBodySize() > 0 ? " " + request.getBody().readUtf8() : ""));
                String key = answers.keySet().stream().filter(target::startsWith)
                        .max((a, b) -> a.length() - b.length()).orElse(null);
                if (key == null) {
                    return new MockResponse().setResponseCode(404);
                }
                String body = answers.get(key);
                return body.isEmpty() ? new MockResponse().setResponseCode(500) : new MockResponse().setBody(body);
            }
        });
        server.start();
        Constant.APP_BASE_URL = server.url("/").toString();
        locationService = freshApp();
    }

    /**
     * Readies the host for a new app run: the stored settings start empty, no page of an earlier
     * run hears this run's events or taps, and a bind to LocationService reaches a new service, as
     * Android would make it. Returns that service.
     */
    public static LocationService freshApp() {
        ReflectionHelpers.setStaticField(LSharePreference.class, "instance", null);
        ReflectionHelpers.setStaticField(de.greenrobot.event.EventBus.class, "defaultInstance", null);
        Application app = RuntimeEnvironment.getApplication();
        LocationService service = Robolectric.buildService(LocationService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, LocationService.class), service.onBind(new Intent()));
        ReflectionHelpers.setStaticField(CommonUntil.class, "lastClick", 0L);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(10));
        return service;
    }

    @Override
    protected void after() {
        try {
            server.shutdown();
        } catch (IOException ignored) {
        }
    }

    /** Answers requests starting with target with the JSON text; single quotes stand for double. */
    public Backend answer(String target, String json) {
        answers.put(target, json.replace('\'', '"'));
        return this;
    }

    /** Fails requests starting with target (HTTP 500). */
    public Backend fail(String target) {
        answers.put(target, "");
        return this;
    }

    /** Runs the main looper until done holds, for up to ten seconds. */
    public static void idleUntil(BooleanSupplier done) {
        long deadline = System.nanoTime() + TimeUnit.SECONDS.toNanos(10);
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            if (System.nanoTime() > deadline) {
                throw new AssertionError("timed out");
            }
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Waits until every request of the app has been answered and its answer handled. */
    public static void settle() {
        OkHttpClient client = ReflectionHelpers.getStaticField(OkHttp.class, "CLIENT");
        idleUntil(() -> client.dispatcher().runningCallsCount() == 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits until a request starting with target was asked. */
    public void awaitAsked(String target) {
        idleUntil(() -> asked.stream().anyMatch(a -> a.startsWith(target)));
    }

    /** Lets the double-tap interval pass, so the next tap counts. */
    public static void nextTap() {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
    }

    /** Drags across the view by dy pixels: down positive, up negative. */
    public static void drag(View view, float dy) {
        long t = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        float y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, x, y + dy, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, x, y + dy, 0));
    }

    /** Taps the shown view with this text, through its nearest tappable container. */
    public static void tapText(View root, String text) {
        View found = find(root, text);
        if (found == null) {
            throw new AssertionError("nothing shows " + text);
        }
        for (View view = found; view != null; view = view.getParent() instanceof View ? (View) view.getParent() : null) {
            if (view.hasOnClickListeners()) {
                view.performClick();
                return;
            }
        }
        throw new AssertionError(text + " can't be tapped");
    }

    /** The shown TextView with this text under root, or null. */
    public static View find(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = find(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Hosts the page in an activity, as a tab does. */
    public static <F extends Fragment> F host(F fragment) {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return fragment;
    }
}
