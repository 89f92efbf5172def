package app.remote.api;

public final class ResultCodes {

    public static final ResultCodes INSTANCE = new ResultCodes();

    /**
     * A compile-time constant is inlined into callers, so changing it requires recompiling them.
     */
    public static final int RESULT_CODE = 50105;

}
