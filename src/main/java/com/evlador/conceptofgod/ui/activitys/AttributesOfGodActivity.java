/*
 * Static screen whose only behavior is returning its layout id for BaseActivity to inflate in
 * onCreate.
 */
package com.evlador.conceptofgod.ui.activitys;

import com.evlador.conceptofgod.R;
import com.evlador.conceptofgod.base.BaseActivity;

/**
 * AttributesOfGod activity
 */
public final class AttributesOfGodActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_attributes_of_god;
    }
}
