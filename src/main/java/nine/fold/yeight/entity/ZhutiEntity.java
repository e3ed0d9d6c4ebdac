/*
 * Persists a topic's title, shown above the wheel, and its sysId, the value that
 * ZhutiContent.ztSysId must equal for a content to belong to it.
 */
package nine.fold.yeight.entity;

import org.litepal.crud.LitePalSupport;

/**
 * A wheel topic; its contents carry its sysId.
 */
public class ZhutiEntity extends LitePalSupport {

    private String title;
    private long sysId;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public long getSysId() {
        return sysId;
    }

    public void setSysId(long sysId) {
        this.sysId = sysId;
    }
}
