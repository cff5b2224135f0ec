/*
 * Base screen that inflates the layout id from getLayoutId in onCreate and routes clicks, by view
 * id, to the onViewClicked hook.
 */
package com.evlador.conceptofgod.base;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.NotImplementedError;

public abstract class BaseActivity extends AppCompatActivity implements View.OnClickListener, BaseContract {

    protected void onViewClicked(int viewId) {
    }

    @Override
    public void onClick(View v) {
        // A null view is ignored rather than dispatched.
        if (v != null) onViewClicked(v.getId());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
    }

    public int getLayoutId() {
        // Subclasses must override this; otherwise onCreate throws NotImplementedError before any
        // content is set.
        throw new NotImplementedError("An operation is not implemented: " + "not implemented");
    }
}
