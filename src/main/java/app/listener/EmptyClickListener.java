/*
 * Implements View.OnClickListener with an empty body, so a click runs no code.
 */
package app.listener;

import android.view.View;

/**
 * 空的点击监听，点击时不做任何处理
 */
public class EmptyClickListener implements View.OnClickListener {

    @Override
    public void onClick(View v) {

    }
}
