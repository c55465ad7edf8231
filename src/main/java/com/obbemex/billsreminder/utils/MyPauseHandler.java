package com.obbemex.billsreminder.utils;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

public class MyPauseHandler extends Handler {

    public static final String BUNDLE_MESSAGE_LIST = "message_list";
    public static final String BUNDLE_PAUSE_STATE = "pause_state";
    private static final String TAG = "MyPauseHandler";
    final Vector<Message> messageQueueBuffer = new Vector<Message>();
    protected Activity activity;
    private boolean paused;
    private MyPauseHandlerCallback mCallback;

    private void log(String msg) {
    }

    @Override
    public final void handleMessage(Message msg) {
        if (paused) {
            // Messages that saveMessage rejects while paused are dropped, not delayed.
            if (saveMessage(msg)) {
                // The Handler recycles msg once handleMessage returns, so a copy is buffered
                // instead of the original.
                Message message = new Message();
                message.copyFrom(msg);
                messageQueueBuffer.add(message);
                log("Store Message");
            }

        } else {
            processMessage(msg);
            log("Process Message");
        }
    }

    protected void processMessage(Message msg) {
        if (mCallback != null) {
            mCallback.processMessage(msg.what, msg.getData());

            log("Process Message passing to Callback");
        }
    }

    /**
     * Checks the current {@link Message} and decides if it should be saved.
     * <p/>
     * <p>Subclasses should override the method if they need to filter the
     * stored messages by some conditions or modify the messages when paused.
     * The default implementation stores every message that is received while
     * paused.</p>
     *
     * @param message the received message.
     * @return true if the message should be stored.
     */
    protected boolean saveMessage(Message message) {
        return true;
    }

    /**
     * Retrieves the {@link Bundle} with the previous called messages.
     *
     * @param state the bundle with the stored messages.
     */
    public final void onRestoreInstance(Bundle state) {
        // The bundle must hold the list written by onSaveInstanceState, or addAll gets null.
        // Restored messages are added after any that are already buffered.
        List<Message> list = state.getParcelableArrayList(BUNDLE_MESSAGE_LIST);
        messageQueueBuffer.addAll(list);
        paused = state.getBoolean(BUNDLE_PAUSE_STATE);

        log("Restoring Instance: " + list.size());
    }

    /**
     * Stores the {@link #messageQueueBuffer} in the {@link Bundle}.
     *
     * @param outState the outgoing Bundle.
     */
    public final void onSaveInstanceState(Bundle outState) {
        // putParcelableArrayList needs an ArrayList, so the Vector is copied in its current order.
        List<Message> list = messageQueueBuffer.subList(0, messageQueueBuffer.size());
        ArrayList<Message> arrayList = new ArrayList<Message>(list);
        outState.putParcelableArrayList(BUNDLE_MESSAGE_LIST, arrayList);
        outState.putBoolean(BUNDLE_PAUSE_STATE, paused);

        log("Saving Instance State: " + list.size());
    }

    /**
     * Pauses the processing of messages; incoming messages are stored.
     */
    public final void pause() {
        paused = true;
    }

    /**
     * Resumes the processing of the saved messages.
     */
    public final void resume() {
        // The flag is cleared before draining so the resent messages are processed when handled.
        // If pause() runs before they arrive, they are buffered again.
        paused = false;

        // This drains oldest first, so messages are re-queued in the order they were received.
        while (messageQueueBuffer.size() > 0) {
            Message msg = messageQueueBuffer.elementAt(0);
            messageQueueBuffer.removeElementAt(0);
            sendMessage(msg);
        }
    }

    /**
     * Set the activity associated to the handler.
     *
     * @param activity the activity which receives the messages.
     */
    public final void setActivity(Activity activity) {
        this.activity = activity;
    }

    /**
     * Simple interface to get the callback for this handler
     *
     */
    public static interface MyPauseHandlerCallback {
        public void processMessage(int what, Bundle data);
    }

    /**
     * Set the callback.
     *
     * @param callback the callback instance.
     */
    public final void setCallback(MyPauseHandlerCallback callback) {
        mCallback = callback;
    }
}
