/*
 * Sorts visuals by isMain in descending order by swapping the compared arguments, so main visuals
 * come first.
 */
package com.aldatix.item.fragment

import com.aldatix.models.Visual

class ProductVisualMainDescendingComparator : Comparator<Visual> {

    override fun compare(o1: Visual, o2: Visual): Int {
        return compareValues(o2.isMain, o1.isMain) // Descending order
    }
}
