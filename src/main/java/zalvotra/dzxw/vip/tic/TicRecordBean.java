/*
 * Holds the three fields of a recording reply, an error code, its message and a task id, each with
 * a getter and a setter.
 */
package zalvotra.dzxw.vip.tic;

import org.jetbrains.annotations.Nullable;

/**
 * Reply of the recording service, read directly (not wrapped in BaseBean).
 */
public final class TicRecordBean {

    /**
     * Starts at 0, Java's default for int, until a value is set.
     */
    private int error_code;
    /**
     * Null until a value is set.
     */
    private String error_msg;
    /**
     * Null until a value is set.
     */
    private String task_id;

    public TicRecordBean() {
    }

    public final int getError_code() {
        return this.error_code;
    }

    public final void setError_code(int error_code) {
        this.error_code = error_code;
    }

    @Nullable
    public final String getError_msg() {
        return this.error_msg;
    }

    public final void setError_msg(@Nullable String error_msg) {
        this.error_msg = error_msg;
    }

    @Nullable
    public final String getTask_id() {
        return this.task_id;
    }

    public final void setTask_id(@Nullable String task_id) {
        this.task_id = task_id;
    }
}
