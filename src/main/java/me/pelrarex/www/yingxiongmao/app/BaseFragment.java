/*
 * Abstract support-library fragment subclass that adds no members of its own.
 */
package me.pelrarex.www.yingxiongmao.app;

import android.support.v4.app.Fragment;

public abstract class BaseFragment extends Fragment {
}
