/*
 * One Listener can serve many clickable views, each wrapped in its own instance with a distinct
 * sourceId; onClick forwards the clicked View and that id unchanged. Both fields are final, so an
 * instance's target and id never change.
 */
package com.raltedor.mes.generated.callback;

/**
 * Click listener that the binding classes create per bound onClick; it hands the click back to
 * the binding with the source id given at creation.
 */
public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener mListener;
    final int mSourceId;

    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(android.view.View callbackArg_0) {
        mListener._internalCallbackOnClick(mSourceId , callbackArg_0);
    }

    public interface Listener {
        void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0);
    }
}
