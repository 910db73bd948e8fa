package com.aldatix.managers

import androidx.fragment.app.Fragment
import com.aldatix.base.BaseActivity
import com.aldatix.base.BaseFragment
import com.aldatix.customer.TadalBrussels.R

class CurrentFragmentFinder {
    companion object{
        @JvmStatic
        fun findCurrentFragment(context: BaseActivity): BaseFragment? {
            val navHostFragment: Fragment? =
                context.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
            val childFragments: List<Fragment>? = navHostFragment?.getChildFragmentManager()?.getFragments()
            if (childFragments != null && childFragments.size > 0) {
                return childFragments[0] as BaseFragment
            }
            return null
        }
    }
}
