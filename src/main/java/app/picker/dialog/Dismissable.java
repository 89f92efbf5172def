/*
 * Single-method contract for objects that can be closed through close().
 */
package app.picker.dialog;

public interface Dismissable {

    public void close();

}
