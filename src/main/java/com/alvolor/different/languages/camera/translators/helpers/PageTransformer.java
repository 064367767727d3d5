/*
 * Sets each page's alpha to one minus its distance from centre, floored at zero: position 0 is
 * opaque, 0.5 is half faded, and ±1 or beyond is invisible.
 */
package com.alvolor.different.languages.camera.translators.helpers;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/** Fades a kids page as it slides away from the centre. */
public class PageTransformer implements ViewPager.PageTransformer {
    @Override
    public void transformPage(View page, float position) {
        page.setAlpha(Math.max(0f, 1f - Math.abs(position)));
    }
}
