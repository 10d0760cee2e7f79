// Stand-in for the video player library's RelationAssist (com.midarel.videoplayer, PlayerBase-style over ijkplayer, which
// isn't served and decodes video natively; a renderer): one player whose view (the super container, with its covers) moves
// between containers. It takes a data source, reports prepared, playing, seek, stopped and error events, and hands back a
// captured frame as a plain bitmap. Nothing is decoded or drawn.
package com.midarel.videoplayer.assist;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.midarel.videoplayer.entity.DataSource;
import com.midarel.videoplayer.event.OnPlayerEventListener;
import com.midarel.videoplayer.receiver.BaseCover;
import com.midarel.videoplayer.receiver.ReceiverGroup;

public class RelationAssist {
    public static final int STATE_IDLE = 0;
    public static final int STATE_STARTED = 3;
    public static final int STATE_STOPPED = 5;

    private final FrameLayout superContainer;
    private ReceiverGroup receiverGroup;
    private DataSource dataSource;
    private OnPlayerEventListener listener;
    private int state = STATE_IDLE;
    private int position;

    public RelationAssist(Context context) {
        superContainer = new FrameLayout(context);
        setReceiverGroup(new ReceiverGroup());
    }

    public FrameLayout getSuperContainer() {
        return superContainer;
    }

    /** The view that hosts the player; the player shows only once a container is attached. */
    public void attachSuperContainer(ViewGroup host) {
    }

    public void detachSuperContainer() {
        if (superContainer.getParent() instanceof ViewGroup) {
            ((ViewGroup) superContainer.getParent()).removeView(superContainer);
        }
    }

    public void attachContainer(ViewGroup container, boolean updateRender) {
        detachSuperContainer();
        if (container != null) {
            container.addView(superContainer, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    public ReceiverGroup getReceiverGroup() {
        return receiverGroup;
    }

    public void setReceiverGroup(ReceiverGroup group) {
        receiverGroup = group;
        group.setOnChange(this::showCovers);
        showCovers();
    }

    private void showCovers() {
        superContainer.removeAllViews();
        for (BaseCover cover : receiverGroup.getReceivers()) {
            View view = cover.getView();
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            superContainer.addView(view);
        }
    }

    public void setOnPlayerEventListener(OnPlayerEventListener listener) {
        this.listener = listener;
    }

    public void setDataSource(DataSource dataSource) {
        this.dataSource = dataSource;
        position = 0;
        event(OnPlayerEventListener.PLAYER_EVENT_ON_DATA_SOURCE_SET, null);
    }

    public DataSource getDataSource() {
        return dataSource;
    }

    public void play() {
        play(0);
    }

    /** Starts the data source at msc milliseconds; a source without a path reports an error. */
    public void play(int msc) {
        if (dataSource == null || dataSource.getData() == null || dataSource.getData().isEmpty()) {
            state = STATE_IDLE;
            event(OnPlayerEventListener.PLAYER_EVENT_ON_ERROR, null);
            return;
        }
        position = msc;
        event(OnPlayerEventListener.PLAYER_EVENT_ON_PREPARED, null);
        state = STATE_STARTED;
        event(OnPlayerEventListener.PLAYER_EVENT_ON_START, null);
    }

    public void seekTo(int msc) {
        position = msc;
        Bundle bundle = new Bundle();
        bundle.putInt("int_data", msc);
        event(OnPlayerEventListener.PLAYER_EVENT_ON_SEEK_COMPLETE, bundle);
    }

    public int getCurrentPosition() {
        return position;
    }

    public int getState() {
        return state;
    }

    public boolean isPlaying() {
        return state == STATE_STARTED;
    }

    public void stop() {
        if (state == STATE_STARTED) {
            state = STATE_STOPPED;
            event(OnPlayerEventListener.PLAYER_EVENT_ON_STOP, null);
        }
    }

    public void reset() {
        state = STATE_IDLE;
        event(OnPlayerEventListener.PLAYER_EVENT_ON_RESET, null);
    }

    public void destroy() {
        stop();
        detachSuperContainer();
        dataSource = null;
    }

    /** The current frame: nothing is decoded here, so a plain black bitmap of the player's size. */
    public Bitmap capture() {
        int width = Math.max(superContainer.getWidth(), 16);
        int height = Math.max(superContainer.getHeight(), 9);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLACK);
        return bitmap;
    }

    private void event(int eventCode, Bundle bundle) {
        receiverGroup.dispatch(eventCode, bundle);
        if (listener != null) {
            listener.onPlayerEvent(eventCode, bundle);
        }
    }
}
