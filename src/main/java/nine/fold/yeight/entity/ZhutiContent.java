/*
 * Persists one content string with the sysId of its topic. The link is a plain value, which
 * ZhuanpanActivity matches by equality, not a database relation.
 */
package nine.fold.yeight.entity;

import org.litepal.crud.LitePalSupport;

/**
 * One choice of the wheel topic whose sysId is ztSysId.
 */
public class ZhutiContent extends LitePalSupport {

    private long ztSysId;
    private String content;

    public long getZtSysId() {
        return ztSysId;
    }

    public void setZtSysId(long ztSysId) {
        this.ztSysId = ztSysId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
