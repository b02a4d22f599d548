/*
 * Holds one notice as read-only data: every property starts null and outside code can read but
 * never assign it. createTime is private and reachable only through getCreateTime.
 */
package com.raltedor.mes.model.dto.response

class NoticeResponseVO {
    var noticeId: Long? = null
        private set

    //公告id

    var projectName: String? = null //项目名称
        private set
    var departmentName //部门名称
            : String? = null
        private set
    var username //创建用户名
            : String? = null
        private set
    var content //公告内容
            : String? = null
        private set
    var eventType //事件类型
            : Int? = null
        private set
    var type //公告类型
            : Int? = null
        private set
    private var createTime //创建时间
            : Long? = null
    var hasRead //是否已经阅读
            : Boolean? = null
        private set

    /**
     * Builds text by concatenation, so an unset field prints as null; string fields are quoted,
     * giving projectName='null' when unset.
     */
    override fun toString(): String {
        return "NoticeResponseVO{" +
                "noticeId=" + noticeId +
                ", projectName='" + projectName + '\'' +
                ", departmentName='" + departmentName + '\'' +
                ", username='" + username + '\'' +
                ", content='" + content + '\'' +
                ", eventType=" + eventType +
                ", type=" + type +
                ", createTime=" + createTime +
                ", hasRead=" + hasRead +
                '}'
    }

    /**
     * Unwraps with !!, so it throws NullPointerException while createTime is still null.
     */
    fun getCreateTime(): Long {
        return createTime!!
    }
}
