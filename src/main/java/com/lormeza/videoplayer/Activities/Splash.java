/*
 * Splash screen that animates the icon with two linear 1000 ms ObjectAnimators, which hand off
 * through a listener when done. Both animate the same property from 1.0 to 0.0. The SplashListener
 * is attached to fadeInAnimator after it starts and still gets the end callback, because the
 * animation runs asynchronously for a second.
 */
package com.lormeza.videoplayer.Activities;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.lormeza.videoplayer.R;

import unnamed.SplashListener;
import unnamed.StringDecoder;

public class Splash extends AppCompatActivity {

    public ImageView splashIcon;
    public final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash_screen);
        splashIcon = findViewById(R.id.splash_icon);
        ObjectAnimator fadeInAnimator = new ObjectAnimator();
        ObjectAnimator fadeOutAnimator = new ObjectAnimator();
        fadeInAnimator.setTarget(splashIcon);
        fadeInAnimator.setDuration(1000);
        fadeInAnimator.setPropertyName(StringDecoder.decode(""));
        // The values run from 1.0 to 0.0 just as for fadeOutAnimator, so both animators move the
        // property the same way.
        fadeInAnimator.setFloatValues(1.0f, 0.0f);
        fadeInAnimator.setInterpolator(new LinearInterpolator());
        fadeOutAnimator.setTarget(splashIcon);
        fadeOutAnimator.setDuration(1000);
        fadeOutAnimator.setPropertyName(StringDecoder.decode(""));
        fadeOutAnimator.setFloatValues(1.0f, 0.0f);
        fadeOutAnimator.setInterpolator(new LinearInterpolator());
        fadeOutAnimator.start();
        fadeInAnimator.start();
        fadeInAnimator.addListener(new SplashListener(6, Splash.this));
    }
}
