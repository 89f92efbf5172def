package zalvotra.dzxw.vip.bean;

import org.jetbrains.annotations.Nullable;

/**
 * Wrapper of every reply of the app's backend: code 0 is success, msg the message to show,
 * data the payload.
 */
public final class BaseBean<T> {

    /**
     * Filled through the no-argument constructor and setters. A code never set stays 0, which
     * reads as success.
     */
    private int code;
    private String msg;
    private T data;

    public BaseBean() {
    }

    public final int getCode() {
        return this.code;
    }

    public final void setCode(int code) {
        this.code = code;
    }

    @Nullable
    public final String getMsg() {
        return this.msg;
    }

    public final void setMsg(@Nullable String msg) {
        this.msg = msg;
    }

    @Nullable
    public final T getData() {
        return this.data;
    }

    public final void setData(@Nullable T data) {
        this.data = data;
    }
}
