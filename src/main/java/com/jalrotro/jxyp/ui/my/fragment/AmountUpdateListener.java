/*
 * Writes each animated value into amountView as a two-decimal string, so amountView must be set
 * before the animation starts; for example, 1234.5 shows "1234.50".
 */
package com.jalrotro.jxyp.ui.my.fragment;

import android.animation.ValueAnimator;
import android.widget.TextView;

import java.text.DecimalFormat;

class AmountUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    TextView amountView;

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        DecimalFormat df = new DecimalFormat("0.00");
        String amount = df.format(Double.parseDouble("" + animation.getAnimatedValue()));
        amountView.setText(amount);
    }
}
