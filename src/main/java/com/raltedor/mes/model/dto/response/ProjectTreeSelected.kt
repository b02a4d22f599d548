/*
 * Holds the project, monomer and area picked from the project tree with their positions, and
 * overrides equality and hashing so the position array compares by contents.
 */
package com.raltedor.mes.model.dto.response

/**
 * 项目树，选择结果
 */
data class ProjectTreeSelected(
    var project: ProjectTreeProject? = null,
    var monomer: ProjectTreeMonomer? = null,
    var area: ProjectTreeArea? = null,
    //依次选择的项目、单体、区域的位置
    val positionSelected: IntArray? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ProjectTreeSelected

        if (project != other.project) return false
        if (monomer != other.monomer) return false
        if (area != other.area) return false
        // Arrays compare by reference with !=, so contentEquals is used here; two null arrays
        // count as equal.
        if (positionSelected != null) {
            if (other.positionSelected == null) return false
            if (!positionSelected.contentEquals(other.positionSelected)) return false
        } else if (other.positionSelected != null) return false

        return true
    }

    override fun hashCode(): Int {
        var result = project?.hashCode() ?: 0
        result = 31 * result + (monomer?.hashCode() ?: 0)
        result = 31 * result + (area?.hashCode() ?: 0)
        // contentHashCode matches equals, so arrays with equal contents hash alike.
        result = 31 * result + (positionSelected?.contentHashCode() ?: 0)
        return result
    }
}
