/*
 * Replacement for the event bus bundled with the IM SDK (io.rong.eventbus), which no registry
 * serves. It hands every call on to greenrobot's EventBus 2.4, which follows the same
 * onEvent/onEventMainThread convention.
 */
package io.rong.eventbus;

public class EventBus {
    private static final EventBus DEFAULT = new EventBus();

    public static EventBus getDefault() {
        return DEFAULT;
    }

    public void register(Object subscriber) {
        de.greenrobot.event.EventBus.getDefault().register(subscriber);
    }

    public void unregister(Object subscriber) {
        de.greenrobot.event.EventBus.getDefault().unregister(subscriber);
    }

    public void post(Object event) {
        de.greenrobot.event.EventBus.getDefault().post(event);
    }
}
