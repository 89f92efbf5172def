package app.remote.api;

public final class ResultCodes {

    public static final ResultCodes INSTANCE = new ResultCodes();

    /**
     * The reply code of an order sent without study time left.
     */
    public static final int STUDY_TIME_NOT_ENOUGH = 50105;

}
