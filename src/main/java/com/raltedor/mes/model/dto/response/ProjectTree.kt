/*
 * A mutable list of ProjectTreeProject entries under a class name of its own.
 */
package com.raltedor.mes.model.dto.response

class ProjectTree : ArrayList<ProjectTreeProject>(){
    /**
     * This and every override below only forward to ArrayList, so contains, size, indexOf,
     * lastIndexOf, remove and removeAt behave as in a plain list.
     */
    override fun contains(element: ProjectTreeProject): Boolean {
        return super.contains(element)
    }

    override val size: Int
        get() = super.size

    override fun indexOf(element: ProjectTreeProject): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: ProjectTreeProject): Int {
        return super.lastIndexOf(element)
    }

    override fun remove(element: ProjectTreeProject): Boolean {
        return super.remove(element)
    }

    override fun removeAt(index: Int): ProjectTreeProject {
        return super.removeAt(index)
    }
}
