/*
 * Kids' learning menu: five buttons open the same AlphabetsActivity with a different category, and
 * one more button opens an external app store page. Each category button logs an event, plays a
 * slide animation on the pressed view, and only starts the next activity when that animation ends.
 * Meanwhile an ad image pulses without end for as long as the screen is open.
 */
package com.alvolor.different.languages.camera.translators.activities;

import androidx.appcompat.app.AppCompatActivity;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.picture.translator.difflanguages.R;
import com.alvolor.different.languages.camera.translators.kidsactivities.AlphabetsActivity;
import app.translation.LanguageConstants;

public class KidsActivity extends AppCompatActivity {

    public ImageView adImage;
    public static int sessionCount;
    public static int sessionLimit;


    @Override
    public void onBackPressed() {
        getOnBackPressedDispatcher().onBackPressed();
        // Applied after the dispatcher finishes the screen, so the exit uses the back slide pair.
        overridePendingTransition(R.anim.back_slide_out, R.anim.back_slide_in);
    }


    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(a.r.a_2.b_2.a(base));
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(com.picture.translator.difflanguages.R.layout.activity_kids);

        adImage = findViewById(R.id.ad_img);
        // Each animator runs from the current scale to 0.5 over 1000 ms and, in REVERSE mode, back
        // again without end, giving a shrink-and-grow cycle of two seconds.
        ObjectAnimator scaleDown = ObjectAnimator.ofFloat(adImage, "scaleX", .5f);
        scaleDown.setRepeatMode(ValueAnimator.REVERSE);
        scaleDown.setRepeatCount(ObjectAnimator.INFINITE);
        scaleDown.setDuration(1000);

        ObjectAnimator scaleXY = ObjectAnimator.ofFloat(adImage, "scaleY", .5f);
        scaleXY.setRepeatMode(ValueAnimator.REVERSE);
        scaleXY.setRepeatCount(ObjectAnimator.INFINITE);
        scaleXY.setDuration(1000);


        // Both animators share the same duration and repeat settings, so X and Y scale stay in
        // step and the image keeps its proportions.
        scaleDown.start();
        scaleXY.start();


        findViewById(R.id.alphabets_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                LanguageConstants.logEvent(KidsActivity.this, "AlphabetsActivity");
                // The activity is started from onAnimationEnd rather than here, so the button
                // animation finishes before the transition.
                Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_btn);
                anim.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        try {
                            // Each category passes its own key with a matching value: pos1 with 1
                            // here, then pos4, pos2, pos3 and pos5 in the handlers below.
                            Intent intent = new Intent(KidsActivity.this, AlphabetsActivity.class).putExtra("pos1", 1);
                            startActivity(intent);
                            overridePendingTransition(R.anim.slide_in, R.anim.slide_out);

                        } catch (Exception e) {
                        }
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                view.startAnimation(anim);

            }
        });
        findViewById(R.id.clock_ad_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens a store listing as an ACTION_VIEW intent, outside this app.
                Intent intent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=com.night.clock.alarm.clock.free"));
                try {
                    // With no app able to handle the link, resolveActivity returns null and the
                    // tap does nothing; any exception from startActivity is swallowed.
                    if (intent.resolveActivity(getPackageManager()) != null) {
                        startActivity(intent);
                    }
                } catch (Exception ignored) {
                }
            }
        });


        findViewById(R.id.month_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                LanguageConstants.logEvent(KidsActivity.this, "Month and Days");
                Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_btn);
                anim.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        // As in the alphabets handler, a failure to start the activity is caught
                        // and ignored.
                        try {
                            Intent intent = new Intent(KidsActivity.this, AlphabetsActivity.class).putExtra("pos4", 4);
                            startActivity(intent);
                            overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                        } catch (Exception e) {
                        }

                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                view.startAnimation(anim);

            }
        });


        findViewById(R.id.numbers_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                LanguageConstants.logEvent(KidsActivity.this, "Numbers");
                Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_btn);
                anim.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {


                        // Numbers category, key pos2 with value 2; unlike the first two handlers,
                        // this start is not wrapped in a try.
                        Intent intent = new Intent(KidsActivity.this, AlphabetsActivity.class).putExtra("pos2", 2);
                        startActivity(intent);
                        overridePendingTransition(R.anim.slide_in, R.anim.slide_out);

                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                view.startAnimation(anim);

            }
        });

        findViewById(R.id.animals_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                LanguageConstants.logEvent(KidsActivity.this, "Animals");
                Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_btn);
                anim.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        // Animals category, key pos3 with value 3.
                        Intent intent = new Intent(KidsActivity.this, AlphabetsActivity.class).putExtra("pos3", 3);
                        startActivity(intent);
                        overridePendingTransition(R.anim.slide_in, R.anim.slide_out);

                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                view.startAnimation(anim);

            }
        });

        findViewById(R.id.miscellaneous_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                LanguageConstants.logEvent(KidsActivity.this, "Miscellaneous");
                Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_btn);
                anim.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {


                        // Miscellaneous category, key pos5 with value 5.
                        Intent intent = new Intent(KidsActivity.this, AlphabetsActivity.class).putExtra("pos5", 5);
                        startActivity(intent);
                        overridePendingTransition(R.anim.slide_in, R.anim.slide_out);

                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                view.startAnimation(anim);

            }
        });
    }


}
