/*
 * Base activity that shows one fragment, chosen by the subclass, in the host_fragment container of
 * a shared layout.
 */
package com.oplus.hamlet.common.base;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.oplus.hamlet.R;

import org.jetbrains.annotations.Nullable;

public abstract class BaseFragmentActivity extends BaseActivity {

    /**
     * A null class leaves the host container empty.
     */
    public abstract @Nullable Class<? extends Fragment> getFragmentClass();

    @Override
    public void onCreate(final @Nullable Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_base_normal_fragment);
            // The fragment is added only on a fresh start; after recreation the fragment manager
            // restores the existing fragment, which is tagged with its class name.
            if (savedInstanceState == null) {
                Class<? extends Fragment> fragmentClass = getFragmentClass();
                if (fragmentClass != null) {
                    // newInstance needs an accessible no-argument constructor, and its reflection
                    // exceptions reach the catch below.
                    getSupportFragmentManager().beginTransaction().replace(R.id.host_fragment, fragmentClass.newInstance(), fragmentClass.getName()).commit();
                }
            }
        } catch (Throwable thrown) {
            // Any failure, checked reflection exceptions included, is rethrown unchanged;
            // sneakyThrow always throws, so this throw statement never completes.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked reflection exceptions unchanged, without wrapping them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }

}
