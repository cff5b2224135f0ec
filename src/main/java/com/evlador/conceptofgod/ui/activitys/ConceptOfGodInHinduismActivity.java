/*
 * Static screen that only supplies its Hinduism layout id, which BaseActivity inflates in
 * onCreate.
 */
package com.evlador.conceptofgod.ui.activitys;

import com.evlador.conceptofgod.R;
import com.evlador.conceptofgod.base.BaseActivity;

/**
 * ConceptOfGodInHinduism activity
 */
public final class ConceptOfGodInHinduismActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_concept_of_god_in_hinduism;
    }
}
