/*
 * Builds a title-less dialog from dialog_third_design whose two buttons hand their clicks to
 * listeners that the caller sets afterwards. The buttons neither dismiss the dialog nor act by
 * themselves: a click with no listener set does nothing, so a listener must dismiss the dialog if
 * it should close.
 */
package com.dorvato.infotech.ExitAppAllDesigns.Design_3;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;

import com.dorvato.infotech.R;

/**
 * Asks whether to exit, with a positive and a negative button.
 */
public class ThirdDesignDialog extends Dialog {
    private OnPositiveListener positiveListener;
    private OnNegativeListener negativeListener;

    public interface OnPositiveListener {
        void onClick(ThirdDesignDialog dialog);
    }

    public interface OnNegativeListener {
        void onClick(ThirdDesignDialog dialog);
    }

    public ThirdDesignDialog(Context context) {
        super(context);
        // Must come before setContentView, since a window's features can't be requested once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_third_design);
        findViewById(R.id.btnPositive).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (positiveListener != null) {
                    positiveListener.onClick(ThirdDesignDialog.this);
                }
            }
        });
        findViewById(R.id.btnNegative).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (negativeListener != null) {
                    negativeListener.onClick(ThirdDesignDialog.this);
                }
            }
        });
    }

    /**
     * Zero clears the window animation, so the dialog appears and disappears without the
     * platform's dialog animation.
     */
    public void setAnimationEnable(boolean animationEnable) {
        getWindow().setWindowAnimations(animationEnable ? android.R.style.Animation_Dialog : 0);
    }

    public void setPositiveListener(OnPositiveListener listener) {
        positiveListener = listener;
    }

    public void setNegativeListener(OnNegativeListener listener) {
        negativeListener = listener;
    }
}
