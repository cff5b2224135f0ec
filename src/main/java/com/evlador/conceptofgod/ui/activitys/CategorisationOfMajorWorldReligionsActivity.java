/*
 * Static screen that only supplies the activity_categorization_of_major_world_religions layout for
 * BaseActivity to inflate.
 */
package com.evlador.conceptofgod.ui.activitys;

import com.evlador.conceptofgod.R;
import com.evlador.conceptofgod.base.BaseActivity;

/**
 * CategorisationOfMajorWorldReligions activity
 */
public final class CategorisationOfMajorWorldReligionsActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_categorization_of_major_world_religions;
    }
}
