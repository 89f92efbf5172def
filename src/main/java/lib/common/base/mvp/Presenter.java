package lib.common.base.mvp;

/**
 * A screen's presenter (the type fragments keep a field of).
 */
public interface Presenter {
}
