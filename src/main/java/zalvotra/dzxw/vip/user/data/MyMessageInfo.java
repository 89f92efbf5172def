/*
 * Carries one message's id, text and creation time as nullable strings, each stored and returned
 * by its own setter and getter with no checks or conversion.
 */
package zalvotra.dzxw.vip.user.data;

import org.jetbrains.annotations.Nullable;

/**
 * A message of the message list.
 */
public final class MyMessageInfo {

    private String id;
    private String msgContent;
    /**
     * Kept as text exactly as given; nothing here parses it into a date, so any formatting is up
     * to the reader.
     */
    private String createTime;

    public MyMessageInfo() {
    }

    @Nullable
    public final String getId() {
        return this.id;
    }

    public final void setId(@Nullable String id) {
        this.id = id;
    }

    @Nullable
    public final String getMsgContent() {
        return this.msgContent;
    }

    public final void setMsgContent(@Nullable String msgContent) {
        this.msgContent = msgContent;
    }

    @Nullable
    public final String getCreateTime() {
        return this.createTime;
    }

    public final void setCreateTime(@Nullable String createTime) {
        this.createTime = createTime;
    }
}
